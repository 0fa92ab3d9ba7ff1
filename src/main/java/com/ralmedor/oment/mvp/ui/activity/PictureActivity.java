/*
 * Shows one drawable resource under a toolbar title, both taken from the launching intent's
 * "title" and "src" extras. No presenter is injected, so setupActivityComponent stays empty, and
 * initData loads the drawable into the image view with Glide.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/PictureActivity")
public class PictureActivity extends BaseActivity implements CancelAdapt {

    @BindView(R2.id.iv_picture)
    ImageView ivPicture;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        publicToolbarTitle.setText(title);
        // Without a "src" extra the app-name mipmap is shown; an id that does not name a drawable
        // makes getDrawable throw.
        int src = getIntent().getIntExtra("src", R.mipmap.common_business_app_name);
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        imageLoader = appComponent.imageLoader();
        // The drawable is resolved synchronously from resources and handed to Glide as an object,
        // not as a resource id.
        Glide.with(this)
                .load(getResources().getDrawable(src))
                .into(ivPicture);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_picture;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {



    }
}
