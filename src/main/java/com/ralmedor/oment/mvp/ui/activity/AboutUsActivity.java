/*
 * Shows the about page: a fixed toolbar title, a back control that closes the activity, and the
 * version name of the installed package. initView supplies the layout and initData, which needs
 * that layout in place, looks up the views and fills them.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerAboutUsComponent;
import com.ralmedor.oment.mvp.contract.AboutUsContract;
import com.ralmedor.oment.mvp.presenter.AboutUsPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:关于我们，显示应用名称和当前版本
 */
@Route(path = "/oment/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View, CancelAdapt {

    TextView publicToolbarTitle;
    View publicToolbarBack;
    TextView tvVersion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity as the view binds it to the AboutUsPresenter that the component
        // injects.
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are found here rather than at declaration, so these fields are null until initData
        // has run.
        publicToolbarTitle = findViewById(R.id.public_toolbar_title);
        publicToolbarBack = findViewById(R.id.public_toolbar_back);
        tvVersion = findViewById(R.id.tv_version);
        publicToolbarTitle.setText("关于我们");
        //点击返回键，关闭本页面
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // getPackageInfo declares a checked NameNotFoundException; if any exception occurs, the
        // trace is printed and the version text is left as the layout defines it.
        try {
            tvVersion.setText("版本 V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped instead of showing a blank snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
