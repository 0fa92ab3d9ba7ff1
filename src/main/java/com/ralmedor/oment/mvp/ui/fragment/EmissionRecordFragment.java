/*
 * Lets a user filter, view and export emission records for one pollution source and port type.
 * initData reads the source and port-type arguments, builds the filter controls and their
 * listeners, attaches a child table fragment, requests the port list and then runs the first
 * query. Filter state lives in string fields: the time range, comma-joined monitor and pollutant
 * ids, and "1"/"0" switch flags. The listeners overwrite these fields, and both the search path
 * and the export path read them. Results come back through the contract View methods: showPortList
 * fills the monitor selector, while table data, loading and data errors go to the table fragment.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonres.view.RemoteSelectView;
import com.ralmedor.commonres.view.SelectOption;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerEmissionRecordComponent;
import com.ralmedor.oment.mvp.contract.EmissionRecordContract;
import com.ralmedor.oment.mvp.presenter.EmissionRecordPresenter;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.TimeUtil;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class EmissionRecordFragment extends BaseFragment<EmissionRecordPresenter> implements EmissionRecordContract.View {
    /**
     * Creates the fragment with no arguments, so initArguments leaves pollutionSourceId and
     * portTypeId null unless the caller sets arguments before initData runs.
     */
    public static EmissionRecordFragment newInstance() {
        EmissionRecordFragment fragment = new EmissionRecordFragment();
        return fragment;
    }
    @BindView(R2.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R2.id.tv_endTime)
    TextView tvEndTime;

    @BindView(R2.id.rsv_monitor)
    RemoteSelectView rsvMonitor;
    @BindView(R2.id.rsv_pollutant)
    RemoteSelectView rsvPollutant;
    @BindView(R2.id.expand_icon)
    ImageView expandIcon;
    @BindView(R2.id.search_filter_header)
    LinearLayout searchFilterHeader;
    @BindView(R2.id.flexBoxLayout_filterCondition)
    FlexboxLayout flexBoxLayoutFilterCondition;
    @BindView(R2.id.sb_show_flag_column)
    SwitchButton sbShowFlagColumn;
    @BindView(R2.id.switchButton1)
    SwitchButton switchButton1;
    @BindView(R2.id.switchButton2)
    SwitchButton switchButton2;
    @BindView(R2.id.switchButton3)
    SwitchButton switchButton3;
    @BindView(R2.id.switchButton4)
    SwitchButton switchButton4;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R2.id.btn_search)
    ButtonView btnSearch;
    @BindView(R2.id.btn_export)
    ButtonView btnExport;
    /**
     * Child fragment in frameLayout that renders the records; it stays null until setupTable runs,
     * which is why every view callback checks it first.
     */
    BaseTableDataFragment tableFragment;
    // 查询参数
    String pollutionSourceId;
    /**
     * Comma-joined ids of the selected monitoring ports; showPortList fills it with every port id
     * while it is empty, and the monitor selector replaces it afterwards.
     */
    String monitorIds;
    /**
     * Chooses the pollutant option set in setupFilters; only port_type1, port_type2 and port_type3
     * produce options.
     */
    String portTypeId;
    String reserved;
    // params
    final SimpleDateFormat fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Hour-precision pattern used both for the times shown in the text views and for the span
     * check; the request code appends :00:00 to the start time because the pattern has no minutes.
     */
    final SimpleDateFormat hourFormat = new SimpleDateFormat("yyyy-MM-dd HH");
    /**
     * Filter state read by loadData and the export button. The switch flags and showFlagColumn
     * start at "1" and are set to "1" or "0" by their switches. beginTime and endTime stay null
     * until setupFilters gives them defaults.
     */
    String beginTime, endTime, pollutantIds, switchFlag3 = "1", switchFlag2 = "1", switchFlag4 = "1", switchFlag1 = "1", showFlagColumn = "1";
    /**
     * Reads psId and portTypeId from the arguments; with no arguments both fields keep their
     * current values, which are null on first creation.
     */
    private void initArguments() {
        // 获取 Fragment 参数对象
        Bundle arguments = getArguments();
        if (arguments != null) {
            pollutionSourceId = arguments.getString("psId");
            portTypeId = arguments.getString("portTypeId");
        }
    }


    /**
     * Reuses a table fragment that frameLayout already holds, such as one the child fragment
     * manager restored, and creates one only otherwise. Either way the table is configured with
     * the same keys and refresh callback, so a restored table behaves like a new one.
     */
    private void setupTable() {
        // 添加数据样式 tableFragment
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.frameLayout);
        tableFragment = existing instanceof BaseTableDataFragment
                ? (BaseTableDataFragment) existing : new BaseTableDataFragment();
        List<String> checkedIds = new ArrayList<>();
        checkedIds.add("timeStr");
        tableFragment.setCheckedIds(checkedIds);
        tableFragment.setColumnKey("columns");
        tableFragment.setDataKey("dataList");
        // When the table asks to refresh, the query reruns with the current filter values,
        // including the 24-hour span check.
        tableFragment.setRefreshListener(new BaseTableDataFragment.Refresh() {
            @Override
            public void refresh() {
                loadData(false);
            }
        });
        // Only a newly created table is added, because adding a fragment that is already attached
        // would throw.
        if (tableFragment != existing) {
            ft.add(R.id.frameLayout, tableFragment);
        }
        ft.commit();
    }

    /**
     * Sets the time defaults and wires every filter control. Defaults apply only when the fields
     * are null, so times that an earlier loadData stored in beginTime and endTime survive a view
     * rebuild.
     */
    private void setupFilters() {
        // 默认选中时间
        if (beginTime == null){
            // The default start is today at midnight: the calendar keeps year, month and day and
            // zeros the hour, minute and second, so at 15:40 the start shows today's date with
            // hour 00.
            java.util.Calendar instance = java.util.Calendar.getInstance();
            instance.set(instance.get(java.util.Calendar.YEAR), instance.get(java.util.Calendar.MONTH),
                    instance.get(java.util.Calendar.DAY_OF_MONTH), 0, 0 ,0);
            Date time = instance.getTime();
            beginTime = hourFormat.format(time);
        }

        if (endTime == null){
            // The default end is the current hour, truncated by hourFormat. With the start at 00,
            // the default span is at most 23 hours and passes the 24-hour check.
            endTime = DateUtils.formatDate(new Date(), hourFormat);
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);

        // 设置起始/结束时间选择器
        QuickTimePickerDialogSetting.setDateViewStartToEnd(tvBeginTime, tvEndTime, hourFormat, new boolean[]{true, true, true, true, false, false},
                new OnTimeSelectListener() {
                    // Selection is ignored here; queries take their times from the text of
                    // tvBeginTime and tvEndTime, not from this callback.
                    @Override
                    public void onTimeSelected(Date date, View v) {
                    }
                });

        // 污染物类型下拉
        String[] options = {"w00000", "w01018", "w21001", "w21003", "w21011"};
        // Each code array pairs by index with the name array after it, so paired arrays must stay
        // the same length; the option loop below reads names by each code's position.
        String[] portNames = {"污水", "化学需氧量（COD）", "总氮", "氨氮", "总磷"};
        String[] options2 = {"a00000", "a21002", "a21005", "a21024", "a21026", "a34013"};
        String[] portNames2 = {"废气", "氮氧化物", "一氧化碳", "氯化氢", "二氧化硫", "烟尘"};
        String[] options3 = {"a24087", "a24088", "a25002", "a25003", "a25005"};
        String[] portNames3 = {"碳氢化合物", "非甲烷总烃", "苯", "甲苯", "二甲苯"};
        // An empty portTypeId, or any value other than the three known ones, nulls both arrays.
        // The pollutant selector then gets no options and pollutantIds keeps its current value,
        // which is null on first setup.
        if (!TextUtils.isEmpty(portTypeId)){
            int i = -1;
            switch (portTypeId){
                case "port_type1" : i = 0; break;
                case "port_type2" : i = 1; break;
                case "port_type3" : i = 2; break;
            }
            // port_type1 keeps the first option set and preselects three of its five codes.
            // port_type2 switches to the second set and preselects four codes. port_type3 switches
            // to the third set and preselects nothing, so export is refused until pollutants are
            // picked.
            if (i == 0){  // 废水
                pollutantIds = "w00000,w01018,w21003";
            }else if(i == 1){ // 废气
                options = options2;
                portNames = portNames2;
                pollutantIds = "a00000,a21002,a21026,a34013";
            }else if(i == 2){ // 特征污染物
                options = options3;
                portNames = portNames3;
                pollutantIds = "";
            }else{
                options = null;
                portNames = null;
            }
        }else{
            options = null;
            portNames = null;
        }
        List<SelectOption> pots1 = null;
        // Builds options from the name/code pairs, then preselects the codes split from the
        // comma-joined pollutantIds; an empty pollutantIds skips preselection.
        if (options != null && portNames != null) {
            pots1 = new ArrayList<>();
            for (int i = 0; i < options.length; i++) {
                pots1.add(new SelectOption(portNames[i], options[i]));
            }
            rsvPollutant.setOptions(pots1);
            if (!TextUtils.isEmpty(pollutantIds)) {
                List<Object> ids = new ArrayList<>();
                String[] split = pollutantIds.split(",");
                for (String id : split) {
                    ids.add(id);
                }
                rsvPollutant.setSelectedValues(ids);
            }
        }
        // Rebuilds pollutantIds as a comma-joined list in selection order, so [w00000, w21003]
        // becomes w00000,w21003. Clearing the selection leaves an empty string, which the export
        // button rejects.
        rsvPollutant.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object o) {

            }

            @Override
            public void onMultipleSelected(List<Object> values) {
                if (values != null && !values.isEmpty()) {
                    StringBuilder valuesString = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        if(i > 0){
                            valuesString.append(",");
                        }
                        valuesString.append(values.get(i));
                    }
                    pollutantIds = valuesString.toString();
                }else{
                    pollutantIds = "";
                }
            }
        });
        // Clicking the header toggles the filter panel; the arrow turns to 180 degrees when the
        // panel opens and back to 0 when it closes.
        searchFilterHeader.setOnClickListener(view -> {
            if (flexBoxLayoutFilterCondition.getVisibility() == View.VISIBLE) {
                // 收起
                flexBoxLayoutFilterCondition.setVisibility(View.GONE);
                expandIcon.setRotation(0);
            } else {
                // 展开
                flexBoxLayoutFilterCondition.setVisibility(View.VISIBLE);
                expandIcon.setRotation(180);
            }
        });
        // Each switch only records "1" or "0" in its flag. No request is sent until search or
        // export runs, so toggling a switch alone does not reload the table.
        sbShowFlagColumn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showFlagColumn = isChecked ? "1" : "0";
            }
        });
        switchButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchFlag1 = isChecked ? "1" : "0";
            }
        });
        switchButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchFlag2 = isChecked ? "1" : "0";
            }
        });
        switchButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchFlag3 = isChecked ? "1" : "0";
            }
        });
        switchButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchFlag4 = isChecked ? "1" : "0";
            }
        });
        // Search runs the same span check and query as the initial load, using the current filter
        // fields.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(false);
            }
        });
        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request times are built from the text views before validation. The start gets
                // :00:00 appended, and the end goes through TimeUtil.formatEndTime.
                String begin = tvBeginTime.getText().toString() + ":00:00";
                String end =  TimeUtil.formatEndTime(tvEndTime.getText().toString());
                // A null or empty pollutantIds stops the export with a toast; the search path has
                // no such check.
                if (TextUtils.isEmpty(pollutantIds)){
                    XToastUtils.toast("请选择污染物");
                    return;
                }
                // Both texts are parsed with hourFormat, and the millisecond difference is divided
                // by 3 600 000. Start hour 00 and end hour 23 of the next day give 47 hours and
                // are refused, while exactly 24 hours passes because only values above 24 are
                // rejected. If parsing fails, the exception is printed and the request still goes
                // out.
                try {
                    String beginStr = tvBeginTime.getText().toString();
                    String endStr = tvEndTime.getText().toString();
                    Date begin1 = hourFormat.parse(beginStr);
                    Date end1 = hourFormat.parse(endStr);
                    // 计算差值，单位转换为小时
                    long timeDiff = end1.getTime() - begin1.getTime();
                    long hoursDiff = timeDiff / (60 * 60 * 1000);
                    // 判断时间段是否大于24小时
                    if (hoursDiff > 24) {
                        XToastUtils.warning("开始结束时间跨度不能超过24小时");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.downloadRecordExcel(
                        pollutionSourceId,
                        portTypeId,
                        begin,
                        end,
                        monitorIds,
                        switchFlag3,
                        switchFlag2,
                        switchFlag4,
                        switchFlag1,
                        pollutantIds,
                        showFlagColumn
                );
            }
        });
    }

    /**
     * Copies the displayed times into beginTime and endTime before checking the span, so the times
     * persist for setupFilters even when a span over 24 hours shows a warning and sends nothing.
     */
    private void loadData(boolean first) {
        String beginStr = tvBeginTime.getText().toString();
        String endStr = tvEndTime.getText().toString();
        beginTime = beginStr;
        endTime = endStr;
        try {
            Date begin = hourFormat.parse(beginStr);
            Date end = hourFormat.parse(endStr);
            // 计算差值，单位转换为小时
            long timeDiff = end.getTime() - begin.getTime();
            long hoursDiff = timeDiff / (60 * 60 * 1000);
            // 判断时间段是否大于24小时
            if (hoursDiff > 24) {
                XToastUtils.warning("开始结束时间跨度不能超过24小时");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter receives a start at whole seconds (the hour plus :00:00), an end formatted
        // by TimeUtil.formatEndTime, and the raw comma-joined ids. The flags go in the order
        // switchFlag3, switchFlag2, switchFlag4, switchFlag1 in both this call and the export
        // call.
        beginStr = beginTime + ":00:00";
        endStr =  TimeUtil.formatEndTime(endTime);
        mPresenter.loadRecordData(
                pollutionSourceId,
                portTypeId,
                beginStr,
                endStr,
                monitorIds,
                switchFlag3,
                switchFlag2,
                switchFlag4,
                switchFlag1,
                pollutantIds,
                showFlagColumn
                );
    }
    /**
     * Order matters here. Arguments must be read before setupFilters picks pollutant options by
     * portTypeId. The table must exist before loadData, so that showLoading and showTableData have
     * a target. If showPortList has not run yet, the first query sends monitorIds as null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initArguments();
        // 设置分类下拉
        setupFilters();
        // 设置表格fragment
        setupTable();
        mPresenter.loadPortList(pollutionSourceId, portTypeId);
        loadData(true);
    }
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Loading is shown inside the table, so loading calls that arrive before setupTable are
     * dropped.
     */
    @Override
    public void showLoading() {
        if (tableFragment != null){
            tableFragment.showLoading();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The table's setData takes a Message, so the JSON is wrapped as obj, with what and arg1 both
     * 0.
     */
    @Override
    public void showTableData(JSONObject object) {
        if (tableFragment != null) {
            Message msg = new Message();
            msg.what = 0;
            msg.obj = object;
            msg.arg1 = 0;
            tableFragment.setData(msg);
        }
    }

    /**
     * Errors take three routes: showErrorMsg shows a toast, showDataError passes the text to the
     * table, and showPortListError shows a snackbar. The first and the last skip empty text.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg))
            XToastUtils.error(errorMsg);
    }

    @Override
    public void showDataError(String errorMsg) {
        if (tableFragment != null)
            tableFragment.searchError(errorMsg);
    }

    @Override
    public void showPortListError(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg))
            showMessage(errorMsg);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds this screen's component with the fragment as its View and injects it, which sets
     * mPresenter. initData and both buttons call mPresenter, so they depend on this injection
     * having run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmissionRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Inflates the record layout without attaching it; the container only supplies layout
     * parameters.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_emission_record, container, false);
    }

    /**
     * Turns each port into an option labelled with the port name, using the port id as the value;
     * a null list yields no options. While monitorIds is empty it becomes all port ids joined by
     * commas, so ports p1 and p2 give p1,p2. Every port is preselected in the selector each time
     * this runs.
     */
    @Override
    public void showPortList(List<PortInfoBean> list) {
        List<SelectOption> pots1 = new ArrayList<>();
        if(list != null) {
            for (PortInfoBean i : list) {
                pots1.add(new SelectOption(i.getPortName(), i.getId()));
            }
        }
        if(TextUtils.isEmpty(monitorIds)){
            StringBuilder selectString = new StringBuilder();
            for (SelectOption s : pots1){
                if (selectString.length() > 0){
                    selectString.append(",");
                }
                selectString.append(s.getValue());
            }
            monitorIds = selectString.toString();
        }
        rsvMonitor.setOptions(pots1);
        if (!pots1.isEmpty()) {
            List<Object> ids = new ArrayList<>();
            for (SelectOption s : pots1) {
                ids.add(s.getValue());
            }
            rsvMonitor.setSelectedValues(ids);
        }
        // Unlike the pollutant selector, clearing every monitor only shows a warning, so an empty
        // selection never replaces the current monitorIds.
        rsvMonitor.setOnSelectListener(new RemoteSelectView.OnSelectListener() {
            @Override
            public void onSingleSelected(Object o) {

            }

            @Override
            public void onMultipleSelected(List<Object> values) {
                if (values != null && !values.isEmpty()) {
                    StringBuilder valuesString = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        if(i > 0){
                            valuesString.append(",");
                        }
                        valuesString.append(values.get(i));
                    }
                    monitorIds = valuesString.toString();
                }else{
                    XToastUtils.warning("至少选择一项");
                }
            }
        });
    }
}
