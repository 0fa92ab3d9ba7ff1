/*
 * Shows each collected-info group as a tappable card and opens the detail screen for it. initData
 * sets a fixed title and asks the injected presenter to load the groups, and renderGroups then
 * inflates one card per group into the container. A card's click passes the group's type and name
 * as the "type" and "title" extras that CollectedInfoDetailActivity reads.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerCollectedInfoComponent;
import com.ralmedor.oment.mvp.contract.CollectedInfoContract;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.presenter.CollectedInfoPresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 已收集个人信息清单页面，用于将各分组展示为可点击的分类卡片。
 */
@Route(path = "/oment/CollectedInfoListActivity")
public class CollectedInfoListActivity extends BaseActivity<CollectedInfoPresenter> implements CollectedInfoContract.View, CancelAdapt {
    @BindView(R.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_collected_info_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is fixed here, while the detail screen takes its title from the intent.
        publicToolbarTitle.setText("已收集个人信息清单");
        //点击返回键，关闭本页面
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Without an injected presenter nothing is loaded and the container stays empty.
        if (mPresenter != null) {
            mPresenter.loadCollectedInfoGroups();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the View and injects mPresenter.
        DaggerCollectedInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // These methods delegate to the contract's default View methods.
        CollectedInfoContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        CollectedInfoContract.View.super.hideLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CollectedInfoContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void renderGroups(List<CollectedInfoGroup> groups) {
        // Null or empty input returns at once: any cards already shown stay on screen and no
        // message appears.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        // Clearing first keeps repeated calls from stacking duplicate cards.
        llContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (CollectedInfoGroup group : groups) {
            // Inflating with the container as parent but without attaching gives the card the
            // container's layout params. The card is added explicitly once its click listener is
            // set.
            View card = inflater.inflate(R.layout.oment_item_collected_category, llContainer, false);
            TextView tvName = card.findViewById(R.id.tv_category_name);
            tvName.setText(group.getGroupName());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path and keys must match the detail activity's route and the extras its
                    // initData reads; a type outside 1 to 3 is shown there as type 1.
                    ARouter.getInstance()
                            .build("/oment/CollectedInfoDetailActivity")
                            .withInt("type", group.getType())
                            .withString("title", group.getGroupName())
                            .navigation();
                }
            });
            llContainer.addView(card);
        }
    }
}
