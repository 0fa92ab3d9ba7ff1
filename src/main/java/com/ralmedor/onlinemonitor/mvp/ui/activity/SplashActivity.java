/*
 * Shows a start screen, then forwards to the main menu and closes itself. initData starts two
 * timers on the main thread. At 500 ms it builds an ARouter postcard for the main menu route,
 * copying any extras from the launching Intent. At 800 ms it finishes this activity. Both
 * subscriptions are kept in one CompositeDisposable, which onDestroy clears, so neither timer
 * fires after the activity is gone. CancelAdapt keeps AutoSize from rescaling this screen.
 */
package com.ralmedor.onlinemonitor.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.onlinemonitor.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/app/SplashActivity")
public class SplashActivity extends BaseActivity implements CancelAdapt {

    /**
     * Owns both timer subscriptions, so that onDestroy can cancel any that are still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_layout_main_start;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Navigates first, 300 ms before the finish timer, so the next screen is already launching
        // when this one closes.
        mDisposables.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                Intent extras = SplashActivity.this.getIntent();
                Postcard postcard = ARouter.getInstance().build("/oment/MainMenuActivity");
                // Extras such as a push payload pass through only when both the Intent and its
                // Bundle are non-null; otherwise the route opens bare.
                if (extras != null) {
                    Bundle bundle = extras.getExtras();
                    if (bundle != null) {
                        postcard = postcard.with(bundle);
                    }
                }
                postcard.navigation();
            }
        }));

        // Fires at 800 ms, after the navigation at 500 ms, so the splash leaves the back stack.
        mDisposables.add(Observable.timer(800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                SplashActivity.this.finish();
            }
        }));

    }

    @Override
    protected void onDestroy() {
        // Clearing before super disposes any pending timer, so navigation or finish is never
        // called on a destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }

}
