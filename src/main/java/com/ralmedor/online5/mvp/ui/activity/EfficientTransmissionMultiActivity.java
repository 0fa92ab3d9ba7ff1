/*
 * Shows a sortable, searchable table of immediate and completion efficient-transmission rates for
 * several monitoring points, and opens a per-point detail screen when a row is tapped. Intent
 * extras seed the time filter, and initDateViews fills any missing values from yesterday's date.
 * Each filter change (time tab, date range, month, year, quarter or keyword) rewrites the shared
 * filter fields and calls searchData, which passes them all to the presenter. The presenter
 * answers through showDataSuccess or showDataError. Successful data is kept in pageData, copied
 * into dataList, optionally sorted in memory and converted to TableData for the embedded
 * BaseTableDataFragment.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonres.view.RemoteSelectView;
import com.ralmedor.commonres.view.SelectOption;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.di.component.DaggerEfficientTransmissionMultiComponent;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionVO;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionMultiPresenter;
import com.ralmedor.online5.mvp.ui.format.ProgressDrawFormat;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.TableDataUtil;
import com.ralmedor.online5.utils.UserInfoUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.tabbar.TabControlView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Registered under this ARouter path so other screens can open it by route. CancelAdapt is
 * AutoSize's marker interface, so AutoSize leaves this activity's density unadapted.
 */
@Route(path = "/online5/EfficientTransmissionMultiActivity")
public class EfficientTransmissionMultiActivity extends BaseActivity<EfficientTransmissionMultiPresenter> implements EfficientTransmissionMultiContract.View, CancelAdapt {

    private MarqueenTextView toolbarTitle;
    private TabControlView tabControl;
    private TextView yearView;
    private TextView quarterView;
    private TextView beginTimeView;
    private TextView endTimeView;
    private TextView monthView;
    private LinearLayout timeLayout;

    private FrameLayout containerLayout;
    private BaseTableDataFragment tableFragment;

    private FlexboxLayout flexBoxLayout;
    private EditText searchEditText;
    private ImageView searchIcon;
    private FrameLayout searchLayout;
    private RemoteSelectView sortSelectView;

    /**
     * Injected header map that setupHeaders mutates in place, so whatever shares this map sees the
     * added entries.
     */
    @Inject
    HashMap<String, String> headers;
    
    /**
     * Last page returned by the presenter, kept unsorted so refreshTable can restore server order
     * when sorting is cleared.
     */
    private EfficientTransmissionPageVO pageData;
    /**
     * Working copy of pageData's rows in display order. Table row indexes map straight onto this
     * list, which openDetail relies on.
     */
    private List<EfficientTransmissionVO> dataList = new ArrayList<>();

