/*
 * Screen that hosts one monitor fragment in its container. createMonitorFragment builds the
 * fragment's arguments from the stored psId, the caller's type string and a flag that limits
 * search to today's data. initData places a fragment built with type monitorSearch into the
 * container.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;

import me.jessyan.autosize.internal.CancelAdapt;

//展示所有视频监控页面
@Route(path = "/oment/ShowAllMonitorActivity")
public class ShowAllMonitorActivity extends BaseActivity implements CancelAdapt {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;


    /**
     * psId is read from shared preferences under keyMonitorPsId and is an empty string when unset.
     * onlyCanSearchTodayData is the negation of UserInfoUtil.isOnlinePsPay, so it is true exactly
     * when that check returns false.
     */
    public static MonitorInfoFragment createMonitorFragment(Context context, String which) {
        String psId = SharedPreferencesUtils.getValue(context, "keyMonitorPsId", "").toString();
        Bundle bundle = new Bundle();
        bundle.putString("psId", psId);
        bundle.putString("type", which);
        bundle.putBoolean("onlyCanSearchTodayData", !UserInfoUtil.isOnlinePsPay());

        MonitorInfoFragment monitorInfoFragment = new MonitorInfoFragment();
        monitorInfoFragment.setArguments(bundle);

        return monitorInfoFragment;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_show_all_monitor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //监控查询界面
        Fragment monitorInfoFragment = createMonitorFragment(this, "monitorSearch");
        // replace removes any fragment already in the container and adds this one under the tag
        // MonitorInfoFragment, so the container holds a single instance.
        fragmentTransaction.replace(R.id.ll_container, monitorInfoFragment, "MonitorInfoFragment");
        fragmentTransaction.commit();
    }


    /**
     * Nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
