/*
 * Screen that only hosts a PsDisposalFragment in its container and passes it the launching
 * intent's extras unchanged as arguments. No dependencies are injected and no presenter type is
 * given, so all behavior lives in the fragment. initView supplies the layout, and initData then
 * sets up the title marquee and commits the fragment.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.oment.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.mvp.ui.fragment.PsDisposalFragment;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/PsDisposalListActivity")
public class PsDisposalListActivity extends BaseActivity implements CancelAdapt {

    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    PsDisposalFragment disposalFragment;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // -1 makes the title's marquee scroll repeat without limit.
        publicToolbarTitle.setMarqueeRepeatLimit(-1);
        Bundle bundle = getIntent().getExtras();
        disposalFragment = new PsDisposalFragment();
        // When the intent has no extras the bundle is null, and the fragment starts with no
        // arguments.
        disposalFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever the container already holds, so only this fragment is shown
        // there.
        fragmentTransaction.replace(R.id.ll_container, disposalFragment);
        fragmentTransaction.commit();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_ps_disposal_list;

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
