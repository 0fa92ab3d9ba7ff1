package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.ui.fragment.DeviceListForPhotoFragment;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Routed by path. Reads the kind, psId, psName, portId and portName extras of a port row and hands
 * them to a DeviceListForPhotoFragment placed in ll_container, which lists the port's monitors
 * (kind ps_photo_type5) or data collectors (ps_photo_type7) with their photos.
 */
@Route(path = "/ohb/PsPhotoDeviceLevelActivity")
public class PsPhotoDeviceLevelActivity extends BaseActivity implements CancelAdapt {
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_form_history_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        publicToolbarTitle.setText(intent.getStringExtra("portName"));
        DeviceListForPhotoFragment deviceListFragment = new DeviceListForPhotoFragment();
        Bundle bundle = new Bundle();
        for (String key : new String[]{"kind", "psId", "psName", "portId"}) {
            bundle.putString(key, intent.getStringExtra(key));
        }
        deviceListFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_container, deviceListFragment).commit();
    }
}
