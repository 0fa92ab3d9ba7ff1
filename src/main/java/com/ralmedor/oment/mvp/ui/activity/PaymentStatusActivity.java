/*
 * Shows the outcome of a payment and then leaves the screen. If no user refresh is needed it goes
 * straight to showSuccess. Otherwise it broadcasts a refresh request, shows loading, and waits for
 * whichever comes first: a status broadcast caught by the inner receiver or a two-second timer.
 * The shared refreshPending flag lets only the first of these report success. showSuccess runs a
 * short countdown and then finishes, opening the info-URL screen first when orderType is 7.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerPaymentStatusComponent;
import com.ralmedor.oment.mvp.contract.PaymentStatusContract;
import com.ralmedor.oment.mvp.presenter.PaymentStatusPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/PaymentStatusActivity")
public class PaymentStatusActivity extends BaseActivity<PaymentStatusPresenter> implements PaymentStatusContract.View, CancelAdapt {

    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R2.id.tv_prompt)
    TextView tvPrompt;

    /**
     * Holds the refresh timer and every countdown. onDestroy clears it, so neither can call
     * showSuccess, navigate or finish once the activity is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    final int countdownSeconds = 3;

    //是否需要通知刷新用户信息
    boolean needRefreshUser;
    //订单类型，随刷新用户信息的广播一并发出
    int orderType;
    /**
     * True only between sending the refresh request and the first of the timer or a final status
     * broadcast; whichever sees it true clears it and reports.
     */
    boolean refreshPending;

    RefreshUserStatusBroadcastReceiver refreshReceiver;

    /**
     * The two-second wait started in requestUserRefresh. The receiver disposes it and nulls it
     * once a final status arrives.
     */
    Disposable refreshDisposable;

    public class RefreshUserStatusBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null)
            {
                // Status 0 shows loading and keeps waiting. Statuses 1 and 2 end the wait, and 2
                // also shows failMsg as an error. A missing extra reads as -1 and is treated like
                // 1; any other value is ignored.
                int status = intent.getIntExtra("status", -1);
                String failMsg = intent.getStringExtra("failMsg");
                Log.i("refreshUserInfo", "getRefreshUserStatus" + status);
                if (status != -1)
                {
                    if (status == 0)
                    {
                        showLoading();
                        return;
                    }
                    if (status != 1 && status != 2)
                    {
                        return;
                    }
                }
                // Read before clearing, so success is shown only if the timer has not already
                // shown it. Status 1 at one second shows success here; status 1 at three seconds
                // finds the flag false and does nothing.
                boolean wasPending = refreshPending;
                refreshPending = false;
                if (refreshDisposable != null)
                {
                    refreshDisposable.dispose();
                    refreshDisposable = null;
                    Log.i("refreshUserInfo", "WaitingRefreshingDisposableDispose");
                }
                if (status == 2)
                {
                    showError(failMsg);
                }
                else if (wasPending)
                {
                    showSuccess();
                }
            }
        }
    }

    private void readIntentExtras()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // When the extras are absent, no refresh is requested and the order type is 0, so the
            // page goes straight to the countdown and back is allowed.
            needRefreshUser = intent.getBooleanExtra("needRefreshUser", false);
            orderType = intent.getIntExtra("orderType", 0);
        }
    }

    private void requestUserRefresh()
    {
        if (!needRefreshUser)
        {
            showSuccess();
        }
        else
        {
            showLoading();
            Log.i("refreshUserInfo", "beforeSendRefreshUser");
            Intent intent = new Intent("com.ralmedor.broadcastreceiver.refreshUser");
            intent.putExtra("orderType", orderType);
            sendBroadcast(intent);
            Log.i("refreshUserInfo", "afterSendRefreshUser");
            Log.i("refreshUserInfo", "beforeWaitingRefreshingDisposable");
            // Set before the timer is subscribed, so the timer's callback sees the request as
            // pending unless a broadcast has already ended it.
            refreshPending = true;
            // After two seconds with no final status, the page assumes the refresh succeeded and
            // starts the countdown.
            refreshDisposable = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long aLong) throws Exception {
                    if (!refreshPending)
                        return;
                    refreshPending = false;
                    showSuccess();
                    Log.i("refreshUserInfo", "doRefreshingDisposable");
                }
            });
            disposables.add(refreshDisposable);
            Log.i("refreshUserInfo", "afterWaitingRefreshingDisposable");
        }
    }

    private void registerRefreshReceiver()
    {
        if (refreshReceiver == null)
            refreshReceiver = new RefreshUserStatusBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ralmedor.broadcastreceiver.userRefreshStatus");
        // Not exported, so broadcasts sent by other apps are not delivered to this receiver.
        registerReceiver(refreshReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPaymentStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_payment_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        requestUserRefresh();
        registerRefreshReceiver();
    }

    @Override
    public void showLoading()
    {
        if (statefulLayout != null)
        {
            statefulLayout.showLoading("正在查询订单状态...");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showSuccess()
    {
        if (statefulLayout != null)
        {
            statefulLayout.showContent();
        }
        // Emits 0, 1 and 2 one second apart, starting immediately. Mapping with 3 - v - 1 turns
        // these into 2, 1 and 0 seconds left. Completion follows the last value, about two seconds
        // after showContent.
        disposables.add(Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .map(v -> 3 - v - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // For order type 7 the prompt announces fetching the info-disclosure
                        // service address; every other type announces closing this page.
                        tvPrompt.setText(aLong + "秒后" + (orderType == 7 ? "获取信息公开服务地址" : "关闭当前页面"));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (orderType == 7)
                        {
                            ARouter.getInstance().build("/oment/OpenInfoUrlActivity").navigation(PaymentStatusActivity.this);
                        }
                        finish();
                    }
                }).subscribe());
    }

    @Override
    public void showError(String msg)
    {
        if (statefulLayout != null)
        {
            // An empty or null failMsg falls back to a generic refresh-failed text.
            if (TextUtils.isEmpty(msg))
                msg = "刷新失败";
            statefulLayout.showError(msg, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the error clears the stored user data and login data and closes
                    // every activity, rather than letting the user continue from here.
                    UserInfoUtil.clearUserData();
                    com.ralmedor.commonauthentication.utils.UserInfoUtil.clearLoginData();
                    ArmsUtils.killAll();
                }
            });
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        //信息公开查询订单拦截返回键
        if (orderType == 7)
            return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (refreshReceiver != null)
            unregisterReceiver(refreshReceiver);
    }
}
