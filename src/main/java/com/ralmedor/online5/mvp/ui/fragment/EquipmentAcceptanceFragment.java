/*
 * Shows a pull-to-refresh, paged list of equipment acceptance records for the id passed in the
 * "psId" argument, and switches a stateful container between loading, empty, error and content.
 * initData reads the argument, wires the list and the refresh callbacks, then starts a refresh.
 * Pull-down and load-more gestures both go through loadData, which hands the id and a refresh flag
 * to the injected presenter. The presenter answers through the contract callbacks here, which end
 * the refresh animations, mark the end of paging, or pick which state the container shows.
 */
package com.ralmedor.online5.mvp.ui.fragment;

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
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerEquipmentAcceptanceComponent;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.presenter.EquipmentAcceptancePresenter;
import com.ralmedor.online5.mvp.ui.adapter.EquipmentAcceptanceAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import javax.inject.Inject;

public class EquipmentAcceptanceFragment extends BaseFragment<EquipmentAcceptancePresenter> implements EquipmentAcceptanceContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;

    RecyclerView.LayoutManager layoutManager;
    @Inject
    EquipmentAcceptanceAdapter adapter;

    /**
     * Set only from the arguments; if the fragment was created without them it stays null and is
     * passed to the presenter as null.
     */
    String psId;

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            psId = arguments.getString("psId");
        }
    }


    /**
     * Called from initData, and again from showListData when the list has no adapter. The fragment
     * registers itself as both the refresh and the load-more listener, so gestures come back to
     * onRefresh and onLoadMore.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * A refresh shows the loading state and clears the no-more-data flag, so load-more works again
     * after an earlier page marked the end. A load-more (false) skips both steps and only asks the
     * presenter for the next page.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // The null checks cover callbacks that arrive after unbind, which sets these view
            // fields back to null.
            if (statefulLayout != null) {
                showLoading();
            }
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setNoMoreData(false);
            }
        }
        mPresenter.loadData(psId, isRefresh);
    }

    /**
     * Ends both animations because this one callback answers both a refresh and a load-more, and
     * the fragment does not track which one started.
     */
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
    public void showEmptyData() {
        if (statefulLayout != null) {
            statefulLayout.showEmpty("无信息");
        }
    }

    @Override
    public void showErrorData(String errorMessage) {
        if (statefulLayout != null) {
            // Tapping the error view retries with a full refresh, the same as pulling down.
            statefulLayout.showError(errorMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData(true);
                }
            });
        }
    }

    @Override
    public void showListData() {
        if (statefulLayout != null) {
            statefulLayout.showContent();
            // If an adapter is already attached, only a redraw is needed; otherwise the list is
            // set up first so the adapter gets attached.
            if (recyclerView.getAdapter() != null) {
                adapter.notifyDataSetChanged();
            } else {
                initRecyclerView();
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: psId must be read before loadData sends it, and the adapter must be
        // attached before the first results arrive.
        initArguments();
        initRecyclerView();
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        if (message != null) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadData(true);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view for the module; inject then fills
        // the @Inject fields, including the adapter.
        DaggerEquipmentAcceptanceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .equipmentAcceptanceModule(new EquipmentAcceptanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment returns the view and
        // does not add it itself.
        return inflater.inflate(R.layout.online5_fragment_equipment_acceptance, container, false);
    }


}
