/*
 * Shows the emission totals for one pollution source, fetched per port type and rendered as
 * stacked cards under a day-range or month picker. initData reads psId and sets up the pickers and
 * buttons, and asks the presenter for port types only when psId is non-empty. showPortTypeList
 * sorts and stores the types, then searchData sends one totals request per type, tagged with its
 * list index. Each showTotalAmount reply records a result under that index. refreshItems redraws
 * the list only after every index has answered, so cards show together and in port-type order
 * whatever order the replies arrive in.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.di.component.DaggerTotalAmountOldStyleComponent;
import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.presenter.TotalAmountOldStylePresenter;
import com.ralmedor.online5.utils.TableDataUtil;
import com.ralmedor.online5.utils.TimeUtil;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 旧风格的排放总量页面 Fragment
 */
public class TotalAmountOldStyleFragment extends BaseFragment<TotalAmountOldStylePresenter> implements TotalAmountOldStyleContract.View {

    /**
     * Column ids that buildItemView adds into the extra combined row, and only on gas ports
     * (port_type2).
     */
    private static final String KEY_A34013_COU = "a34013-cou";
    private static final String KEY_A21026_COU = "a21026-cou";
    private static final String KEY_A21002_COU = "a21002-cou";
    /**
     * Columns skipped when turning a result row into pollutant rows; buildItemView also skips
     * "portName".
     */
    private static final List<String> EXCLUDED_FIELDS = Arrays.asList("regionName", "industryName", "psName");

    @BindView(R.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_padding)
    TextView tvPadding;
    @BindView(R.id.btn_toggle_time)
    Button btnToggleTime;
    @BindView(R.id.btn_search)
    ButtonView btnSearch;
    @BindView(R.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R.id.ll_totalAmount)
    LinearLayout llTotalAmount;

    /**
     * Set once by initListeners to the default day range; searchData reads the text views instead.
     */
    private String startTime;
    private String endTime;

    private String psId;
    private List<DictionaryBean> portTypes;
    private boolean portTypesLoaded = false;

    /**
     * When true, searchData reads a single yyyy-MM month from tvBeginTime and ignores tvEndTime.
     */
    private boolean monthMode = false;

    /**
     * The day picker shows only hour precision, so searchData appends ":00:00" to the begin text
     * to make a full timestamp.
     */
    final SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH");
    final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    // 存储每个端口类型对应的API返回数据
    private Map<Integer, Boolean> loadResults = new HashMap<>();
    /**
     * A TreeMap keyed by request index, so refreshItems adds cards in port-type order even when
     * replies arrive out of order.
     */
    private SortedMap<Integer, View> itemViews = new TreeMap<>();

    /**
     * 将旧风格端口类型ID映射为监测类型ID
     */
    private String mapMonitorType(String portTypeId) {
        // Any other id maps to an empty monitor type, which buildQueryParams still sends.
        if ("port_type1".equals(portTypeId)) return "monitor_type1";
        if ("port_type2".equals(portTypeId)) return "monitor_type2";
        if ("port_type3".equals(portTypeId)) return "monitor_type7";
        return "";
    }

