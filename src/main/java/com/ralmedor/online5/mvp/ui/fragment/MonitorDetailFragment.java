/*
 * Queries table data for one port of a port type over a time range. initData reads the arguments,
 * fixes the range and adds a child table. Only once that table reports it is loaded are ports
 * requested. The presenter shows loading, error or empty through the stateful layout, or passes
 * the port names to showColumns. showColumns fills the spinner and queries the chosen port.
 * selectedPort is shared by the spinner, the refresh and load-more listeners and showColumns, so
 * all queries follow the current spinner choice.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerMonitorDetailComponent;
import com.ralmedor.online5.di.module.MonitorDetailModule;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.presenter.MonitorDetailPresenter;
import com.ralmedor.online5.utils.TimeUtil;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.Date;
import java.util.List;

/**
 * 数据查询：一类测点（portTypeId）的测点下拉框，下面的表格显示所选测点的数据
 */
public class MonitorDetailFragment extends BaseFragment<MonitorDetailPresenter> implements MonitorDetailContract.View {
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R2.id.spinner)
    MaterialSpinner spinner;

    private BaseTableDataFragment tableFragment;
    /**
     * Read from the arguments in initData; beginTime and endTime stay fixed for the life of the
     * page.
     */
    private String psId, portTypeId, portId, dataType, beginTime, endTime;
    /**
     * Position in the spinner and in the presenter's port list; the listeners read it at call
     * time, so they always use the current choice.
     */
    private int selectedPort;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives the X-REGION argument, or null when there are no arguments.
        DaggerMonitorDetailComponent
                .builder()
                .appComponent(appComponent)
                .monitorDetailModule(new MonitorDetailModule(this, getArguments() == null ? null : getArguments().getString("X-REGION")))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_monitor_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        psId = bundle.getString("psId");
        portTypeId = bundle.getString("portTypeId");
        portId = bundle.getString("portId");
        dataType = bundle.getString("dataType");
        // 默认查今天；只能查今天的数据时不用传入的时间
        String today = DateUtils.getDateString(new Date());
        // The defaults apply only when a key is absent: today from midnight to TimeUtil.getEndTime
        // of today.
        beginTime = bundle.getString("beginTime", today + " 00:00:00");
        endTime = bundle.getString("endTime", TimeUtil.getEndTime(today));
        if (bundle.getBoolean("onlyCanSearchTodayData", false)) {
            beginTime = today + " 00:00:00";
            endTime = TimeUtil.getEndTime(today);
        }

        tableFragment = new BaseTableDataFragment();
        // Refresh and load more issue the same query and differ only in the last argument, false
        // for refresh and true for load more.
        tableFragment.setRefreshListener(() -> mPresenter.queryData(selectedPort, dataType, beginTime, endTime, false));
        tableFragment.setLoadMoreListener(() -> mPresenter.queryData(selectedPort, dataType, beginTime, endTime, true));
        // 表格页建好后再查测点，数据才有地方显示
        tableFragment.setFragmentLoadListener(() -> mPresenter.loadPortList(psId, portTypeId));
        // The table goes into fl_table; its load listener set above then starts the port request.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_table, tableFragment).commit();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 测点名称放进下拉框，先查传入的测点（portId），不在列表中时查第一个测点
     */
    @Override
    public void showColumns(List<String> portNames) {
        // Setting items replaces any earlier names, and the listener is attached again on each
        // call.
        spinner.setItems(portNames);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                selectedPort = position;
                mPresenter.queryData(selectedPort, dataType, beginTime, endTime, false);
            }
        });
        // A negative index, such as -1 for a portId that is not in the list, is raised to 0, the
        // first port; a found index is kept as is.
        selectedPort = Math.max(0, mPresenter.indexOfPort(portId));
        spinner.setSelectedIndex(selectedPort);
        // Queried explicitly, so the first data load does not depend on the selection call above
        // firing the listener.
        mPresenter.queryData(selectedPort, dataType, beginTime, endTime, false);
    }

    @Override
    public Fragment getFragment() {
        // Returns the child table rather than this fragment.
        return tableFragment;
    }

    @Override
    public void hideLoadingView() {
        statefulLayout.showContent();
    }

    @Override
    public void showPortListLoading() {
        statefulLayout.showLoading();
    }

    @Override
    public void showPortListError(String msg) {
        // The error view's retry runs the same port request again.
        statefulLayout.showError(msg, v -> mPresenter.loadPortList(psId, portTypeId));
    }

    @Override
    public void showPortListEmpty() {
        statefulLayout.showEmpty("无监测点");
    }

    @Override
    public void showLoading() {
        tableFragment.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }
}
