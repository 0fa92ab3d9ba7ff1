/*
 * Shows efficient-transmission rates for one site, either as a list of monitoring points or as a
 * list of pollutants for one point, with filters for time period, point type, point and sort
 * order. Intent extras set the first filter values, the views are bound, and the injected
 * presenter is asked for data; its callbacks fill the list, the point pickers and a bottom-sheet
 * detail table. The filter fields are shared state: every picker listener writes its field and
 * then calls searchData, which sends all the fields to the presenter at once. The time fields,
 * startTime, endTime, yearMonth, year and quarter, are all kept filled whichever time type is
 * active. viewType is chosen once at launch and decides which filters are shown and what a row tap
 * does.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonres.view.RemoteSelectView;
import com.ralmedor.commonres.view.SelectOption;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonservice.onlinemonitor.service.IOnlineCustomizeFilterService;
import com.ralmedor.online5.R;
import com.ralmedor.online5.di.component.DaggerEfficientTransmissionComponent;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionDetailBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionPresenter;
import com.ralmedor.online5.mvp.ui.adapter.EfficientTransmissionAdapter;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.tabbar.TabControlView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Registered with ARouter under this path; tapping a point row routes back to this same path with
 * mergeType set to pollutant, so both list modes use this one activity.
 */
@Route(path = "/online5/EfficientTransmissionActivity")
public class EfficientTransmissionActivity extends BaseActivity<EfficientTransmissionPresenter>
        implements EfficientTransmissionContract.View, CancelAdapt {

    /**
     * Header map filled by Dagger in setupActivityComponent; this activity only adds to it, in
     * initRequestHeaders.
     */
    @Inject
    HashMap<String, String> requestHeaders;

    // ====== Intent 参数 ======
    private String title, psId, portIds, pollutantName;
    /**
     * One of day, month, quarter or year; it must match a tab value, because
     * updateTimeTypeVisibility switches on it and the tab listener writes the tab value here.
     */
    private String timeType = "day";
    private String startTime, endTime, yearMonth;
    private int year, quarter;
    /**
     * Sent to the presenter as the type code; it stays at its default in point mode and is set to
     * null in pollutant mode in readIntentExtras.
     */
    private String typeCode = "1";
    /**
     * extraFilter is never assigned in this class, so searchData always sends it as null;
     * selectedPortTypes holds comma-joined point type codes, or null when none are selected.
     */
    private String extraFilter, selectedPortTypes;

    // ====== 视图 ======
    private MarqueenTextView toolbarTitle;
    private FlexboxLayout flexBoxLayout;
    private TabControlView timeTabs;
    private TextView beginTimeView, endTimeView, monthView, yearView, quarterView;
    private LinearLayout timesLayout;
    private RemoteSelectView portTypeSelect, portSelect, sortSelectView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private StatefulLayout statefulLayout;

    // ====== 列表 ======
    private List<EfficientTransmissionVO> dataList = new ArrayList<>();
    private EfficientTransmissionAdapter adapter;
    /**
     * Last page from the server, kept unsorted so that choosing no sort order can restore the
     * server's row order.
     */
    private EfficientTransmissionPageVO pageData;
    /**
     * Set only from the mergeType extra; it decides the adapter layout, which filters are visible
     * and what a row tap does.
     */
    private String viewType = "port";  // "port" 点位模式 / "pollutant" 污染物模式

    /**
     * Any value other than 1 to 4 leaves the server order in place, because sortData only sorts
     * when sortType is not 0.
     */
    private int sortType = 0;  // 0=无排序, 1=即时有效传输率由低到高, 2=高到低, 3=补全由低到高, 4=高到低
    private List<SelectOption> portTypeOptions = new ArrayList<>();
    private List<SelectOption> portOptions = new ArrayList<>();
    /**
     * True hides the summary row; set by initUserRole from the user type before the adapter is
     * built.
     */
    boolean operatorMode;

    // ====== 明细弹窗 ======
    BottomSheetDialog detailDialog;
    private TextView detailTitleView;
    /**
     * Detail rows from the last detail request, keyed by the detail dialog's tab value; switching
     * tabs reads from here without a new request.
     */
    Map<String, List<EfficientTransmissionDetailBean>> detailDataMap;
    /**
     * Starts at "3", so the tab with that value is shown first until the user picks another tab.
     */
    String searchType="3";//明细弹窗当前选中的分类，对应明细数据的键
    /**
     * Found when the dialog is first built; until then the detail callbacks do nothing to the
     * table.
     */
    BaseTableDataFragment detailFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.online5_activity_efficient_transmission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Extras must be read first: bindViews and the later init steps use title, timeType,
        // viewType and the time fields.
        readIntentExtras();
        bindViews();
        toolbarTitle.setText(TextUtils.isEmpty(title) ? "有效传输率" : title);

        // Each init step below needs the views bound, and initRecyclerView must run before
        // fetchInitialData, because the data callbacks use the adapter.
        initRequestHeaders();
        initListeners();
        initRecyclerView();
        initRefresh();
        // Starts the first request; in point mode the list search only happens once the point
        // types arrive, in showPortTypeList.
        fetchInitialData();

    }

    // ========== 初始化 ==========

    private void readIntentExtras() {
        // With no extras every field keeps its default: point mode, day range, and the time values
        // filled later by initTimeViews.
        Bundle b = getIntent().getExtras();
        if (b == null) return;
        title = b.getString("title");
        psId = b.getString("psId");
        portIds = b.getString("portIds");
        // The default only applies when the key is missing.
        timeType = b.getString("timeType", "day");
        startTime = b.getString("startTime");
        endTime = b.getString("endTime");
        yearMonth = b.getString("yearMonth");
        // getInt returns 0 when the key is missing; initTimeViews treats 0 or less as unset and
        // fills in the current year and quarter.
        year = b.getInt("year");
        quarter = b.getInt("quarter");
        // Without mergeType the screen stays in point mode; with pollutant, typeCode is cleared so
        // the request carries no type code.
        if (b.containsKey("mergeType")) {
            viewType = b.getString("mergeType");
            if ("pollutant".equals(viewType)) {
                typeCode = null;
            }
        }
    }

    private void bindViews() {
        toolbarTitle = findViewById(R.id.public_toolbar_title);
        timeTabs = findViewById(R.id.tabControlView);
        yearView = findViewById(R.id.tv_year);
        quarterView = findViewById(R.id.tv_quarter);
        portTypeSelect = findViewById(R.id.rsv_port_types);
        portSelect = findViewById(R.id.rsv_ports);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        statefulLayout = findViewById(R.id.statefulLayout);
        sortSelectView = findViewById(R.id.rsv_sort);
        beginTimeView = findViewById(R.id.tv_beginTime);
        endTimeView = findViewById(R.id.tv_endTime);
        monthView = findViewById(R.id.tv_month);
        timesLayout = findViewById(R.id.ll_times);
        flexBoxLayout = findViewById(R.id.flexBoxLayout);
    }

    /**
     * Adds the X-REGION header only when the app version check fails and the user is a site,
     * site-group or operations user; other users send the header map unchanged.
     */
    private void initRequestHeaders() {
        String userType = UserInfoUtil.getUserType();
        boolean isNewVersion = UserInfoUtil.checkVersion(UserInfoUtil.getVersion(), "5.2");
        if (!isNewVersion && ("UserTypePs".equals(userType)
                || "UserTypePsGroup".equals(userType)
                || "UserTypeOperation".equals(userType))) {
            requestHeaders.put("X-REGION", "130000000");
        }
    }

    /**
     * Operations users always get operator mode; site users get it only if the routed filter
     * service exists and asks for it; all other users keep false.
     */
    private void initUserRole() {
        String userType = UserInfoUtil.getUserType();
        if ("UserTypeOperation".equals(userType)) {
            operatorMode = true;
        } else if ("UserTypePs".equals(userType)) {
            // The service is looked up by route path each time and may be absent, in which case
            // operatorMode keeps its current value.
            IOnlineCustomizeFilterService service = (IOnlineCustomizeFilterService)
                    ARouter.getInstance().build("/oment/service/OmentOnlineNeedCustomizeFilterProvider").navigation();
            if (service != null) operatorMode = service.isNeedCustomizeFilter();
        }
    }

    /**
     * Wires every filter view; each listener updates its filter field and then either searches
     * again or only re-sorts the list.
     */
    private void initListeners() {
        // 时间类型初始化
        updateTimeTypeVisibility();

        // 时间类型选择
        timeTabs.setSelection(timeType);
        // The tab value becomes the time type; the start and end fields are set again for the new
        // type before the search.
        timeTabs.setOnTabSelectionChangedListener((tabText, tabValue) -> {
            timeType = tabValue;
            if ("month".equals(timeType)) {
                // Month mode turns the stored yearMonth into the first and last day of that month,
                // so startTime and endTime match the month label.
                applyMonthRange();
            } else if ("day".equals(timeType)) {
                // Back in day mode, the range is read again from the two date labels, because
                // month picks may have changed startTime and endTime in the meantime.
                startTime = beginTimeView.getText().toString();
                endTime = endTimeView.getText().toString();
            }
            updateTimeTypeVisibility();
            searchData();
        });

        // 时间范围
        initTimeViews();
        // A fixed earliest selectable date, built from the current time with year, month and day
        // set; today is the latest.
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2026);
        minDate.set(Calendar.MONTH, Calendar.JANUARY);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        Calendar currentDate = Calendar.getInstance();
        // The picker callback receives the chosen start date; the end date is read from its label,
        // which the range picker is expected to have updated.
        QuickTimePickerDialogSetting.setupDateRangePicker(
                beginTimeView, endTimeView, "yyyy-MM-dd",
                minDate.getTime(), currentDate.getTime(),
                (date, pickerView) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    startTime = DateUtils.formatDate(date, sdf);
                    endTime = endTimeView.getText().toString();
                    searchData();
                });

        // 月份选择器
        monthView.setOnClickListener(view -> {
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.set(Calendar.YEAR, 2026);
            minDateCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            minDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar maxDateCalendar = Calendar.getInstance();
            Calendar selectedCalendar = Calendar.getInstance();
            // The month picker opens on the stored yearMonth; a value without a dash, or one that
            // fails to parse, leaves the picker on the current month.
            if (yearMonth != null && yearMonth.contains("-")) {
                try {
                    String[] parts = yearMonth.split("-");
                    int selectedYear = Integer.parseInt(parts[0]);
                    // Calendar months count from 0, so "07" becomes 6.
                    int selectedMonth = Integer.parseInt(parts[1]) - 1;
                    selectedCalendar.set(Calendar.YEAR, selectedYear);
                    selectedCalendar.set(Calendar.MONTH, selectedMonth);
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
                            .setMinDate(minDateCalendar.getTime())
                            .setMaxDate(maxDateCalendar.getTime())
                            .setListener((selectedDate, pickerView) -> {
                                // Sets yearMonth and also the full day range of that month, so a
                                // later switch back to the tab keeps a matching range.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                yearMonth = DateUtils.formatDate(selectedDate, sdf);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(selectedDate);
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                                startTime = DateUtils.formatDate(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                                // getActualMaximum gives the real month length, so a 30-day month
                                // ends on day 30 and February ends on 28 or 29.
                                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                                endTime = DateUtils.formatDate(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                                searchData();
                            })
            );
        });

        // 年份选择器
        yearView.setOnClickListener(view -> {
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.set(Calendar.YEAR, 2026);
            minDateCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            minDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar maxDateCalendar = Calendar.getInstance();
            QuickTimePickerDialogSetting.showDateTimePickerView(
                    yearView,
                    QuickTimePickerDialogSetting.TimePickerConfig.create()
                            .setTitle("选择年份")
                            .setPattern("yyyy")
                            .setType(new boolean[]{true, false, false, false, false, false})
                            .setMinDate(minDateCalendar.getTime())
                            .setMaxDate(maxDateCalendar.getTime())
                            .setListener((selectedDate, pickerView) -> {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(selectedDate);
                                // Only the year is kept from the chosen date; the quarter, if
                                // shown, keeps its current value.
                                year = calendar.get(Calendar.YEAR);
                                searchData();
                            })
            );
        });

        // 季度选择器
        quarterView.setOnClickListener(view -> {
            String[] quarterItems = {"第一季度", "第二季度", "第三季度", "第四季度"};
            // The list opens with quarter - 1 checked, since quarter is 1 to 4 and list positions
            // start at 0.
            new MaterialDialog.Builder(this)
                    .title("选择季度")
                    .items(Arrays.asList(quarterItems))
                    .itemsCallbackSingleChoice(quarter - 1,
                            (dialog, itemView, position, text) -> {
                                // Position 0 to 3 is stored as quarter 1 to 4, the form searchData
                                // sends.
                                quarter = position + 1;
                                quarterView.setText(text);
                                searchData();
                                return true;
                            })
                    .positiveText("确定").negativeText("取消").show();
        });

        // 监测点类型多选
        portTypeSelect.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object value) {
            }

            @Override
            public void onMultipleSelected(List<Object> values) {
                // Joins the chosen type codes with commas, for example A and B give "A,B"; an
                // empty or null selection clears the type filter.
                if (values != null && !values.isEmpty()) {
                    StringBuilder types = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        if (i > 0) types.append(",");
                        types.append(values.get(i));
                    }
                    selectedPortTypes = types.toString();
                } else {
                    selectedPortTypes = null;
                }
                ((EfficientTransmissionPresenter) mPresenter).getPortList(psId, selectedPortTypes);
                searchData();
            }
        });

        // 监测点选择
        portSelect.setOptionTextMaxLines(5);
        portSelect.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object value) {
                // A null value clears the point filter, so the search covers all points of the
                // site.
                if (value != null) {
                    portIds = value.toString();
                } else {
                    portIds = null;
                }
                searchData();
            }

            @Override
            public void onMultipleSelected(List<Object> values) {

            }
        });

        // Option values 1 to 4 are the sortType codes handled in sortData.
        List<SelectOption> data = new ArrayList<>();
        data.add(new SelectOption("即时有效传输率（由低到高）", 1));
        data.add(new SelectOption("即时有效传输率（由高到低）", 2));
        data.add(new SelectOption("补全有效传输率（由低到高）", 3));
        data.add(new SelectOption("补全有效传输率（由高到低）", 4));
        sortSelectView.setOptions(data);
        sortSelectView.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object value) {
                // A non-Integer value, such as null after clearing, sets sortType 0, which
                // restores the server order; this re-sorts the list already loaded without a new
                // request.
                if (value instanceof Integer) {
                    sortType = (int) value;
                } else {
                    sortType = 0;
                }
                sortData();
            }

            @Override
            public void onMultipleSelected(List<Object> values) {

            }
        });

        // Pollutant mode already has a fixed point from the intent, so the point and sort filters
        // are hidden there.
        if ("pollutant".equals(viewType)) {
            portTypeSelect.setVisibility(View.GONE);
            portSelect.setVisibility(View.GONE);
            sortSelectView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns yearMonth, for example "2024-03", into startTime at day 01 and endTime at the last day
     * of that month.
     */
    private void applyMonthRange() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Parsing "yyyy-MM" gives day 1 of the month; if parsing fails the error is printed
            // and startTime and endTime keep their previous values.
            calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(yearMonth));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            startTime = sdf.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            endTime = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Day shows the two date labels, month shows the month label, year shows only the year label,
     * and quarter shows both year and quarter; other values change nothing.
     */
    private void updateTimeTypeVisibility() {
        switch (timeType) {
            case "day":
                timesLayout.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.GONE);
                quarterView.setVisibility(View.GONE);
                break;
            case "year":
                timesLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.VISIBLE);
                quarterView.setVisibility(View.GONE);
                break;
            case "quarter":
                timesLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.GONE);
                yearView.setVisibility(View.VISIBLE);
                quarterView.setVisibility(View.VISIBLE);
                break;
            case "month":
                timesLayout.setVisibility(View.GONE);
                monthView.setVisibility(View.VISIBLE);
                yearView.setVisibility(View.GONE);
                quarterView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills any time field the intent left empty with a default from yesterday, then puts every
     * value into its label.
     */
    private void initTimeViews() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Defaults are based on yesterday, so a fresh screen shows yesterday as both start and
        // end.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            startTime = dateFormat.format(calendar.getTime());
            endTime = dateFormat.format(calendar.getTime());
        }
        beginTimeView.setText(startTime);
        endTimeView.setText(endTime);
        if (TextUtils.isEmpty(yearMonth)) {
            yearMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());
        }
        monthView.setText(yearMonth);
        // A year or quarter of 0 or less, as from a missing extra, means unset.
        if (year <= 0) year = calendar.get(Calendar.YEAR);
        yearView.setText(year + "");
        if (quarter <= 0) {
            int month = calendar.get(Calendar.MONTH) + 1;
            // Maps a month to its quarter: month 8 gives (8 - 1) / 3 + 1 = 3.
            quarter = (month - 1) / 3 + 1;
        }
        String[] quarterNames = {"第一季度", "第二季度", "第三季度", "第四季度"};
        quarterView.setText(quarterNames[quarter - 1]);
    }

    /**
     * Builds the adapter for the current viewType; the list is filled later by showDataSuccess.
     */
    private void initRecyclerView() {
        // Runs before the adapter is configured, because setSummaryHidden reads operatorMode.
        initUserRole();
        adapter = new EfficientTransmissionAdapter(dataList, viewType);
        adapter.setSummaryHidden(operatorMode);

        // Full-width dividers are added only for point rows.
        if ("port".equals(viewType)) {
            recyclerView.addItemDecoration(new DividerItemDecorationMatchParent(this));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new EfficientTransmissionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, EfficientTransmissionVO item, int position) {
                // A point row opens this same screen in pollutant mode for that point, passing
                // along the current time type and all time values so the new screen starts on the
                // same period.
                if ("port".equals(viewType)) {
                    // 点位模式 → 跳转污染物明细页
                    ARouter.getInstance().build("/online5/EfficientTransmissionActivity")
                            .withString("title", item.getPortName())
                            .withString("psId", psId)
                            .withString("portIds", item.getPortId())
                            .withString("mergeType", "pollutant")
                            .withString("timeType", timeType)
                            .withString("startTime", startTime)
                            .withString("endTime", endTime)
                            .withString("yearMonth", yearMonth)
                            .withInt("year", year)
                            .withInt("quarter", quarter)
                            .navigation();
                } else if ("pollutant".equals(viewType)) {
                    String pollutantCode = item.getPollutantCode();
                    // Stored so updateDialogTitle can append the pollutant name.
                    pollutantName = item.getPollutantName();
                    // The dialog is shown before the request so that detailFragment exists when
                    // the loading and result callbacks arrive.
                    showDetailDialog();
                    ((EfficientTransmissionPresenter) mPresenter).getEfficientTransmissionDetail(timeType, startTime, endTime, year + "", quarter + "", portIds, pollutantCode);
                }
            }

            @Override
            public void onSummaryClick(View view, EfficientTransmissionVO item) {
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh just searches again with the current filters; hideLoading ends the refresh
     * once data or an error comes back.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchData();
            }
        });
        // The whole list comes in one response, so loading more is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Point mode loads point types and the full point list first; pollutant mode has nothing to
     * pick and searches right away.
     */
    private void fetchInitialData() {
        if (!"pollutant".equals(viewType)) {
            // 点位模式
            mPresenter.getPortTypeList(psId);
            mPresenter.getPortList(psId, null);
        } else {
            // 污染物模式，直接搜索
            searchData();
        }
    }

    /**
     * Sends every filter field to the presenter; year and quarter go as strings, and a null filter
     * is passed through as null.
     */
    public void searchData() {
        mPresenter.getEfficientTransmissionData(
                timeType, startTime, endTime, year + "", quarter + "",
                viewType, typeCode, psId, portIds, null, extraFilter, selectedPortTypes, null, null
        );
    }

    // ========== 数据回调 ==========

    @Override
    public void showDataSuccess(EfficientTransmissionPageVO data) {
        // hideLoading shows the content view first; the empty check below may switch it back to
        // the empty view.
        hideLoading();
        pageData = data;

        if (data != null) {
            dataList.clear();
            if (data.getData() != null) {
                dataList.addAll(data.getData());
            }
            // In operator mode the summary is not given to the adapter, but it still counts in the
            // empty check below.
            if (!operatorMode) {
                adapter.setSummary(data.getSummary());
            }
            // Applies the current sort to the new rows and refreshes the adapter.
            sortData();
            // 列表为空且没有汇总数据时才显示空状态
            if (dataList.isEmpty() && data.getSummary() == null) {
                statefulLayout.showEmpty();
            } else {
                statefulLayout.showContent();
            }
        } else {
            // A null page clears nothing, so the previous rows stay in dataList behind the empty
            // view.
            statefulLayout.showEmpty();
        }
    }

    /**
     * Shows the error as a snackbar and switches to the empty view; the rows already in the list
     * are kept.
     */
    @Override
    public void showDataError(String message) {
        showMessage("获取数据失败：" + message);
        hideLoading();
        statefulLayout.showEmpty();
    }

    /**
     * Stores the whole detail map and draws the table for the tab that is currently selected.
     */
    @Override
    public void showDatadetail(Map<String, List<EfficientTransmissionDetailBean>> dataBeans) {
        this.detailDataMap=dataBeans;
        refreshDetailTable();
    }
    /**
     * Draws nothing until both the fragment and the detail data exist; after that, a missing, null
     * or empty list for the current tab shows the fragment's empty view.
     */
    private void refreshDetailTable() {
        if(detailFragment!=null && detailDataMap!=null ){
            if (!detailDataMap.containsKey(searchType)|| detailDataMap.get(searchType)==null|| detailDataMap.get(searchType).isEmpty()){
                if(detailFragment!=null){
                    detailFragment.showEmptyData();
                }
            }else {
                List<EfficientTransmissionDetailBean> detailList = detailDataMap.get(searchType);
                TableData buildTableData = buildTableData(detailList);
                // The table goes to the fragment as a Message with what = 1 and the TableData as
                // obj.
                Message message=new Message();
                message.what=1;
                message.obj=buildTableData;
                detailFragment.setData(message);
            }
        }
    }

    /**
     * Builds a table with columns for row number, time, status and reason; each row is a map keyed
     * by column field name. Returns null for a null or empty list.
     */
    private TableData buildTableData(List<EfficientTransmissionDetailBean> detailList) {
        TableData  tableData = null;
        if(detailList!=null && detailList.size()>0){
            List<Column> titleList = new ArrayList<>();
            List<Map<String,Object>> bodyList=new ArrayList<>();
            String titleColName = "序号";
            // The row-number column is fixed so it stays in view while the other columns scroll
            // sideways.
            Column<String> titleCol = new Column<>(titleColName, "num");
            titleCol.setFixed(true);
            titleList.add(titleCol);
            titleColName = "时间";
            Column<String> titleColTime = new Column<>(titleColName, titleColName);
            final String statusName = "数据组状态";

            titleColName = statusName;
            Column<String> titleColStatus = new Column<>(titleColName, titleColName);
            titleColName = "无效原因";
            Column<String> titleColDesc = new Column<>(titleColName, titleColName);
            titleList.add(titleColTime);
            titleList.add(titleColStatus);
            titleList.add(titleColDesc);
            // Rows are numbered from 1 in list order, so the third item shows "3".
            for(int i = 0; i< detailList.size(); i++){
                Map<String,Object> map=new HashMap<>();
                EfficientTransmissionDetailBean item=detailList.get(i);
                map.put("num",(i + 1)+"");
                map.put("时间",item.getDateTime());
                // Status "1" shows as valid, "2" as invalid and "0" as not counted; any other code
                // leaves the status cell null.
                String status=item.getType();
                String statusStr=null;
                if("1".equals(status)){
                    statusStr="有效";
                }else if("2".equals(status)){
                    statusStr="无效";
                }else if("0".equals(status)){
                    statusStr="不计入有效率统计";
                }
                map.put(statusName,statusStr);
                map.put("无效原因",item.getDetail());

                bodyList.add(map);
            }

            // An empty string is passed as the table title.
            tableData = new TableData("",  bodyList, titleList);


        }
        return tableData;
    }

    /**
     * Only the detail table shows loading; the main list is left as it is.
     */
    @Override
    public void showDataDetailLoading() {
        if (detailFragment != null) {
            detailFragment.showLoading();
        }
    }

    /**
     * A toast is shown only for a non-empty message; the table then shows its empty view.
     */
    @Override
    public void showDataDetailError(String message) {
        if (!TextUtils.isEmpty(message)) {
            XToastUtils.toast(message);
        }
        if (detailFragment != null) {
            detailFragment.showEmptyData();
        }
    }

    // ========== 排序 ==========

    private void sortData() {
        // An empty list is just redrawn, which also covers a page whose data was null.
        if (dataList == null || dataList.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Sort type 0 copies the server's order back from pageData over the sorted copy.
        if (sortType == 0) {
            dataList.clear();
            dataList.addAll(pageData.getData());
        } else if (dataList.size() > 1) {
            // For types 2 and 4 the two items are swapped before comparing, which turns the
            // ascending comparison into a descending one.
            Collections.sort(dataList, new Comparator<EfficientTransmissionVO>() {
                @Override
                public int compare(EfficientTransmissionVO o1, EfficientTransmissionVO o2) {
                    Double rate1 = null, rate2 = null;
                    switch (sortType) {
                        case 1:
                            rate1 = o1.getImmediatelyEfficientTransmissionRate();
                            rate2 = o2.getImmediatelyEfficientTransmissionRate();
                            break;
                        case 2:
                            rate1 = o2.getImmediatelyEfficientTransmissionRate();
                            rate2 = o1.getImmediatelyEfficientTransmissionRate();
                            break;
                        case 3:
                            rate1 = o1.getCompletionEfficientTransmissionRate();
                            rate2 = o2.getCompletionEfficientTransmissionRate();
                            break;
                        case 4:
                            rate1 = o2.getCompletionEfficientTransmissionRate();
                            rate2 = o1.getCompletionEfficientTransmissionRate();
                            break;
                        default:
                            rate1 = o1.getImmediatelyEfficientTransmissionRate();
                            rate2 = o2.getImmediatelyEfficientTransmissionRate();
                            break;
                    }
                    // A null rate ends up first in ascending order and last in descending order:
                    // for type 2 with a null rate on o2, rate1 is null, so -1 puts o1 with its
                    // value first.
                    if (rate1 == null && rate2 == null) return 0;
                    if (rate1 == null) return -1;
                    if (rate2 == null) return 1;
                    return Double.compare(rate1, rate2);
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    // ========== 明细弹窗 ==========

    public void showDetailDialog() {
        // The dialog, its tab listener and the fragment lookup are set up only once; later calls
        // only refresh the title and show the dialog again.
        if (detailDialog == null) {
            View detailView = LayoutInflater.from(this)
                    .inflate(R.layout.online5_dialog_effient_transmission_detail, null);
            ImageView closeBtn = detailView.findViewById(R.id.iv_close);
            TabControlView searchTypeView = detailView.findViewById(R.id.tcv_searchType);
            FrameLayout fragmentContainer = detailView.findViewById(R.id.fragment_container);
            detailTitleView = detailView.findViewById(R.id.tv_title);

                // Changing the tab only re-renders from detailDataMap and updates the title; no
                // new request is sent.
                searchTypeView.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
                    @Override
                    public void newSelection(String tabText, String tabValue) {
                        searchType = tabValue;
                        refreshDetailTable();
                        updateDialogTitle();
                    }
                });
                // The table fragment is found in the activity's fragment manager by its id, from
                // the inflated dialog layout.
                detailFragment=((BaseTableDataFragment) getSupportFragmentManager().findFragmentById(R.id.fragment));
            // Valid status text gets the qualified color and invalid text the low color; returning
            // null keeps the table's default color for every other cell.
            detailFragment.setTextColorResolver(rowInfo -> {
                if ("数据组状态".equals(rowInfo.column.getColumnName())) {
                    if (!TextUtils.isEmpty(rowInfo.value)) {
                        if ("有效".equals(rowInfo.value)) {
                            return getColor(R.color.online5_efficient_qualified);
                        }else if ("无效".equals(rowInfo.value)) {
                            return getColor(R.color.online5_efficient_low);
                        }
                    }
                }
                // 其它情况使用默认颜色
                return null;
            });
            // The dialog's own title is set here, but the heading the user sees is
            // detailTitleView, set by updateDialogTitle.
            detailDialog = new BottomSheetDialog(this);
            detailDialog.setTitle("应报数据组明细");

            // The sheet is the screen height minus the measured toolbar title, the filter bar and
            // a 16dp margin: 2000 - 100 - 150 - 48 (16dp at density 3) gives 1702 px.
            int screenHeight = ArmsUtils.getScreenHeidth(this);
            int titleHeight = toolbarTitle.getMeasuredHeight();
            int tabHeight = flexBoxLayout.getMeasuredHeight();
            int margin = ArmsUtils.dip2px(this, 16.0F);
            // The heights are measured when the dialog is first built and kept; later layout
            // changes do not resize it.
            int dialogHeight = screenHeight - titleHeight -  tabHeight - margin;

            ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dialogHeight
            );
            detailDialog.setContentView(detailView, contentParams);

            // On show, the sheet is forced to the full computed height and opened fully expanded,
            // and skipping the collapsed state means a downward drag dismisses it instead of
            // leaving it half open.
            detailDialog.setOnShowListener(dialog -> {
                BottomSheetDialog bd = (BottomSheetDialog) dialog;
                FrameLayout frameLayout = bd.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
                    ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                    params.height = dialogHeight;
                    frameLayout.setLayoutParams(params);
                    behavior.setPeekHeight(dialogHeight);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                }
            });

            // The close button only dismisses the dialog; the dialog and its fragment stay alive
            // and are reused on the next row tap.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailDialog != null && detailDialog.isShowing()) {
                        detailDialog.dismiss();
                    }
                }
            });
        }
        // Refreshed on every show, because pollutantName changes with each tapped row.
        updateDialogTitle();
        detailDialog.show();
    }

    /**
     * Does nothing before the dialog exists; otherwise shows the fixed heading, plus " — " and the
     * pollutant name when there is one.
     */
    private void updateDialogTitle() {
        if (detailTitleView == null) return;
        StringBuilder titleBuilder = new StringBuilder("应报数据组明细");
        if (!TextUtils.isEmpty(pollutantName)) {
            titleBuilder.append(" — ").append(pollutantName);
        }
        detailTitleView.setText(titleBuilder.toString());
    }

    // ========== 数据列表 ==========

    @Override
    public void showPortList(String psId, List<PortInfoVONew> portInfoVO) {
        // Replaces all point options with one option per point, name as label and id as value; a
        // null or empty list leaves the picker with no options.
        portSelect.setLoading(false);
        portOptions.clear();
        if (portInfoVO != null && !portInfoVO.isEmpty()) {
            for (PortInfoVONew port : portInfoVO) {
                portOptions.add(new SelectOption(port.getPortName(), port.getId()));
            }
        }
        // The point filter field is not reset here, so portIds keeps its last value even if the
        // new list no longer contains that point.
        portSelect.setOptions(portOptions);
    }

    @Override
    public void showPortListError(String psId, String message) {
        portSelect.setLoading(false);
        showMessage("获取监测点列表失败：" + message);
    }

    @Override
    public void showPortListLoading() {
        portSelect.setLoading(true);
    }

    /**
     * Turns dictionary entries into point-type options, selects all of them by default and starts
     * the first list search for point mode.
     */
    @Override
    public void showPortTypeList(List<DictionaryBean> portTypeList) {
        portTypeOptions.clear();
        if (portTypeList != null && !portTypeList.isEmpty()) {
            for (DictionaryBean dict : portTypeList) {
                portTypeOptions.add(new SelectOption(dict.getName(), dict.getCode()));
            }
        }
        // 本地选项
        List<SelectOption> localOptions = new ArrayList<>();
        // A separate copy of each option goes to setRemoteData, while portTypeOptions itself is
        // passed to setOptions.
        for (SelectOption option : portTypeOptions) {
            localOptions.add(new SelectOption(option.getLabel(), option.getValue()));
        }
        // Setting the options here does not call the select listener, so the full selection below
        // is stored directly and not by a listener.
        portTypeSelect.setOptions(portTypeOptions);
        portTypeSelect.setRemoteData(localOptions);

        // 默认全选所有监测点类型
        StringBuilder defaultTypes = new StringBuilder();
        // Joins every type code with commas, so with no types the filter becomes an empty string
        // and not null.
        for (int i = 0; i < portTypeOptions.size(); i++) {
            if (i > 0) defaultTypes.append(",");
            defaultTypes.append(portTypeOptions.get(i).getValue());
        }
        // The search runs even if the type request returned nothing.
        selectedPortTypes = defaultTypes.toString();
        searchData();
    }

    /**
     * Only a snackbar is shown; the type filter stays unset and no list search starts from here.
     */
    @Override
    public void showPortTypeListError(String message) {
        showMessage("获取监测点类型失败：" + message);
    }

    // ========== 通用 ==========

    @Override
    public void showLoading() {
        // Switches the whole list area to its loading view.
        statefulLayout.showLoading();

    }

    /**
     * Ends the pull-to-refresh animation and shows the content view; the data callbacks may then
     * switch to the empty view.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        statefulLayout.showContent();
    }

    /**
     * Messages go to a snackbar through ArmsUtils; a null message fails the precondition check.
     */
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
    public void killMyself() {
        finish();
    }

    /**
     * Colors a rate given as a fraction: 0.96 is 96 percent, at or above 95, so green; below 95 is
     * red, and a null rate gets the muted text color.
     */
    private void applyRateColor(TextView view, Double rate) {
        if (rate == null) {
            view.setTextColor(getColor(R.color.public_sub_text_black));
        } else {
            double percent = rate * 100;
            if (percent >= 95) {
                view.setTextColor(getColor(R.color.public_green));
            } else {
                view.setTextColor(getColor(R.color.public_red));
            }
        }
    }

    /**
     * Three color bands on the rate times 100: 95 and up green, 70 up to 95 yellow, below 70 red,
     * so 0.8 gives 80 and yellow; a null rate gets the muted text color.
     */
    private void applyGradedRateColor(TextView view, Double rate) {
        if (rate == null) {
            view.setTextColor(getColor(R.color.public_sub_text_black));
        } else {
            double percent = rate * 100;
            if (percent >= 95) {
                view.setTextColor(getColor(R.color.public_green));
            } else if (percent >= 70) {
                view.setTextColor(getColor(R.color.public_yellow));
            } else {
                view.setTextColor(getColor(R.color.public_red));
            }
        }
    }

    /**
     * Builds the Dagger component with the app component and this view, and injects the presenter
     * and requestHeaders, which the init steps in initData use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEfficientTransmissionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