    /**
     * 切换为按日选择模式
     */
    private void switchToDayMode() {
        monthMode = false;
        btnToggleTime.setText("按日选择");
        tvEndTime.setVisibility(View.VISIBLE);
        tvPadding.setVisibility(View.VISIBLE);
        // The selection callback is empty, so in day mode a new range is only queried when the
        // search button is pressed.
        QuickTimePickerDialogSetting.setDateViewStartToEnd(
                tvBeginTime, tvEndTime, hourFormat,
                new boolean[]{true, true, true, true, false, false},
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                    }
                });
        // 设置默认时间：今天00:00 ~ 当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Resets the clock to midnight; only the hour reaches the text through hourFormat, so the
        // leftover milliseconds do not show.
        calendar.set(year, month, day, 0, 0, 0);
        tvBeginTime.setText(hourFormat.format(calendar.getTime()));
        tvEndTime.setText(DateUtils.formatDate(new Date(), hourFormat));

        // On the first call from initData no port types exist yet, so the first search waits for
        // showPortTypeList.
        if (portTypesLoaded) {
            searchData();
        }
    }

    /**
     * 切换为按月选择模式
     */
    private void switchToMonthMode() {
        monthMode = true;
        btnToggleTime.setText("按月选择");
        tvEndTime.setVisibility(View.GONE);
        tvPadding.setVisibility(View.GONE);
        QuickTimePickerDialogSetting.setDateView(
                tvBeginTime, monthFormat, new boolean[]{true, true, false, false, false, false},
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                        // Unlike day mode, choosing a month writes the text and searches at once,
                        // without the search button.
                        if (tvBeginTime instanceof TextView) {
                            tvBeginTime.setText(DateUtils.formatDate(date, monthFormat));
                            if (portTypesLoaded) {
                                searchData();
                            }
                        }
                    }
                });

        // 设置默认月份为当前月
        tvBeginTime.setText(DateUtils.formatDate(new Date(), monthFormat));

        // Switching modes re-queries straight away with the new default range, as long as port
        // types have loaded.
        if (portTypesLoaded) {
            searchData();
        }
    }

    /**
     * 刷新列表项显示
     */
    private void refreshItems() {
        int itemCount = portTypes != null ? portTypes.size() : 0;
        // With no port types and no recorded results there is nothing to draw, so the current
        // views are left alone.
        if (itemCount == 0 && loadResults.size() == 0) {
            return;
        }
        // 所有 API 均已返回后才统一添加到界面
        if (loadResults.size() == itemCount) {
            llTotalAmount.removeAllViews();
            for (View itemView : itemViews.values()) {
                llTotalAmount.addView(itemView);
            }
            boolean hasData = false;
            for (Map.Entry<Integer, Boolean> entry : loadResults.entrySet()) {
                if (entry.getValue()) {
                    hasData = true;
                    break;
                }
            }
            if (statefulLayout != null) {
                statefulLayout.showContent();
                // showContent runs first and is then replaced by the empty state when every
                // request failed or came back with no rows.
                if (!hasData) {
                    statefulLayout.showEmpty();
                }
            }
        }
    }

    private void initListeners() {
        // 设置默认时间：今天00:00 ~ 当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 0, 0, 0);
        Date defaultBeginDate = calendar.getTime();
        startTime = hourFormat.format(defaultBeginDate);
        endTime = DateUtils.formatDate(new Date(), hourFormat);

        tvBeginTime.setText(startTime);
        tvEndTime.setText(endTime);

        QuickTimePickerDialogSetting.setDateViewStartToEnd(
                tvBeginTime, tvEndTime, hourFormat,
                new boolean[]{true, true, true, true, false, false},
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(Date date, View v) {
                    }
                });

        // Each press flips between modes, and each switch method resets its default time and
        // searches again.
        btnToggleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthMode) {
                    switchToDayMode();
                } else {
                    switchToMonthMode();
                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the port type list arrives there is nothing to query, so the press does
                // nothing.
                if (portTypesLoaded) {
                    searchData();
                }
            }
        });
    }

    /**
     * 获取端口类型列表
     */
    private void fetchPortTypes() {
        Map<String, String> params = new HashMap<>();
        // The params map is always empty here; the presenter gets the source only through psId.
        mPresenter.loadPortTypeList(params, psId);
    }

    public static TotalAmountOldStyleFragment newInstance() {
        TotalAmountOldStyleFragment fragment = new TotalAmountOldStyleFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The psId argument is optional; when it is missing or empty no port types are fetched,
        // and the screen stays in its initial state.
        if (getArguments() != null) {
            psId = getArguments().getString("psId");
        }
        initListeners();
        switchToDayMode();
        // Runs after switchToDayMode has filled the time texts, so the search that follows the
        // port type reply reads valid times.
        if (!TextUtils.isEmpty(psId)) {
            fetchPortTypes();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_total_amount_old_style, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        if (statefulLayout != null) statefulLayout.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void showPortTypeList(List<DictionaryBean> portTypes) {
        // An empty or missing list shows the empty state and leaves portTypesLoaded false, so the
        // search button and retry stay blocked.
        if (portTypes == null || portTypes.isEmpty()) {
            if (statefulLayout != null) statefulLayout.showEmpty();
            return;
        }

        // 按端口类型ID升序排序
        Collections.sort(portTypes, new Comparator<DictionaryBean>() {
            @Override
            public int compare(DictionaryBean o1, DictionaryBean o2) {
                // Ids are compared as strings, so port_type10 would sort before port_type2.
                String id1 = o1.getId();
                String id2 = o2.getId();
                return id1.compareTo(id2);
            }
        });

        // Stores the sorted list itself, so the request index i used in searchData also selects
        // the same entry in buildItemView.
        this.portTypes = portTypes;
        portTypesLoaded = true;
        searchData();
    }

    /**
     * 查询排放总量数据
     */
    private void searchData() {
        if (portTypes == null || portTypes.isEmpty()) {
            return;
        }

        String beginTime;
        String endTime;

        if (monthMode) {
            String monthStr = tvBeginTime.getText().toString();
            // A month text shorter than seven characters cannot hold yyyy-MM, so no request is
            // sent.
            if (TextUtils.isEmpty(monthStr) || monthStr.length() < 7) {
                return;
            }
            // The month range starts at day 01, 00:00:00.
            beginTime = monthStr + "-01 00:00:00";
            try {
                int year = Integer.parseInt(monthStr.substring(0, 4));
                int month = Integer.parseInt(monthStr.substring(5, 7));
                Calendar calendar = Calendar.getInstance();
                // Calendar months start at zero, hence month - 1; getActualMaximum then gives 28
                // to 31, such as 29 for a February in a leap year.
                calendar.set(year, month - 1, 1);
                int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The last day is at least 28, so it always has two digits without padding.
                endTime = monthStr + "-" + lastDay + " 23:59:59";
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            String beginStr = tvBeginTime.getText().toString();
            String endStr = tvEndTime.getText().toString();
            // The end of the range is formatted by TimeUtil.formatEndTime from the hour-precision
            // end text.
            beginTime = beginStr + ":00:00";
            endTime = TimeUtil.formatEndTime(endStr);
        }

        // 清空旧数据
        if (llTotalAmount != null) {
            llTotalAmount.removeAllViews();
        }
        // Clearing both maps before the requests go out lets refreshItems count only this round's
        // replies against portTypes.size().
        loadResults.clear();
        itemViews.clear();

        // 为每个端口类型发起API请求
        for (int i = 0; i < portTypes.size(); i++) {
            String portTypeId = portTypes.get(i).getId();
            String monitorTypeId = mapMonitorType(portTypeId);
            Map<String, Object> params = buildQueryParams(beginTime, endTime, portTypeId, monitorTypeId);
            // The index i comes back as requestCode in showTotalAmount, where it keys loadResults
            // and itemViews.
            mPresenter.loadTotalAmount(params, i);
        }
    }

    /**
     * 构建排放总量查询参数
     */
    private Map<String, Object> buildQueryParams(String beginTime, String endTime,
                                                   String portTypeId, String monitorTypeId) {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with up to 1000 rows; only the first row is shown.
        params.put("index", 1);
        params.put("size", 1000);
        if (!TextUtils.isEmpty(psId)) {
            params.put("psId", psId);
        }
        // The query options below are sent unchanged on every request; only the port, monitor
        // type, source and time range vary.
        params.put("queryData", "3");
        params.put("portTypeId", portTypeId);
        params.put("monitorTypeId", monitorTypeId);
        params.put("startTime", beginTime);
        params.put("endTime", endTime);
        params.put("isContainNoEnable", "0");
        params.put("regionId", "130000000");
        params.put("gasSwitchUnits", "0");
        params.put("persistStopDcsTypeIds", "n1s2d3t4");
        return params;
    }

    @Override
    public void showTotalAmount(int requestCode, JSONObject yearStartTotalAmountData) {
        try {
            // Expects a "column" array that describes the fields and "data.content" rows that hold
            // the values.
            JSONArray columnArr = yearStartTotalAmountData.optJSONArray("column");
            JSONObject dataObj = yearStartTotalAmountData.optJSONObject("data");
            JSONArray dataArr = null;
            if (dataObj != null) {
                dataArr = dataObj.optJSONArray("content");
            }
            // A reply without columns or rows still counts as answered, so the redraw is not held
            // up by it.
            if (columnArr == null || dataArr == null || dataArr.length() == 0) {
                loadResults.put(requestCode, false);
                refreshItems();
                return;
            }

            // Only the first content row is shown in the card.
            JSONObject dataJO = dataArr.getJSONObject(0);
            View itemView = buildItemView(requestCode, columnArr, dataJO);
            itemViews.put(requestCode, itemView);
            loadResults.put(requestCode, true);
            refreshItems();
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is recorded as an answer with no data, so the other cards can still
            // be shown.
            loadResults.put(requestCode, false);
            refreshItems();
        }
    }

    /**
     * 为每个端口类型构建展示项
     */
    private View buildItemView(int requestCode, JSONArray columnArr, JSONObject dataJO) throws Exception {
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.online5_total_amount_item, null);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        ImageView ivPortType = itemView.findViewById(R.id.iv_portType);
        LinearLayout llAmountContent = itemView.findViewById(R.id.ll_amount_content);

        // 获取端口类型ID和名称
        String portTypeId = "";
        // Guards the index against a portTypes list that no longer has that position, and falls
        // back to empty id and name.
        if (portTypes != null && requestCode < portTypes.size()) {
            portTypeId = portTypes.get(requestCode).getId();
        }
        String portName = "";
        if (portTypes != null && requestCode < portTypes.size()) {
            portName = portTypes.get(requestCode).getName();
        }

        // 设置端口类型图标
        if ("port_type1".equals(portTypeId)) {
            ivPortType.setImageResource(R.mipmap.online5_port_water);
        } else if ("port_type2".equals(portTypeId)) {
            ivPortType.setImageResource(R.mipmap.online5_port_gas);
        } else if ("port_type3".equals(portTypeId)) {
            ivPortType.setImageResource(R.mipmap.online5_port_voc);
        } else {
            ivPortType.setImageResource(R.mipmap.online5_exportreport_ic_port);
        }

        tvTitle.setText(portName);

        // Builds a set so the exclusion check inside the column loop is a hash lookup.
        Set<String> excludedSet = new HashSet<>(EXCLUDED_FIELDS);
        boolean isGasType = "port_type2".equals(portTypeId);
        double totalCount = 0;
        boolean hasA34013 = false;
        boolean hasA21026 = false;
        boolean hasA21002 = false;
        int validCount = 0;

        for (int j = 0; j < columnArr.length(); j++) {
            JSONObject columnJO = columnArr.getJSONObject(j);
            String key = columnJO.optString("id");
            String keyName = columnJO.optString("name");

            // Skipped columns add no row and do not count toward validCount.
            if (excludedSet.contains(key) || "portName".equals(key)) {
                continue;
            }

            Double value = null;
            // A column missing from the row, or null, keeps the value null and is shown as "--".
            if (dataJO.has(key) && !dataJO.isNull(key)) {
                try {
                    value = dataJO.getDouble(key);
                } catch (Exception e) {
                    // Numbers sent as text are parsed, and unparsable text falls back to null.
                    try {
                        String valStr = dataJO.getString(key);
                        value = Double.parseDouble(valStr);
                    } catch (Exception ex) {
                        value = null;
                    }
                }
            }

            // 添加污染物行
            addPollutantRow(llAmountContent, keyName, value, validCount > 0);
            // After the first row every later row gets a divider above it.
            validCount++;

            // 废气端口：记录三种污染物的值，稍后计算合计
            if (isGasType) {
                // A null value adds 0 to the sum but still marks the column as present.
                if (KEY_A34013_COU.equals(key)) {
                    totalCount += (value != null ? value : 0);
                    hasA34013 = true;
                }
                if (KEY_A21026_COU.equals(key)) {
                    totalCount += (value != null ? value : 0);
                    hasA21026 = true;
                }
                if (KEY_A21002_COU.equals(key)) {
                    totalCount += (value != null ? value : 0);
                    hasA21002 = true;
                }
            }
        }

        // 废气端口：添加合计行
        if (isGasType && hasA34013 && hasA21026 && hasA21002) {
            // Added only when all three columns exist; for example, values 1.5, 2 and null give a
            // total of 3.5.
            addPollutantRow(llAmountContent, "烟尘+二氧化硫+氮氧化物(kg)", totalCount, validCount > 0);
        }

        return itemView;
    }

    /**
     * 添加污染物数据行
     */
    private void addPollutantRow(LinearLayout container, String name, Double value, boolean showDivider) {
        // Inflated without a parent, so the row uses default layout params when it is added to the
        // container.
        View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.online5_total_amount_child_item, null);
        TextView tvName = rowView.findViewById(R.id.tv_pollutant_name);
        TextView tvValue = rowView.findViewById(R.id.tv_pollutant_value);

        tvName.setText(name);
        if (value != null) {
            // Non-null values are formatted by TableDataUtil.formatNumber with the argument 6.
            tvValue.setText(TableDataUtil.formatNumber(value, 6));
        } else {
            tvValue.setText("--");
        }

        // The divider is a one-pixel line inset 16dp on each side, added before the row so it sits
        // between rows.
        if (showDivider) {
            View divider = new View(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lp.setMarginStart(ArmsUtils.dip2px(getActivity(), 16.0F));
            lp.setMarginEnd(ArmsUtils.dip2px(getActivity(), 16.0F));
            divider.setBackgroundColor(getContext().getColor(R.color.public_line));
            divider.setLayoutParams(lp);
            container.addView(divider);
        }

        container.addView(rowView);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTotalAmountOldStyleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showDataError(String message) {
        if (statefulLayout != null) {
            // The retry repeats the step that failed: the search once port types are loaded,
            // otherwise the port type fetch if psId is set.
            statefulLayout.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重新加载
                    if (portTypesLoaded) {
                        searchData();
                    } else if (!TextUtils.isEmpty(psId)) {
                        fetchPortTypes();
                    }
                }
            });
        }
    }
}
