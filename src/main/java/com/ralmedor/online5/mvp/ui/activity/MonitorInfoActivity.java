/*
 * Hosts a MonitorInfoFragment in a shared container layout and uses the psName extra as the
 * toolbar title. The intent's whole extras bundle is passed to the fragment unchanged as its
 * arguments.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.online5.R;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 功能:监测数据（消息列表、数据标记列表打开），以企业名为标题，页面类型（dataSearch、exportReport）和查询条件
 * （psId、portId、dataType、beginTime、endTime、onlyCanSearchTodayData 等）原样交给 MonitorInfoFragment
 **/
@Route(path = "/online5/MonitorInfoActivity")
public class MonitorInfoActivity extends BaseActivity implements CancelAdapt {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_fragment_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(extras == null ? null : extras.getString("psName"));
        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state keeps a single copy instead of stacking a second.
        if (savedInstanceState == null) {
            Fragment monitorFragment = new MonitorInfoFragment();
            // An empty bundle instead of null means the fragment always receives non-null
            // arguments.
            monitorFragment.setArguments(extras == null ? new Bundle() : extras);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_container, monitorFragment).commit();
        }
    }

    /**
     * Left empty: this screen sets up no injected dependencies of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