    private String title;
    private String psIds;
    private String regionIds;
    /**
     * One of "day", "month", "quarter" or "year", matching the tab ids used by
     * updateTimeVisibility and the tab listener.
     */
    private String timeType = "day";
    private String startDate;
    private String endDate;
    private String yearMonth;
    /**
     * Zero until set by intent or initDateViews, which treats any value of zero or less as unset.
     */
    private int year;
    private int quarter;
    private String keyword;
    /**
     * 0 keeps server order; 1 to 4 sort by immediate or completion rate, ascending for odd values
     * and descending for even ones, matching the sort option values.
     */
    private int sortType = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.online5_activity_efficient_transmission_multi;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: extras must be read before bindListeners, because initDateViews only
        // fills the date fields that are still empty. Views must be bound before the title is set.
        readIntentArgs();
        bindViews();
        toolbarTitle.setText(TextUtils.isEmpty(title) ? "有效传输率" : title);
        setupHeaders();
        bindListeners();
        // The fragment goes last, so its load callback's first searchData already sees the default
        // dates, year and quarter.
        setupFragment();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {
        if (tableFragment != null) {
            tableFragment.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        // no-op
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEfficientTransmissionMultiComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showDataSuccess(EfficientTransmissionPageVO data) {
        // pageData keeps the response as received, while dataList gets a fresh copy that later
        // sorting can reorder. A null response or null row list leaves dataList empty, so
        // refreshTable shows the empty state.
        pageData = data;
        dataList.clear();
        if (data != null && data.getData() != null) {
            dataList.addAll(data.getData());
        }
        refreshTable();
    }

    @Override
    public void showDataError(String message) {
        // The error goes both to a snackbar and to the fragment's own error state, with the same
        // prefixed text.
        showMessage("获取数据失败："+message);
        if (tableFragment != null) {
            tableFragment.searchError("获取数据失败："+message);
        }
    }

    /**
     * Maps timeType to a tab index, then shows only the pickers that mode uses: day shows the
     * begin/end range, month the month picker, quarter both year and quarter, and year the year
     * alone. An unknown type changes no visibility.
     */
    private void updateTimeVisibility() {
        int tabIndex = -1;
        switch (timeType) {
            case "day":
                tabIndex = 0;
                break;
            case "month":
                tabIndex = 1;
                break;
            case "quarter":
                tabIndex = 2;
                break;
            case "year":
                tabIndex = 3;
                break;
            default:
                break;
        }
        switch (tabIndex) {
            case 0:
                timeLayout.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.GONE);
                quarterView.setVisibility(View.GONE);
                break;
            case 1:
                timeLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.VISIBLE);
                yearView.setVisibility(View.GONE);
                quarterView.setVisibility(View.GONE);
                break;
            case 2:
                timeLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.VISIBLE);
                quarterView.setVisibility(View.VISIBLE);
                break;
            case 3:
                timeLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.VISIBLE);
                quarterView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void searchData() {
        // Year and quarter are always sent as strings, even in day or month mode. Month selection
        // reaches the request only through startDate and endDate, which the month handlers set.
        mPresenter.requestData(timeType, startDate, endDate, String.valueOf(year), String.valueOf(quarter), psIds, keyword, regionIds);
    }

    private void refreshTable() {
        // An empty list shows the empty state before any sorting or table building is attempted.
        if (dataList == null || dataList.isEmpty()) {
            if (tableFragment != null) {
                tableFragment.showEmptyData();
            }
            return;
        }
        if (sortType == 0) {
            // no sorting selected: restore the order of the last loaded page
            dataList.clear();
            if (pageData != null && pageData.getData() != null) {
                dataList.addAll(pageData.getData());
            }
        } else if (dataList.size() > 1) {
            // Sorts dataList in place, so openDetail later reads the same order the table shows.
            // The descending cases swap the operands instead of negating the result.
            Collections.sort(dataList, new Comparator<EfficientTransmissionVO>() {
                @Override
                public int compare(EfficientTransmissionVO o1, EfficientTransmissionVO o2) {
                    Double v1 = null;
                    Double v2 = null;
                    switch (sortType) {
                        case 1:
                            v1 = o1.getImmediatelyEfficientTransmissionRate();
                            v2 = o2.getImmediatelyEfficientTransmissionRate();
                            break;
                        case 2:
                            v1 = o2.getImmediatelyEfficientTransmissionRate();
                            v2 = o1.getImmediatelyEfficientTransmissionRate();
                            break;
                        case 3:
                            v1 = o1.getCompletionEfficientTransmissionRate();
                            v2 = o2.getCompletionEfficientTransmissionRate();
                            break;
                        case 4:
                            v1 = o2.getCompletionEfficientTransmissionRate();
                            v2 = o1.getCompletionEfficientTransmissionRate();
                            break;
                        default:
                            v1 = o1.getImmediatelyEfficientTransmissionRate();
                            v2 = o2.getImmediatelyEfficientTransmissionRate();
                            break;
                    }
                    // Null rates sort before non-null ones in the ascending cases (1, 3, default).
                    // With operands swapped in cases 2 and 4, a null on o2 yields -1, so nulls end
                    // up last when sorting from high to low.
                    if (v1 == null && v2 == null) return 0;
                    if (v1 == null) return -1;
                    if (v2 == null) return 1;
                    return Double.compare(v1, v2);
                }
            });
        }
        if (tableFragment != null) {
            if (dataList.isEmpty()) {
                tableFragment.showEmptyData();
            } else {
                TableData<Map<String, Object>> tableData = buildTableData(dataList);
                // The table is handed over as a Message with what set to 1 and the TableData in
                // obj, which is how BaseTableDataFragment.setData takes its input.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = tableData;
                tableFragment.setData(msg);
            }
        }
    }

