/*
 * Lists third-party SDK entries, each shown as a card in a vertical container. initData sets the
 * toolbar and asks the presenter to load the list. The presenter is injected through Dagger in
 * setupActivityComponent. renderSdkList is the contract callback for the loaded data, and it
 * inflates one card per entry. Each card's two link texts open the shared web page screen with
 * that URL and a title made from the SDK name. The loading and launch calls go to the contract's
 * default methods.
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
import com.ralmedor.oment.di.component.DaggerThirdPartyShareComponent;
import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;
import com.ralmedor.oment.mvp.model.entity.ThirdPartySdkInfo;
import com.ralmedor.oment.mvp.presenter.ThirdPartySharePresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

// 第三方共享个人信息清单页面
@Route(path = "/oment/ThirdPartyShareListActivity")
public class ThirdPartyShareListActivity extends BaseActivity<ThirdPartySharePresenter> implements ThirdPartyShareContract.View, CancelAdapt {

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


    /**
     * Passing this activity to navigation starts the web page screen from this screen's context.
     */
    private void openCompanyWebsite(String webUrl, String title) {
        ARouter.getInstance().build("/CommonBusiness/CompanyWebsiteActivity")
                .withString("htmlURL", webUrl)
                .withString("title", title)
                .navigation(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_third_party_share_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("第三方共享个人信息清单");
        // The back area closes the screen through killMyself, which calls finish.
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        //首先查询所有的SDK
        if (mPresenter != null) {
            // mPresenter is null only if injection did not run; in that case nothing loads and the
            // container stays empty.
            mPresenter.loadSdkList();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter field.
        DaggerThirdPartyShareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Hands off to the contract interface's default launchActivity.
        ThirdPartyShareContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        ThirdPartyShareContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ThirdPartyShareContract.View.super.hideLoading();
    }

    @Override
    public void renderSdkList(List<ThirdPartySdkInfo> thirdPartySdkInfoList) {
        // A null or empty list returns before the container is cleared, so any cards already shown
        // stay on screen.
        if (thirdPartySdkInfoList == null || thirdPartySdkInfoList.isEmpty()) {
            return;
        }

        // Removes the earlier cards, so a repeated call replaces the list instead of adding to it.
        llContainer.removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        for (int i = 0; i < thirdPartySdkInfoList.size(); i ++) {
            final ThirdPartySdkInfo sdkInfo = thirdPartySdkInfoList.get(i);
            // Inflated with the container as parent so it gets matching layout params, but not
            // attached yet (false); addView below attaches it.
            final View view = layoutInflater.inflate(R.layout.oment_item_third_party_share, llContainer, false);
            TextView tvSdkName = view.findViewById(R.id.tv_sdk_name);
            TextView tvCompany = view.findViewById(R.id.tv_company);
            TextView tvPurpose = view.findViewById(R.id.tv_purpose_value);
            TextView tvScene = view.findViewById(R.id.tv_scene_value);
            TextView tvCollectType = view.findViewById(R.id.tv_collect_type_value);
            TextView tvCollectWay = view.findViewById(R.id.tv_collect_way_value);
            TextView tvPermission = view.findViewById(R.id.tv_permission_value);
            TextView tvOfficialLink = view.findViewById(R.id.tv_official_link);
            TextView tvPrivacyLink = view.findViewById(R.id.tv_privacy_link);
            // Numbering starts at 1: the third entry, with SDK name X, shows as 3.X.
            tvSdkName.setText((i + 1) + "." + sdkInfo.getSdkName());
            tvCompany.setText("运营公司：" + sdkInfo.getCompanyName());
            tvPurpose.setText(sdkInfo.getPurpose());
            tvScene.setText(sdkInfo.getScene());
            tvCollectType.setText(sdkInfo.getCollectInfoType());
            tvCollectWay.setText(sdkInfo.getCollectWay());
            tvPermission.setText(sdkInfo.getPermission());
            tvOfficialLink.setText(sdkInfo.getOfficialUrl());
            // sdkInfo is final, so each click handler keeps its own entry; the page title is the
            // SDK name plus an official-site suffix.
            tvOfficialLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompanyWebsite(sdkInfo.getOfficialUrl(), sdkInfo.getSdkName() + "-官网");
                }
            });
            tvPrivacyLink.setText(sdkInfo.getPrivacyUrl());
            // Works like the official link, but opens the privacy URL with a privacy-policy suffix
            // in the title.
            tvPrivacyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompanyWebsite(sdkInfo.getPrivacyUrl(), sdkInfo.getSdkName() + "-隐私政策");
                }
            });

            // Cards are appended in list order, so the numbering matches their position on screen.
            llContainer.addView(view);
        }
    }
}
