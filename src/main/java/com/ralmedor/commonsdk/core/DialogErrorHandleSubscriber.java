/*
 * Base RxJava subscriber whose errors reach RxErrorHandler through ErrorHandleSubscriber. It adds
 * two static tests that sort a Throwable into an HTTP 401 case or a cancellation case.
 */
package com.ralmedor.commonsdk.core;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import retrofit2.HttpException;

/**
 * 描述:请求的订阅者，错误交给 RxErrorHandler 统一处理。
 * 构建中没有加载弹窗，showLoading 不显示任何内容。
 */
public abstract class DialogErrorHandleSubscriber<T> extends ErrorHandleSubscriber<T> {

    public DialogErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this(rxErrorHandler, true);
    }

    public DialogErrorHandleSubscriber(RxErrorHandler rxErrorHandler, boolean showLoading) {
        super(rxErrorHandler);
    }

    /**
     * Empty by default; subclasses override it to handle each item.
     */
    @Override
    public void onNext(T t) {

    }

    /**
     * 描述:登录失效(HTTP 401)由重新登录的弹窗提示，调用方不再重复提示
     */
    public static boolean isHandledByDialog(Throwable t) {
        return t instanceof HttpException && ((HttpException) t).code() == 401;
    }

    /**
     * 描述:请求被取消（页面关闭等）产生的错误，无需提示
     */
    public static boolean isIgnoredError(Throwable t) {
        // Matches cancellation by type, or by an IOException whose message is exactly "Canceled",
        // which is how OkHttp reports a cancelled call.
        return t instanceof CancellationException
                || t instanceof InterruptedException
                || (t instanceof IOException && "Canceled".equals(t.getMessage()));
    }
}