    private TableData<Map<String, Object>> buildTableData(List<EfficientTransmissionVO> list) {
        // Each row map key must equal a column's field name. For example,
        // buildColumns("immediate") makes fields "immediate_transmission", "immediate_efficient"
        // and "immediate_efficientTransmission", which the loop below fills.
        List<Column> columns = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        Column<Integer> numberColumn = new Column<>(
                "序号", 
                "num");
        // The row-number column is fixed so it stays in view while the wide rate columns scroll.
        numberColumn.setFixed(true);
        columns.add(numberColumn);
        columns.add(new Column<>("排污单位", "psName"));
        columns.add(new Column<>("监测点", "portName"));
        columns.add(new Column<>("即时", buildColumns("immediate")));
        columns.add(new Column<>("补全", buildColumns("completion")));
        int i = 0;
        while (i < list.size()) {
            EfficientTransmissionVO vo = list.get(i);
            Map<String, Object> map = new HashMap<>();
            // Row numbers are one-based positions in the current order, so they are renumbered
            // after every sort.
            map.put("num", String.valueOf(i + 1));
            map.put("psName", TableDataUtil.formatText(vo.getPsName(), 8));
            map.put("portName", TableDataUtil.formatText(vo.getPortName(),6));
            map.put("immediate_transmission", formatRate(vo.getImmediatelyTransmissionRate()));
            map.put("immediate_efficient", formatRate(vo.getImmediatelyEfficientRate()));
            map.put("immediate_efficientTransmission", formatRate(vo.getImmediatelyEfficientTransmissionRate()));
            map.put("completion_transmission", formatRate(vo.getCompletionTransmissionRate()));
            map.put("completion_efficient", formatRate(vo.getCompletionEfficientRate()));
            map.put("completion_efficientTransmission", formatRate(vo.getCompletionEfficientTransmissionRate()));
            rows.add(map);
            ++i;
        }
        // Columns nest two levels deep: "即时" and "补全" are parent headers, each holding the three
        // rate columns that buildColumns returns.
        return new TableData<>("", rows, columns);
    }

    private List<Column> buildColumns(String prefix) {
        List<Column> children = new ArrayList<>();
        children.add(new Column<>("传输率", prefix + "_transmission"));
        children.add(new Column<>("有效率", prefix + "_efficient"));
        Column efficientColumn = new Column<>("有效传输率", prefix + "_efficientTransmission");
        // Only the efficient-transmission column gets the progress-style drawing. Its two status
        // colors, background color and six dp sizes are converted to pixels for this activity's
        // display.
        efficientColumn.setDrawFormat(new ProgressDrawFormat(
                getColor(R.color.online5_efficient_qualified),
                getColor(R.color.online5_efficient_low),
                getColor(R.color.public_whitesmoke),
                ArmsUtils.dip2px(this, 40.0F),
                ArmsUtils.dip2px(this, 8.0F),
                ArmsUtils.dip2px(this, 6.0F),
                ArmsUtils.dip2px(this, 4.0F),
                ArmsUtils.dip2px(this, 6.0F),
                ArmsUtils.dip2px(this, 6.0F)));
        children.add(efficientColumn);
        return children;
    }

    /**
     * Rates arrive as fractions. Null or negative values show "-", exactly 1.0 shows "100%"
     * without decimals, and others are scaled with two decimals, so 0.9567 becomes "95.67%". The
     * default locale may change the decimal separator.
     */
    private String formatRate(Double value) {
        if (value == null || value < 0) {
            return "-";
        }
        if (value == 1.0) {
            return "100%";
        }
        return String.format(Locale.getDefault(), "%.2f%%", value * 100);
    }

