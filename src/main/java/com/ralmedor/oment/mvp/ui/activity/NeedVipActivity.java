/*
 * Shows a titled screen that hosts a NeedVipFragment. initData sets the toolbar title from the
 * intent's "title" extra, then places a new fragment in R.id.frameLayout and gives it all the
 * intent's extras as arguments. setupActivityComponent builds nothing, so nothing is injected into
 * this activity.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.ui.fragment.NeedVipFragment;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/NeedVipActivity")
public class NeedVipActivity extends BaseActivity implements CancelAdapt {

    @BindView(R.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no "title" extra, getStringExtra returns null and that null is passed to setText.
        if (intent != null) {
            String title = intent.getStringExtra("title");
            publicToolbarTitle.setText(title);
        }

        addNeedVipFragment();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_need_vip;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    /**
     * replace removes whatever fragment already sits in the container, so each call leaves a
     * single new NeedVipFragment. commit only schedules the transaction; the fragment is attached
     * later on the main thread.
     */
    private void addNeedVipFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        NeedVipFragment fragment = new NeedVipFragment();
        fragment.setArguments(getIntent().getExtras());
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

}
