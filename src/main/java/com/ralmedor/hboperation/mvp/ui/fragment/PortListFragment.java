/*
 * Shows the monitoring points (ports) of one enterprise in a pull-to-refresh list and opens a
 * device list when a row is tapped. The enterprise id comes from the fragment arguments under
 * "psId". Every presenter load passes it, whether the load comes from first display,
 * pull-to-refresh or the adapter's retry view. setupFragmentComponent injects the port list and
 * adapter through Dagger, with this fragment as the contract view. The presenter reports a
 * finished load through finishGetData, which stops the refresh animation and redraws the adapter.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerPortListComponent;
import com.ralmedor.hboperation.di.module.PortListModule;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.presenter.PortListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>描述：整体监测点</p>
 */
public class PortListFragment extends BaseFragment<PortListPresenter> implements PortListContract.View, OnRefreshListener {

    @BindView(R2.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R2.id.stateful_layout_device_list)
    StatefulLayout statefulLayoutDeviceList;
    @BindView(R2.id.rv_data)
    RecyclerView rv_data;
    /**
     * Injected port list. Row clicks read it by adapter position, so it has to hold the same rows,
     * in the same order, that the adapter displays.
     */
    @Inject
    List<PortVo> ports;
    @Inject
    PortListAdapter adapter;

    RecyclerView.LayoutManager layoutManager;


    /**
     * Enterprise id read from the "psId" argument. It stays null when no arguments were given, and
     * that null is still passed to loadPorts.
     */
    String psId;
    String psName;


    public static PortListFragment newInstance() {
        PortListFragment fragment = new PortListFragment();
        return fragment;
    }

    /**
     * Wires the adapter's state layout, retry action, row clicks, divider, pull-to-refresh and a
     * vertical linear layout. Load-more is disabled, so a pull is the only gesture that reloads.
     */
    private void setupRecyclerView() {
        //设置状态页面
        adapter.setStatefulLayout(statefulLayoutDeviceList);
        adapter.setEmptyMessage("无监测点信息，点击刷新");
        adapter.setRetryListener(new PortListAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                // Retry from the empty or error state repeats exactly the load made on first
                // display.
                mPresenter.loadPorts(psId,true);
            }
        });

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The size check ignores a click whose position is at or past the end of ports,
                // for example position 5 with only 5 items, instead of throwing.
                if (ports != null && ports.size() > position) {
                    Bundle bundle = new Bundle();
                    // The tapped port's id and name go under "id" and "portName", and the port
                    // name is sent a second time as "stationName".
                    bundle.putString("id",ports.get(position).getId());
                    bundle.putString("portName",ports.get(position).getPortName());
                    // DeviceListActivity reads psId and stationName
                    bundle.putString("psId", psId);
                    bundle.putString("stationName", ports.get(position).getPortName());
                    ARouter.getInstance()
                            .build("/ohb/DeviceListActivity")
                            .with(bundle)
                            .navigation();
                }
            }
        });
        DividerItemDecorationMatchParent itemDecoration = new DividerItemDecorationMatchParent(getActivity());
        rv_data.addItemDecoration(itemDecoration);
        srl_data.setOnRefreshListener(this);
        srl_data.setEnableLoadMore(false);

        //适配
        layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        rv_data.setLayoutManager(layoutManager);
        rv_data.setAdapter(adapter);


    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPortListComponent
                .builder()
                .appComponent(appComponent)
                .portListModule(new PortListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_port_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Arguments are read before the first load, so psId is already set when loadPorts runs.
        Bundle bundle = getArguments();
        if(bundle != null) {
            psId = bundle.getString("psId");
            psName = bundle.getString("psName");
        }
        // The load is issued before setupRecyclerView wires the list. The rows reach the screen
        // through finishGetData, not through this call.
        mPresenter.loadPorts(psId,  true);
        setupRecyclerView();

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void finishGetData() {
        // Called by the presenter when a load ends. It finishes the pull-to-refresh animation as
        // successful and redraws the adapter from its current data.
        srl_data.finishRefresh(true);
        adapter.refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(),message);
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
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setEmptyData() {

    }

    @Override
    public void setErrorData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the same enterprise with the same arguments as the first load.
        mPresenter.loadPorts(psId,   true);
    }
}
