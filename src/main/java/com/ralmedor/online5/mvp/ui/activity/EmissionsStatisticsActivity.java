/*
 * Hosts a MonitorInfoFragment in emissionsStatistics mode for the psId, search time and port
 * filter given at launch. It has no presenter and setupActivityComponent is empty, so nothing is
 * injected. initData alone builds and places the fragment.
 */
package com.ralmedor.online5.mvp.ui.activity;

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
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 功能:排放量统计
 **/
@Route(path = "/online5/EmissionsStatisticsActivity")
public class EmissionsStatisticsActivity extends BaseActivity implements CancelAdapt {
    /**
     * Filled from the launch extras in initData. They stay null if the activity starts without
     * extras.
     */
    String psId,psName,pageType,searchTime;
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
            pageType = extras.getString("page_type");
            searchTime = extras.getString("searchTime");
            onlyCanSearchTodayData = extras.getBoolean("onlyCanSearchTodayData");
            filterPortList = extras.getStringArrayList("filterPortList");
        }
        // The fragment type is the literal emissionsStatistics rather than the page_type extra, so
        // every launch shows the same mode.
        Fragment monitorFragment = createMonitorFragment("emissionsStatistics");
        FragmentManager fragmentManager = getSupportFragmentManager(); //获取Fragment管理器
        if(monitorFragment != null){
            //看是否当前的fragment已经被添加过了
            if(monitorFragment.isAdded()){
                fragmentManager.beginTransaction().remove(monitorFragment);
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment is already in ll_container before adding this one.
            // If initData runs again after the activity is recreated, the restored fragment is
            // swapped out rather than left under the new one.
            transaction.replace(R.id.ll_container,monitorFragment);
            //提交任务
            transaction.commit();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_fragment_container;

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The caller chooses the type. The other arguments come from the fields, so those must be set
     * before this is called, as initData does.
     */
    private MonitorInfoFragment createMonitorFragment(String _pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("psId", psId);
        bundle.putString("type", _pageType);
        bundle.putString("searchTime", searchTime);
        bundle.putBoolean("onlyCanSearchTodayData", onlyCanSearchTodayData);
        bundle.putStringArrayList("filterPortList", filterPortList);
        MonitorInfoFragment monitorFragment = new MonitorInfoFragment();
        monitorFragment.setArguments(bundle);
        return monitorFragment;
    }


}
