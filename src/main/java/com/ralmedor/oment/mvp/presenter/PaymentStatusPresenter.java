/*
 * Presenter for a payment status screen. Dagger builds it with a model and view through its
 * constructor and gives it four framework objects through field injection. Its lifecycle work so
 * far is in onDestroy, which runs the base teardown and then drops the injected references.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ralmedor.oment.mvp.contract.PaymentStatusContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PaymentStatusPresenter extends BasePresenter<PaymentStatusContract.Model, PaymentStatusContract.View> {

    private static final long retryDelayMillis = 1000;
    private static final int maxRetries = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private WeakReference<PaymentStatusContract.View> viewRef;
    private String paymentKey;
    private int retryCount = 0;

    @Inject
    public PaymentStatusPresenter(PaymentStatusContract.Model model, PaymentStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Package-private so the injector in this package can assign it after the constructor has run.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Base teardown runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void scheduleCheck(long delayMillis) {
    }

}
