/*
 * Hosts the port list for one station: initData reads psName, psId and kind from the launching
 * intent, sets the toolbar title to psName plus a fixed suffix, and puts a
 * PortListForPhotoFragment carrying the same three values into ll_container. Results from screens
 * started from here come back through onActivityResult, and only RESULT_OK results are passed on
 * to that fragment as a Message. initData has to run before any result arrives, because it creates
 * the fragment that receives them.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListForPhotoFragment;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/ohb/PsPhotoPortLevelActivity")
public class PsPhotoPortLevelActivity extends BaseActivity implements CancelAdapt {
    @BindView(4870)
    LinearLayout llContainer;
    @BindView(5086)
    RelativeLayout publicToolbarBack;
    @BindView(5087)
    ImageView publicToolbarBackIcon;
    @BindView(5088)
    MarqueenTextView publicToolbarTitle;
    @BindView(5085)
    Toolbar publicToolbar;
    /**
     * Empty defaults that loadIntentExtras overwrites; when an extra is missing, getStringExtra
     * returns null, and null then replaces the empty string.
     */
    String psName = "";
    String psId = "";
    String kind = "";
    PortListForPhotoFragment portListFragment;

    String spareText = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_form_history_list;
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            psName = intent.getStringExtra("psName");
            psId = intent.getStringExtra("psId");
            kind = intent.getStringExtra("kind");
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadIntentExtras();
        publicToolbarTitle.setText(psName + "监测点列表");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        portListFragment = new PortListForPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("psName", psName);
        bundle.putString("psId", psId);
        bundle.putString("kind", kind);
        portListFragment.setArguments(bundle);
        // replace, rather than add, removes any fragment already in the container, so the fragment
        // shown is the one held in portListFragment.
        transaction.replace(R.id.ll_container, portListFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugUtil.log("requestCode:"+requestCode);
        // requestCode travels as msg.what and the result Intent as msg.obj, so the fragment can
        // tell which request a result answers; canceled results go no further.
        if(resultCode== RESULT_OK){
            // 将结果转交给列表 Fragment 处理
            Message msg=new Message();
            msg.what=requestCode;
            msg.obj=data;
            portListFragment.setData(msg);
        }
    }

}
