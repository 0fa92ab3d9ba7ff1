/*
 * Hosts a FormHistoryListFragment in ll_container and uses the "title" extra as the toolbar title.
 * All intent extras are forwarded as the fragment's arguments, with setToolBar set to false for
 * the fragment to read. No dependency-injection component is set up.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.ui.fragment.FormHistoryListFragment;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 仅作包装容器，具体内容在 Fragment中
 */
@Route(path = "/ohb/FormHistoryListActivity")
public class FormHistoryListActivity extends BaseActivity implements CancelAdapt {
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back_icon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    boolean toolbarEnabled;
    /**
     * This is the extras bundle itself, or a fresh bundle when the activity is started without
     * extras. The same object is handed to the fragment.
     */
    private Bundle arguments;
    private String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_form_history_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run first, because arguments would otherwise still be null when setToolBar is
        // written into it below.
        readArguments();
        publicToolbarTitle.setText(title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        fragment = new FormHistoryListFragment();
        arguments.putBoolean("setToolBar", false);
        fragment.setArguments(arguments);
        // replace puts the fragment into the container in place of any fragment already there.
        transaction.replace(R.id.ll_container, fragment);
        transaction.commit();
    }

    private void readArguments() {
        Bundle extras = getIntent().getExtras();
        arguments = extras != null ? extras : new Bundle();
        if (extras != null) {
            title = extras.getString("title");
        }
    }


}
