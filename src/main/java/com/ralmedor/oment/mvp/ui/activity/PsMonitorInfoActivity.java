/*
 * Screen that shows one pollution source's monitoring information inside a PsHomeFragment and uses
 * the source's name as its title. initData starts the presenter's load for the psId extra, adds
 * the VIP flag and the stored operator info to the intent's extras, and hands that bundle to the
 * fragment. The presenter reports back through setContent, which sets the toolbar title, so the
 * title stays empty until that answer arrives.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerPsMonitorInfoComponent;
import com.ralmedor.oment.di.module.PsMonitorInfoModule;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.oment.mvp.presenter.PsMonitorInfoPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;
import com.ralmedor.online5.mvp.ui.fragment.PsHomeFragment;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/PsMonitorInfoActivity")
public class PsMonitorInfoActivity extends BaseActivity<PsMonitorInfoPresenter> implements CancelAdapt, PsMonitorInfoContract.View {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    /**
     * Holds the latest title text and starts empty.
     */
    String title = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_ps_monitor_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String psId = getIntent().getStringExtra("psId");
        boolean monitorNeedVip = UserInfoUtil.isMonitorNeedVip();
        // The load runs only when a presenter was injected; without one the fragment is still
        // shown but the title is never set.
        if(mPresenter !=null){
            mPresenter.loadMonitorInfo(psId);
        }
        // The launching intent must carry extras, because the bundle is written to directly.
        bundle.putBoolean("configNeedVip", monitorNeedVip);
        // Falls back to an empty string when nothing is stored under this key.
        String monitorOperateUser = SharedPreferencesUtils.getValue(this,"spkeyMonitorOperateUserInfo","").toString();
        bundle.putString("keyOperateUserInfo", monitorOperateUser);

        Fragment psHomeFragment = new PsHomeFragment();
        psHomeFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves only this fragment in the container.
        fragmentTransaction.replace(R.id.container_activityMonitorInfo, psHomeFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPsMonitorInfoComponent
                .builder()
                .appComponent(appComponent)
                .psMonitorInfoModule(new PsMonitorInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setContent(PsinfoVo psinfoVo) {
        // psinfoVo must be non-null. In demo mode the string resource replaces the
        // name.
        title = psinfoVo.getPsName();
        if(Constants.demoMode){
            title = this.getString(R.string.public_company_name);
        }
        publicToolbarTitle.setText(title);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
