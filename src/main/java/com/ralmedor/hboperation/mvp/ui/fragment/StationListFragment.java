/*
 * Shows the station buildings of one enterprise in a pull-to-refresh list; the enterprise id comes
 * from the "psId" argument. Loading starts in onResume rather than initData, so the list is
 * reloaded each time the fragment comes back to the foreground. Pull-to-refresh, the adapter retry
 * and the error view all call the same loadStations. The presenter answers through
 * showStationBuildings, showEmpty or showStationError, and each of these ends an active
 * pull-to-refresh through finishRefresh. An info icon opens a reminder dialog whose confirmation
 * stores a flag in shared preferences.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerStationListComponent;
import com.ralmedor.hboperation.di.module.StationListModule;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.StationListAdapter;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

import javax.inject.Inject;

public class StationListFragment extends BaseFragment<StationListPresenter> implements StationListContract.View, OnRefreshListener {
    /**
     * Injected station list. hideLoading2 pushes this list to the adapter, whereas
     * showStationBuildings uses whatever list the presenter passes in.
     */
    @Inject
    List<StationBuildingListVo> stations;
    @Inject
    StationListAdapter adapter;
    @BindView(R2.id.rv_station)
    RecyclerView rvStation;
    @BindView(R2.id.stateful_layout_station_list)
    StatefulLayout statefulLayoutStationList;
    @BindView(R2.id.srl_station)
    SmartRefreshLayout srlStation;
    @BindView(R2.id.iv_info)
    ImageView ivInfo;

    /**
     * psId from the arguments is the key for every load and stays null when no arguments were
     * given.
     */
    String psId;
    String psName;


    public static StationListFragment newInstance() {
        StationListFragment fragment = new StationListFragment();
        return fragment;
    }

    /**
     * Wires the state layout, retry action, divider, pull-to-refresh without load-more, and a
     * vertical layout. No load is issued here, because onResume issues it.
     */
    private void setupList() {
        //设置状态页面
        adapter.setStatefulLayout(statefulLayoutStationList);
        adapter.setEmptyMessage("无站房信息，点击刷新");
        adapter.setRetryListener(new StationListAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                mPresenter.loadStations(psId);
            }
        });
        adapter.setPresenter(mPresenter);

        DividerItemDecorationMatchParent itemDecoration = new DividerItemDecorationMatchParent(getActivity());
        rvStation.addItemDecoration(itemDecoration);
        srlStation.setOnRefreshListener(this);
        srlStation.setEnableLoadMore(false);


        //适配
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvStation.setLayoutManager(layoutManager);
        rvStation.setAdapter(adapter);


    }

    /**
     * Finishes the refresh only while the layout is in the Refreshing state. Loads from onResume
     * or a retry start no pull, so they leave the header untouched. success decides whether the
     * header ends as succeeded or failed.
     */
    private void finishRefresh(boolean success) {
        if (srlStation != null && RefreshState.Refreshing.equals(srlStation.getState())) {
            srlStation.finishRefresh(success);
        }
    }

    @Override
    public void showStationError(String error) {
        // The error view's tap reloads the same enterprise, and any active pull is then ended as
        // failed.
        statefulLayoutStationList.showError(error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.loadStations(psId);
            }
        });
        finishRefresh(false);
    }

    @Override
    public void showStationBuildings(List<StationBuildingListVo> stations) {
        // The state layout and the adapter are both null-checked before the new rows are set and
        // redrawn. The refresh is ended as successful either way.
        if (statefulLayoutStationList != null) {
            if (adapter != null) {
                adapter.setItemsQuietly(stations);
                adapter.refresh();
            }
        }
        finishRefresh(true);
    }

    @Override
    public void showEmpty() {
        if (statefulLayoutStationList != null) {
            // Shows the empty state with its own message, which differs from the adapter's empty
            // message set in setupList.
            statefulLayoutStationList.showEmpty("未查询到站房信息");
        }
        finishRefresh(true);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStationListComponent
                .builder()
                .appComponent(appComponent)
                .stationListModule(new StationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_station_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            psId = bundle.getString("psId");
            psName = bundle.getString("psName");
        }

        setupList();

        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading2();
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {
        // Finishes the host activity when there is one; with no activity attached this does
        // nothing.
        if (getActivity() != null)
            getActivity().finish();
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
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresenter.loadStations(psId);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the first, so coming back from another screen shows
        // fresh stations.
        mPresenter.loadStations(psId);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar here, while the other list fragments in this package use a
        // toast.
        ArmsUtils.snackbarText(message);
    }


    // 弹出需完善站房信息的提示对话框
    @Override
    public void showLoading2() {

        // A one-button reminder dialog. Only pressing its positive button stores true under
        // "spkey_need_complete_station" in shared preferences; closing it any other way stores
        // nothing.
        new MaterialDialog.Builder(getActivity())
                .title("提醒")
                .content(getResources().getString(R.string.ohb_text_info_need_station))
                .positiveText("知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        SharedPreferencesUtils.putValue(getActivity(), "spkey_need_complete_station", true);
                    }
                })
                .show();

    }

    // 用注入的站房列表重新刷新页面
    @Override
    public void hideLoading2() {
        // Goes through the same path as a presenter result, so it also ends any active pull as
        // successful.
        showStationBuildings(stations);
    }

}
