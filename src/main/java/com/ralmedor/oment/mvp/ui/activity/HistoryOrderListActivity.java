/*
 * Shows a paged list of history orders in a RecyclerView inside a pull-to-refresh layout, with a
 * stateful layout switching between content, empty and error views. Every onResume,
 * pull-to-refresh and error retry asks the presenter for a fresh first page. Load-more asks for
 * the next page. The presenter holds the data and reports back through showListData,
 * showEmptyData, showErrorData, finishLoadData and refreshViewFinishLoadMoreWithNoMoreData. The
 * injected adapter renders the items.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerHistoryOrderListComponent;
import com.ralmedor.oment.di.module.HistoryOrderListModule;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;
import com.ralmedor.oment.mvp.presenter.HistoryOrderListPresenter;
import com.ralmedor.oment.mvp.ui.adapter.HistoryOrderListAdapter;
import com.ralmedor.online5.app.DividerItemDecorationMatchParent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/HistoryOrderListActivity")
public class HistoryOrderListActivity extends BaseActivity<HistoryOrderListPresenter> implements HistoryOrderListContract.View, OnRefreshListener, OnLoadMoreListener, CancelAdapt {

    @BindView(R2.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    /**
     * Set in setupRecyclerView, which also passes it to ArmsUtils.configRecyclerView.
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * Injected through HistoryOrderListModule; this same instance is set on rvData and refreshed
     * in showListData.
     */
    @Inject
    HistoryOrderListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as its View.
        DaggerHistoryOrderListComponent
                .builder()
                .appComponent(appComponent)
                .historyOrderListModule(new HistoryOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_history_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    /**
     * Reloads the first page each time the screen comes to the front, including the first time it
     * opens after initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(true);
    }

    @Override
    public void showErrorData(String errorMsg) {
        if (statefulLayout != null) {
            // The error view's click handler retries with a fresh load.
            statefulLayout.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(true);
                }
            });
        }
    }

    @Override
    public void showListData() {
        // If rvData has no adapter yet, setupRecyclerView attaches one; otherwise the existing
        // adapter is told its whole data set changed.
        if (statefulLayout != null) {
            statefulLayout.showContent();
            if (rvData.getAdapter() != null) {
                adapter.notifyDataSetChanged();
            } else {
                setupRecyclerView();
            }
        }
    }

    @Override
    public void showEmptyData() {
        if (statefulLayout != null) {
            statefulLayout.showEmpty("无历史订单");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }//加载更多历史订单

    @Override
    public void finishLoadData() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void refreshViewFinishLoadMoreWithNoMoreData() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message != null) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * A refresh clears the no-more-data flag set by refreshViewFinishLoadMoreWithNoMoreData, so
     * load-more works again after the list starts over.
     */
    private void loadData(boolean refresh) {
        if (smartRefreshLayout != null) {
            if (refresh) {
                smartRefreshLayout.setNoMoreData(false);
            }
        }
        mPresenter.loadOrders(refresh);
    }

    /**
     * Adds the divider, layout manager, both refresh listeners and the adapter. Each call adds one
     * more divider decoration.
     */
    private void setupRecyclerView() {
        rvData.addItemDecoration(new DividerItemDecorationMatchParent(this));
        layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvData, layoutManager);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        rvData.setAdapter(adapter);
    }
}
