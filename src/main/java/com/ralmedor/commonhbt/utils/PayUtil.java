/*
 * Runs an Alipay payment from signed order info and reports success or failure on the main thread.
 * isReleasePay tells callers whether the environment is "formal". pay runs the SDK's blocking
 * payV2 call on an io thread and maps its result map to the listener.
 */
package com.ralmedor.commonhbt.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ralmedor.commonsdk.core.Constants;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:支付。正式环境按实际金额下单，其他环境按 0.01 元下单；支付用服务端加签的订单信息调起支付宝
 */
public class PayUtil {

    /**
     * 描述:支付结果，在主线程回调
     */
    public interface OnPayListener {
        void onPaySuccess();

        void onPayFail(String message);
    }

    /**
     * 描述:是否正式环境（字符串资源 environmental 为 formal），只有正式环境按实际金额支付
     */
    public static boolean isReleasePay() {
        // Constants.environmentalName must be set before this is called. Any other value,
        // including null, counts as not formal.
        return "formal".equals(Constants.environmentalName);
    }

    /**
     * 描述:调起支付宝支付，resultStatus 为 9000 时支付成功，其他都是未支付
     */
    public static void pay(Activity activity, String orderInfo, OnPayListener listener) {
        // payV2 blocks until the payment UI finishes, so it runs on an io thread; true tells it to
        // show its loading indicator.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Map<String, String> result) -> {
                    // Only a resultStatus of "9000" counts as success. Any other status, or a
                    // missing one, goes to onPayFail with the memo, or with "支付失败" when the memo
                    // is empty.
                    if ("9000".equals(result.get("resultStatus"))) {
                        listener.onPaySuccess();
                    } else {
                        String memo = result.get("memo");
                        listener.onPayFail(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                    }
                }, throwable -> listener.onPayFail("支付失败：" + throwable.getMessage()));
    }
}
