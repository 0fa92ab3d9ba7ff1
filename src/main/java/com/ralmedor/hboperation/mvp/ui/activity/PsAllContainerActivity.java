/*
 * initData builds the pages and their tab titles from the launching Intent, and onActivityResult
 * forwards successful results to the photo page after looking that page up in the fragment
 * manager. No Dagger component is built, so nothing is injected into this activity.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PsPhotoInfoFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.StationListFragment;
import com.ralmedor.oment.mvp.ui.adapter.MainMenuViewPagerAdapter;
import com.ralmedor.online5.utils.MagicIndicatorManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Routed by path. Shows the enterprise that the psId and psName extras name in three pages: its
 * ports, its stations and its photos; each page gets the same two extras as arguments.
 */
@Route(path = "/ohb/PsAllContainerActivity")
public class PsAllContainerActivity extends BaseActivity implements CancelAdapt {
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * Created in initData; onActivityResult may replace it with the PsPhotoInfoFragment the
     * fragment manager actually holds.
     */
    PsPhotoInfoFragment photoInfoFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_ps_all_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from the psName extra of the launching Intent.
        publicToolbarTitle.setText(getIntent().getStringExtra("psName"));
        photoInfoFragment = new PsPhotoInfoFragment();
        // Page order must match the title order below: index 0 ports, 1 stations, 2 photos.
        List<Fragment> pages = Arrays.asList(new PortListFragment(), new StationListFragment(), photoInfoFragment);
        for (Fragment page : pages) {
            // Every page receives the launching Intent's extras, psId and psName among them; with
            // no extras the arguments are null.
            page.setArguments(getIntent().getExtras());
        }
        viewPager.setAdapter(new MainMenuViewPagerAdapter(getSupportFragmentManager(), pages));
        // The three titles pair with the pages by index, so adding a page means adding a title at
        // the same position.
        new MagicIndicatorManager<String>(this).bind(magicIndicator, Arrays.asList("监测点", "站房", "企业照片"), viewPager);
        // Links the indicator to the pager's scroll and selection events so the tab follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The photo page opens the camera from this activity: its results are handed on as a Message
     * (what = request code, obj = the returned Intent), as PsPhotoPortLevelActivity does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped.
        if (resultCode == RESULT_OK) {
            // Example: a result for request code 3 becomes a Message with what 3 and obj the
            // returned Intent.
            Message msg = new Message();
            msg.what = requestCode;
            msg.obj = data;
            // Looks for the photo page among the attached fragments; if several match the last one
            // wins, and if none does the field set in initData is used.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof PsPhotoInfoFragment) {
                    photoInfoFragment = (PsPhotoInfoFragment) f;
                }
            }
            photoInfoFragment.setData(msg);
        }
    }
}
