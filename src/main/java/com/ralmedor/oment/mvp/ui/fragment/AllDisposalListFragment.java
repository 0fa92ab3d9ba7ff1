/*
 * Shows one of four disposal lists, chosen by the "type" argument: verified or not-yet-verified
 * records, each for alarms or for abnormal events. initData attaches the matching injected adapter
 * and an empty-view retry. Every later load (onResume, pull-to-refresh, load-more, retry and
 * loadData) calls the presenter method for that type with the current month bounds. The presenter
 * reports back through showLoading2, which switches between the empty view and the list, and
 * through showMessage, which ends the refresh and load-more animations. The month bounds start
 * from injected values and are replaced by loadData.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.EmptyView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerAlarmVerifiedComponent;
import com.ralmedor.oment.di.module.AlarmVerifiedModule;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.presenter.AlarmVerifiedPresenter;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 报警/异常处置列表界面
 */
public class AllDisposalListFragment extends BaseFragment<AlarmVerifiedPresenter> implements AlarmVerifiedContract.View,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Bound by the view binding class after initView inflates the layout.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.smartRefreshLayout_verified)
    SmartRefreshLayout smartRefreshLayoutVerified;

    @BindView(R.id.empty)
    EmptyView empty;

    /**
     * Four adapters are injected, one per list type, but initData attaches only the one matching
     * type. The named qualifiers keep the verified and not-verified instances apart.
     */
    @Inject
    @Named("alarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter alarmDisposalAdapter;

    @Inject
    @Named("notVerifyAlarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter notVerifyAlarmDisposalAdapter;

    @Inject
    @Named("abnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter abnormalDisposalAdapter;

    @Inject
    @Named("notVerifyAbnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter notVerifyAbnormalDisposalAdapter;

    RecyclerView.LayoutManager layoutManager;

    /**
     * Injected month bounds used for the first loads. loadData overwrites both, and every later
     * request reads the current values.
     */
    @Inject
    @Named("nowMonthStartTime")
    String monthStartTime;

    @Inject
    @Named("nowMonthEndTime")
    String monthEndTime;

    /**
     * Empty until initData reads the arguments. It then selects the adapter and the presenter call
     * in every load path.
     */
    String type = "";

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_verified, container, false);
    }

    @Override
    public void refreshData() {
        // Network-failure state: shows the empty view with error type 3 and the network error
        // text, and hides the refresh layout. The list stays hidden until showLoading2(false).
        empty.setVisibility(View.VISIBLE);
        empty.setErrorType(3, getString(R.string.public_network_error));
        smartRefreshLayoutVerified.setVisibility(View.GONE);
    }

    /**
     * Stores the new month range, then calls the presenter for the given type with true, as
     * refresh does. The argument does not change the type field, so later refreshes still follow
     * the fragment arguments. An unknown type only updates the range.
     */
    public void loadData(String type, String monthStartTime, String monthEndTime){
        this.monthStartTime = monthStartTime;
        this.monthEndTime = monthEndTime;

        switch (type) {
            case "alarm":
                mPresenter.loadVerifiedAlarm(monthStartTime, monthEndTime, true);
                break;
            case "abnormal":
                mPresenter.loadVerifiedAbnormal(monthStartTime, monthEndTime, true);
                break;
            case "alarmNotVerify":
                mPresenter.loadUnverifiedAlarm(monthStartTime, monthEndTime, true);
                break;
            case "abnormalNotVerify":
                mPresenter.loadUnverifiedAbnormal(monthStartTime, monthEndTime, true);
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(rvData, layoutManager);

        smartRefreshLayoutVerified.setOnRefreshListener(this);
        smartRefreshLayoutVerified.setOnLoadMoreListener(this);

        // If there are no arguments, or the type matches none of the four, no adapter or retry
        // listener is set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            if (type != null) {
                if (type.equals("alarm")) {
                    rvData.setAdapter(alarmDisposalAdapter);
                    // The retry listener reads the fields when clicked, so it uses the range last
                    // set by loadData.
                    empty.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.loadVerifiedAlarm(monthStartTime, monthEndTime, true);                         }
                    });
                } else if (type.equals("abnormal")) {
                    rvData.setAdapter(abnormalDisposalAdapter);
                    empty.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.loadVerifiedAbnormal(monthStartTime, monthEndTime, true);
                        }
                    });
                } else if(type.equals("abnormalNotVerify")){
                    rvData.setAdapter(notVerifyAbnormalDisposalAdapter);
                    empty.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.loadUnverifiedAbnormal(monthStartTime, monthEndTime, true);
                        }
                    });
                }  else if(type.equals("alarmNotVerify")){
                    rvData.setAdapter(notVerifyAlarmDisposalAdapter);
                    empty.setOnLayoutClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.loadUnverifiedAlarm(monthStartTime, monthEndTime, true);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The presenter's last-page text is matched exactly and marks the footer as having no more
        // data. Any other message ends both animations as successful and enables load-more again.
        if (message.equals("已经是最后一页了")) {
            smartRefreshLayoutVerified.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayoutVerified.finishRefresh(true);
            smartRefreshLayoutVerified.finishLoadMore(true);
            smartRefreshLayoutVerified.setNoMoreData(false);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false, where refresh and loadData pass true.
        if (type != null) {
            if (type.equals("alarm")) {
                mPresenter.loadVerifiedAlarm(monthStartTime, monthEndTime, false);
            } else if (type.equals("abnormal")) {
                mPresenter.loadVerifiedAbnormal(monthStartTime, monthEndTime, false);
            }else if(type.equals("abnormalNotVerify")){
                mPresenter.loadUnverifiedAbnormal(monthStartTime, monthEndTime, false);
            }  else if(type.equals("alarmNotVerify")){
                mPresenter.loadUnverifiedAlarm(monthStartTime, monthEndTime, false);
            }
        }
        // Fallback: ends the load-more animation as failed after 10000 ms in case showMessage
        // never arrives.
        refreshLayout.finishLoadMore(10000, false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (type != null) {
            if (type.equals("alarm")) {
                mPresenter.loadVerifiedAlarm(monthStartTime, monthEndTime, true);
            } else if (type.equals("abnormal")) {
                mPresenter.loadVerifiedAbnormal(monthStartTime, monthEndTime, true);
            } else if(type.equals("abnormalNotVerify")){
                mPresenter.loadUnverifiedAbnormal(monthStartTime, monthEndTime, true);
            } else if(type.equals("alarmNotVerify")){
                mPresenter.loadUnverifiedAlarm(monthStartTime, monthEndTime, true);
            }
        }
        // Same fallback for the refresh header, which ends as failed after 10000 ms.
        refreshLayout.finishRefresh(10000, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current type each time the page comes back to the foreground, using the
        // latest month range.
        switch (type) {
            case "alarm":
                mPresenter.loadVerifiedAlarm(monthStartTime, monthEndTime, true);
                break;
            case "abnormal":
                mPresenter.loadVerifiedAbnormal(monthStartTime, monthEndTime, true);
                break;
            case "alarmNotVerify":
                mPresenter.loadUnverifiedAlarm(monthStartTime, monthEndTime, true);
                break;
            case "abnormalNotVerify":
                mPresenter.loadUnverifiedAbnormal(monthStartTime, monthEndTime, true);
                break;
        }
    }

    /**
     * Builds the injection graph with a module that wraps this view, and fills in the presenter,
     * the four adapters and the month bounds. The adapters have to be in place before initData
     * attaches one.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAlarmVerifiedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .alarmVerifiedModule(new AlarmVerifiedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading2(boolean isLoading) {
        // True means there is no data. The empty view then shows type 2 with a message chosen by
        // type: the no-pending text for types containing "NotVerify" (for example
        // "alarmNotVerify") and the no-handled text otherwise. False shows the list instead.
        if (isLoading) {
            empty.setVisibility(View.VISIBLE);
            if (type.contains("NotVerify")) {
                empty.setErrorType(2, "无待处置数据");
            } else {
                empty.setErrorType(2, "无已处置数据");
            }
            smartRefreshLayoutVerified.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            smartRefreshLayoutVerified.setVisibility(View.VISIBLE);
        }
    }
}
