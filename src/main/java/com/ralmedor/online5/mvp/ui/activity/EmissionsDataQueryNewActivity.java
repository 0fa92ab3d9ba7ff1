/*
 * Opens the emissions record query view by hosting one MonitorInfoFragment in a container layout.
 * initData copies the launch extras, sets the toolbar to the title passed in, and adds the
 * fragment built from those extras, but only on a fresh start. On recreation, the fragment the
 * fragment manager restores is left in place. Dagger injects the presenter in
 * setupActivityComponent. The View methods show messages as snackbars, while the loading calls do
 * nothing.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerEmissionsDataQueryNewComponent;
import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;
import com.ralmedor.oment.mvp.presenter.EmissionsDataQueryNewPresenter;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 功能:排放数据查询-新版
 **/
@Route(path = "/online5/EmissionsDataQueryNewActivity")
public class EmissionsDataQueryNewActivity extends BaseActivity<EmissionsDataQueryNewPresenter> implements EmissionsDataQueryNewContract.View, CancelAdapt {
    /**
     * Copied from the extras in initData and used to build the fragment arguments. All of them
     * stay null when no extras are passed.
     */
    String psId,psName,toolbarTitle,searchTime;
    private boolean onlyCanSearchTodayData;
    ArrayList<String> filterPortList;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            psId = extras.getString("psId");
            psName = extras.getString("psName");
            searchTime = extras.getString("searchTime");
            toolbarTitle = extras.getString("toolbar_title");
            onlyCanSearchTodayData = extras.getBoolean("onlyCanSearchTodayData");
            filterPortList = extras.getStringArrayList("filterPortList");
        }
        // The title comes only from the toolbar_title extra, so without it setText receives null
        // and the toolbar shows no text.
        publicToolbarTitle.setText(toolbarTitle);
        Fragment monitorFragment = createMonitorFragment();
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取Fragment管理器
        // Skipping the add when savedInstanceState is set keeps a second fragment from being
        // stacked over the one the fragment manager restores into the container.
        if(monitorFragment != null && savedInstanceState == null){
            //看是否当前的fragment已经被添加过了
            if(monitorFragment.isAdded()){
                fragmentManager.beginTransaction().remove(monitorFragment);
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add places the fragment into ll_container. The commit is asynchronous, so the
            // fragment is attached after initData returns.
            transaction.add(R.id.ll_container,monitorFragment);
            //提交任务
            transaction.commit();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_fragment_container;
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEmissionsDataQueryNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Unlike the statistics screens, no psName is passed. The fragment receives the fixed type
     * emissionsRecord plus the search fields from the extras.
     */
    private MonitorInfoFragment createMonitorFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("psId", psId);
        bundle.putString("type", "emissionsRecord");
        bundle.putString("searchTime", searchTime);
        bundle.putBoolean("onlyCanSearchTodayData", onlyCanSearchTodayData);
        bundle.putStringArrayList("filterPortList", filterPortList);
        MonitorInfoFragment monitorFragment = new MonitorInfoFragment();
        monitorFragment.setArguments(bundle);
        return monitorFragment;
    }
}