    private void openDetail(int rowIndex) {
        // Ignores row indexes outside dataList, such as those from header or stale clicks.
        if (dataList == null || rowIndex < 0 || rowIndex >= dataList.size()) {
            return;
        }
        EfficientTransmissionVO vo = dataList.get(rowIndex);
        // Opens the single-point screen with this page's time filter. startDate and endDate travel
        // under the same "startTime" and "endTime" keys that readIntentArgs reads here, and the
        // row's port id goes under "portIds".
        ARouter.getInstance()
                .build("/online5/EfficientTransmissionActivity")
                .withString("title", vo.getPortName())
                .withString("psId", vo.getPsId())
                .withString("portIds", vo.getPortId())
                .withString("mergeType", "pollutant")
                .withString("timeType", timeType)
                .withString("startTime", startDate)
                .withString("endTime", endDate)
                .withString("yearMonth", yearMonth)
                .withInt("year", year)
                .withInt("quarter", quarter)
                .navigation();
    }

    private void setupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        tableFragment = new BaseTableDataFragment();
        // Pull-to-refresh and the fragment's initial load both call searchData with the current
        // filter fields.
        tableFragment.setRefreshListener(new BaseTableDataFragment.Refresh() {
            @Override
            public void refresh() {
                searchData();
            }
        });
        tableFragment.setFragmentLoadListener(new BaseTableDataFragment.OnFragmentLoadListener() {
            @Override
            public void onFragmentLoaded() {
                searchData();
            }
        });
        tableFragment.setRowClickListener(new TableData.OnRowClickListener() {
            @Override
            public void onClick(Column column, Object value, int position, int rowIndex) {
                openDetail(rowIndex);
            }
        });
        // replace rather than add, so at most one table fragment sits in R.id.frameLayout.
        transaction.replace(R.id.frameLayout, tableFragment);
        transaction.commit();
    }

    private void setupHeaders() {
        // Only the three listed user types get extra headers. Every other type leaves the injected
        // map untouched.
        String type = UserInfoUtil.getUserType();
        if (!"UserTypePs".equals(type) && !"UserTypePsGroup".equals(type) && !"UserTypeOperation".equals(type)) {
            return;
        }
        headers.put("X-ACCESS", "ANONYMOUS");
        // X-REGION is added only below server version 5.2.
        if (!UserInfoUtil.checkVersion(UserInfoUtil.getVersion(), "5.2")) {
            headers.put("X-REGION", "130000000");
        }
    }

    private void bindListeners() {
        updateTimeVisibility();
        tabControl.setSelection(timeType);
        tabControl.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
            @Override
            public void newSelection(String selectedId, String timeType) {
                // The callback parameter shadows the field, so the field is written through the
                // outer-class reference.
                EfficientTransmissionMultiActivity.this.timeType = timeType;
                if ("month".equals(timeType)) {
                    // Month mode turns yearMonth ("yyyy-MM") into its first and last day. For a
                    // leap-year February the range ends on day 29. If parsing fails, the stack
                    // trace is printed and startDate and endDate keep their previous values.
                    try {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new SimpleDateFormat("yyyy-MM").parse(yearMonth));
                        startDate = DateUtils.formatDate(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                        endDate = DateUtils.formatDate(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("day".equals(timeType)) {
                    // Day mode takes the range back from the two date views, undoing any range the
                    // month tab wrote into startDate and endDate.
                    startDate = beginTimeView.getText().toString();
                    endDate = endTimeView.getText().toString();
                }
                // Quarter and year modes change no dates here; they reuse the current year and
                // quarter fields.
                updateTimeVisibility();
                searchData();
            }
        });
        // Must run before the range picker is set up, so the begin and end views already show the
        // default dates.
        initDateViews();
        // The earliest selectable day is January 1 of the hard-coded year, and the latest is the
        // current moment.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2026);
        minDate.set(Calendar.MONTH, 0);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar maxDate = Calendar.getInstance();
        QuickTimePickerDialogSetting.setupDateRangePicker(
                beginTimeView,
                endTimeView,
                "yyyy-MM-dd",
                minDate.getTime(),
                maxDate.getTime(),
                new QuickTimePickerDialogSetting.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Date date, View view) {
                        // startDate comes from the picked date, while endDate is re-read from the
                        // end view's current text.
                        startDate = DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM-dd"));
                        endDate = endTimeView.getText().toString();
                        searchData();
                    }
                });
        // The month picker shows only year and month fields and is bounded the same way as the day
        // range.
        monthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar min = Calendar.getInstance();
                min.set(Calendar.YEAR, 2026);
                min.set(Calendar.MONTH, 0);
                min.set(Calendar.DAY_OF_MONTH, 1);
                Calendar max = Calendar.getInstance();
                Calendar defaultDate = Calendar.getInstance();
                if (yearMonth != null && yearMonth.contains("-")) {
                    try {
                        String[] parts = yearMonth.split("-");
                        int year = Integer.parseInt(parts[0]);
                        int month = Integer.parseInt(parts[1]) - 1;
                        defaultDate.set(Calendar.YEAR, year);
                        defaultDate.set(Calendar.MONTH, month);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                QuickTimePickerDialogSetting.showDateTimePickerView(
                        monthView,
                        QuickTimePickerDialogSetting.TimePickerConfig.create()
                                .setTitle("选择月份")
                                .setPattern("yyyy-MM")
                                .setType(new boolean[]{true, true, false, false, false, false})
                                .setMinDate(min.getTime())
                                .setMaxDate(max.getTime())
                                .setListener(new QuickTimePickerDialogSetting.OnTimeSelectedListener() {
                                    @Override
                                    public void onTimeSelected(Date date, View view) {
                                        // A picked month updates yearMonth and sets startDate and
                                        // endDate to that month's first and last day before
                                        // requerying.
                                        yearMonth = DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM"));
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date);
                                        cal.set(Calendar.DAY_OF_MONTH, 1);
                                        startDate = DateUtils.formatDate(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                                        endDate = DateUtils.formatDate(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                                        searchData();
                                    }
                                }));
            }
        });
        yearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar min = Calendar.getInstance();
                min.set(Calendar.YEAR, 2026);
                min.set(Calendar.MONTH, 0);
                min.set(Calendar.DAY_OF_MONTH, 1);
                Calendar max = Calendar.getInstance();
                QuickTimePickerDialogSetting.showDateTimePickerView(
                        yearView,
                        QuickTimePickerDialogSetting.TimePickerConfig.create()
                                .setTitle("选择年份")
                                .setPattern("yyyy")
                                .setType(new boolean[]{true, false, false, false, false, false})
                                .setMinDate(min.getTime())
                                .setMaxDate(max.getTime())
                                .setListener(new QuickTimePickerDialogSetting.OnTimeSelectedListener() {
                                    @Override
                                    public void onTimeSelected(Date date, View view) {
                                        // Only the year changes; the quarter field is kept as is,
                                        // so a quarter query uses the new year with the old
                                        // quarter.
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date);
                                        year = cal.get(Calendar.YEAR);
                                        searchData();
                                    }
                                }));
            }
        });
        quarterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] quarters = new String[]{"第一季度", "第二季度", "第三季度", "第四季度"};
                new MaterialDialog.Builder(EfficientTransmissionMultiActivity.this)
                        .title("选择季度")
                        .items(Arrays.asList(quarters))
                        .itemsCallbackSingleChoice(quarter - 1, (dialog, itemView, index, text) -> {
                            quarter = index + 1;
                            quarterView.setText(text);
                            searchData();
                            return true;
                        })
                        .positiveText("确定")
                        .negativeText("取消")
                        .show();
            }
        });
        searchIcon.setColorFilter(getColor(R.color.public_background));
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; other editor actions return false so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(v);
                    return true;
                }
                return false;
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch(searchEditText);
            }
        });
        // Option values 1 to 4 become sortType directly, so they must match the comparator's
        // cases.
        List<SelectOption> options = new ArrayList<>();
        options.add(new SelectOption("即时有效传输率（由低到高）", 1));
        options.add(new SelectOption("即时有效传输率（由高到低）", 2));
        options.add(new SelectOption("补全有效传输率（由低到高）", 3));
        options.add(new SelectOption("补全有效传输率（由高到低）", 4));
        sortSelectView.setOptions(options);
        sortSelectView.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object value) {
                // A non-Integer selection, such as a cleared choice, resets sortType to 0 and
                // restores server order. Sorting reuses loaded data and never requeries.
                if (value instanceof Integer) {
                    sortType = (Integer) value;
                } else {
                    sortType = 0;
                }
                refreshTable();
            }

            @Override
            public void onMultipleSelected(List<Object> values) {
                // no-op
            }
        });
    }

    private void initDateViews() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Defaults are based on yesterday, not today. On the first day of a year, the default year
        // and quarter therefore belong to the previous year.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // If either date is missing, both are replaced by yesterday, so a lone start or end date
        // from the intent is not kept.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendar.getTime());
        }
        beginTimeView.setText(startDate);
        endTimeView.setText(endDate);
        if (TextUtils.isEmpty(yearMonth)) {
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            yearMonth = monthFormat.format(calendar.getTime());
        }
        monthView.setText(yearMonth);
        if (year <= 0) {
            year = calendar.get(Calendar.YEAR);
        }
        yearView.setText(String.valueOf(year));
        if (quarter <= 0) {
            // Maps Calendar's zero-based month to a quarter. An August date has MONTH 7, and 7 / 3
            // + 1 gives quarter 3.
            quarter = (calendar.get(Calendar.MONTH) + 1 - 1) / 3 + 1;
        }
        String[] quarters = new String[]{"第一季度", "第二季度", "第三季度", "第四季度"};
        // Expects quarter to be in 1..4, since it indexes the four labels directly.
        quarterView.setText(quarters[quarter - 1]);
    }

    private void bindViews() {
        toolbarTitle = findViewById(R.id.public_toolbar_title);
        tabControl = findViewById(R.id.tabControlView);
        yearView = findViewById(R.id.tv_year);
        quarterView = findViewById(R.id.tv_quarter);
        beginTimeView = findViewById(R.id.tv_beginTime);
        endTimeView = findViewById(R.id.tv_endTime);
        monthView = findViewById(R.id.tv_month);
        timeLayout = findViewById(R.id.ll_times);
        containerLayout = findViewById(R.id.frameLayout);
        flexBoxLayout = findViewById(R.id.flexBoxLayout);
        searchEditText = findViewById(R.id.et_text);
        searchIcon = findViewById(R.id.iv_search);
        searchLayout = findViewById(R.id.fl_psName);
        sortSelectView = findViewById(R.id.rsv_sort);
    }

    private void readIntentArgs() {
        // Without extras, every field keeps its initial value: timeType stays "day", and year and
        // quarter stay 0 until initDateViews fills them.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        psIds = bundle.getString("psIds");
        regionIds = bundle.getString("regionIds");
        timeType = bundle.getString("timeType", "day");
        startDate = bundle.getString("startTime");
        endDate = bundle.getString("endTime");
        yearMonth = bundle.getString("yearMonth");
        // getInt returns 0 for a missing key, which initDateViews treats as unset.
        year = bundle.getInt("year");
        quarter = bundle.getInt("quarter");
    }

    private void submitSearch(TextView textView) {
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before querying so it does not cover the refreshed table.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
        }
        // The keyword is trimmed, so input of only spaces is sent as an empty string. It is always
        // read from searchEditText, whichever view triggered the search.
        keyword = searchEditText.getText().toString().trim();
        searchData();
    }
}
