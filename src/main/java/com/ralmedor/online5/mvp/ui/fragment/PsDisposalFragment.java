/*
 * Lists a site's disposal records in two tabs, alarm (index 0) and abnormal (index 1), mapped to
 * disposal type 1 and 2. selectTab updates the tab highlight and index, then refresh asks the
 * presenter for the list. A load-more gesture asks for the list again with refreshing set to
 * false. The presenter reads getDisposalType, isRefreshing and filterDisposalList from this view.
 * It reports back through showTotalCount, showEmptyView, the no-more-data call and hideLoading.
 * Tapping a row opens the detail screen with the record id and the current disposal type.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerDisposalComponent;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.presenter.DisposalPresenter;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 企业处置单：报警处置与异常处置两页，参数 defaultIndex 为 1 时先显示异常处置。点击一行打开处置详情
 */
public class PsDisposalFragment extends BaseFragment<DisposalPresenter> implements DisposalContract.View {

    @BindView(R2.id.tv_psDisposal_alarm)
    TextView tvAlarm;
    @BindView(R2.id.tv_psDisposal_abnormal)
    TextView tvAbnormal;
    @BindView(R2.id.tv_psDisposal_total)
    TextView tvTotal;
    @BindView(R2.id.tv_psDisposal_empty)
    TextView tvEmpty;
    @BindView(R2.id.refreshLayout_psDisposal)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_psDisposal)
    RecyclerView recyclerView;

    /**
     * Supplied by the component's members injector, which runs during setupFragmentComponent and
     * so before initData sets it on the list.
     */
    @Inject
    DisposalListAdapter mAdapter;

    /**
     * 0：报警处置，1：异常处置
     */
    private int index = 0;
    /**
     * True for a tab switch or pull-to-refresh, false for load more; the presenter reads it
     * through isRefreshing.
     */
    private boolean refreshing = true;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDisposalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_ps_disposal, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Any other defaultIndex, e.g. 2, leaves both tabs unhighlighted, and getDisposalType
            // then returns 1.
            index = getArguments().getInt("defaultIndex", 0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // fieldCode is read at tap time, so it follows the tab that is showing.
        mAdapter.setOnItemClickListener((view, viewType, data, position) -> ARouter.getInstance()
                .build("/online5/DisposalDetailActivity")
                .withString("recordId", data.getId())
                .withString("fieldCode", getDisposalType())
                .navigation(getActivity()));
        tvAlarm.setOnClickListener(v -> selectTab(0));
        tvAbnormal.setOnClickListener(v -> selectTab(1));
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            refreshing = false;
            mPresenter.loadDisposalList();
        });
        // Highlights the starting tab and runs the first load.
        selectTab(index);
    }

    private void selectTab(int index) {
        this.index = index;
        tvAlarm.setSelected(index == 0);
        tvAbnormal.setSelected(index == 1);
        refresh();
    }

    private void refresh() {
        refreshing = true;
        tvEmpty.setVisibility(View.GONE);
        // Re-enables load more after an earlier finishLoadMoreWithNoMoreData on the previous tab
        // or page set.
        refreshLayout.setNoMoreData(false);
        mPresenter.loadDisposalList();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public String getDisposalType() {
        // Index 1 maps to 2; every other index maps to 1.
        return index == 1 ? "2" : "1";
    }

    @Override
    public void showTotalCount(int mPage) {
        // The value passed in is shown as the count, e.g. 12 displays 共 12 条.
        tvTotal.setText("共 " + mPage + " 条");
    }

    /**
     * 去掉空项
     */
    @Override
    public ArrayList<DisposalInfoVO> filterDisposalList(ArrayList<DisposalInfoVO> mDisposalList) {
        ArrayList<DisposalInfoVO> list = new ArrayList<>();
        // Null entries are dropped and the order of the rest is kept, e.g. [a, null, b] becomes
        // [a, b].
        for (DisposalInfoVO vo : mDisposalList) {
            if (vo != null) {
                list.add(vo);
            }
        }
        return list;
    }

    @Override
    public void showEmptyView() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshViewFinishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void hideLoading() {
        // Both are finished because either a refresh or a load more may be in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses snackbarText, whereas the other fragments here use makeText.
        ArmsUtils.snackbarText(message);
    }
}
