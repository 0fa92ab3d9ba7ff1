/*
 * Shows emission totals for the psId passed at launch in a fragment the user can swap between a
 * new-style MonitorInfoFragment and an old-style TotalAmountOldStyleFragment. initData copies the
 * launch extras into fields, reads the saved style choice from shared preferences and shows the
 * matching fragment. toggleMode flips that choice, saves it and swaps the fragment. Both factory
 * methods build their arguments from the same fields, so those fields must be filled before any
 * fragment is created. Dagger injects the presenter in setupActivityComponent.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerEmissionTemporaryStatisticsComponent;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsContract;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsPresenter;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;
import com.ralmedor.online5.mvp.ui.fragment.TotalAmountOldStyleFragment;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 功能:排放量统计
 **/
@Route(path = "/online5/EmissionTemporaryStatisticsActivity")
public class EmissionTemporaryStatisticsActivity extends BaseActivity<EmissionTemporaryStatisticsPresenter> implements EmissionTemporaryStatisticsContract.View, CancelAdapt {
    /**
     * Filled from the launch extras in initData. They stay null when the activity starts without
     * extras, and are then passed on to the fragments as null arguments.
     */
    String psId,psName,searchTime;
    private boolean onlyCanSearchTodayData;
    ArrayList<String> filterPortList;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.tv_toggle_mode)
    TextView tvToggleMode;
    private boolean oldStyleMode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            psId = extras.getString("psId");
            psName = extras.getString("psName");
            searchTime = extras.getString("searchTime");
            // getBoolean yields false when the key is absent.
            onlyCanSearchTodayData = extras.getBoolean("onlyCanSearchTodayData");
            filterPortList = extras.getStringArrayList("filterPortList");
        }
        publicToolbarTitle.setText("排放量统计");
        // The saved style flag defaults to false, so the new-style monitor fragment is shown on
        // first launch. The label always names the style the button switches to.
        oldStyleMode = (Boolean) SharedPreferencesUtils.getValue(this, "spkey_emission_temporary_statistics_old_mode", Boolean.valueOf(false));
        tvToggleMode.setText(oldStyleMode ? "切换至新版" : "切换至旧版");
        tvToggleMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMode();
            }
        });
        showFragment(oldStyleMode ? createTotalAmountFragment(): createMonitorFragment());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.online5_activity_emission_temporary_statistics;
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
        DaggerEmissionTemporaryStatisticsComponent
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
     * Arguments for the new-style view. The fixed type value temporaryTotalStatistics is the only
     * argument this fragment gets that the old-style fragment does not.
     */
    private MonitorInfoFragment createMonitorFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("psId", psId);
        bundle.putString("psName", psName);
        bundle.putString("type", "temporaryTotalStatistics");
        bundle.putString("searchTime", searchTime);
        bundle.putBoolean("onlyCanSearchTodayData", onlyCanSearchTodayData);
        bundle.putStringArrayList("filterPortList", filterPortList);
        MonitorInfoFragment monitorFragment = new MonitorInfoFragment();
        monitorFragment.setArguments(bundle);
        return monitorFragment;
    }

    private TotalAmountOldStyleFragment createTotalAmountFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("psId", psId);
        bundle.putString("psName", psName);
        bundle.putString("searchTime", searchTime);
        bundle.putBoolean("onlyCanSearchTodayData", onlyCanSearchTodayData);
        bundle.putStringArrayList("filterPortList", filterPortList);
        TotalAmountOldStyleFragment fragment = new TotalAmountOldStyleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 切换新旧界面样式
     */
    private void toggleMode() {
        // The flag is flipped and persisted before the fragment is rebuilt, so the next launch
        // opens in the style last chosen.
        oldStyleMode = !oldStyleMode;
        SharedPreferencesUtils.putValue(this, "spkey_emission_temporary_statistics_old_mode", oldStyleMode);
        tvToggleMode.setText(oldStyleMode ? "切换至新版" : "切换至旧版");
        // A fresh fragment is built on every toggle, so state held in the replaced fragment is not
        // carried over.
        showFragment(oldStyleMode ? createTotalAmountFragment(): createMonitorFragment());
    }

    /**
     * 显示指定的Fragment
     * @param fragment 指定的Fragment
     */
    private void showFragment(Fragment fragment) {
        // Looks up whatever fragment sits in the container, including one re-attached after the
        // activity was recreated. It removes that fragment in the same transaction that adds the
        // new one, so the container holds one fragment at a time.
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取Fragment管理器
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment originFragment = fragmentManager.findFragmentById(R.id.ll_container);
        //先移除
        if (originFragment != null) {
            transaction.remove(originFragment);
        }
        //再添加
        if (fragment != null) {
            transaction.add(R.id.ll_container, fragment);
            transaction.commit();
        }
    }

}
