/*
 * Lists announcements in a RecyclerView inside a StatefulLayout: initData builds an adapter over a
 * list the activity owns, and loadNotices hands that same list to the presenter, which answers
 * through showList or showListError. showList takes no data and only refreshes and checks the
 * shared list, so results reach the screen only by being placed into it. The error state offers a
 * retry that calls loadNotices again.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerNoticeListComponent;
import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.mvp.presenter.NoticeListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.NoticeItemAdapter;
import com.ralmedor.hboperation.util.NoticeDialogUtil;
import com.ralmedor.operate.model.announcement.AnnouncementVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 运维公告列表：点一条弹框显示其内容并记为已读
 */
@Route(path = "/ohb/NoticeListActivity")
public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements NoticeListContract.View, CancelAdapt {
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;

    /**
     * One list instance shared by the adapter and the presenter; final, so neither can end up
     * holding a different list.
     */
    private final List<AnnouncementVo> announcements = new ArrayList<>();
    private NoticeItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity; that injection must give mPresenter a value before loadNotices runs.
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_notice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("运维公告");
        adapter = new NoticeItemAdapter(announcements);
        // The listener hands over the row item as an untyped value, cast here because every item
        // in the adapter's list is an AnnouncementVo.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            NoticeDialogUtil.showNotice(this, (AnnouncementVo) data);
            // Redraws only the clicked row, so a change the dialog makes to that item, such as its
            // read state, shows without reloading the list.
            adapter.notifyItemChanged(position);
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        loadNotices();
    }

    private void loadNotices() {
        // Loading is shown before the request, so a reply that arrives straight away is not hidden
        // behind the spinner.
        statefulLayout.showLoading();
        mPresenter.getNotices(announcements);
    }

    @Override
    public void showList() {
        adapter.notifyDataSetChanged();
        // An empty reply shows the empty state with its own text instead of a blank list.
        if (announcements.isEmpty()) {
            statefulLayout.showEmpty("暂无公告");
        } else {
            statefulLayout.showContent();
        }
    }

    @Override
    public void showListError(String msg) {
        // Retrying goes through loadNotices, so the spinner shows again and the same list is
        // passed to the presenter once more.
        statefulLayout.showError(msg, v -> loadNotices());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
