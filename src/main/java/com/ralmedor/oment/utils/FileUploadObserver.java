/*
 * Wraps an RxJava observer around a file upload. Subscribing shows a shared loading dialog, and
 * each emitted item goes to onUploadSuccess. Completion or error dismisses the dialog, and an
 * error goes first to the RxErrorHandler's factory and then to onUploadFail. Byte progress is
 * turned into a whole percent for onProgress.
 */
package com.ralmedor.oment.utils;

import android.app.Dialog;
import android.content.Context;

import com.ralmedor.commonsdk.utils.DialogUtils;

import io.reactivex.observers.DefaultObserver;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    private Context context;
    private Dialog dialog;
    private ErrorHandlerFactory errorHandlerFactory;


    /**
     * 文件上传结果回调
     *
     * @param t
     */
    public abstract void onUploadSuccess(T t);

    /**
     * 文件上传失败回调
     *
     * @param e
     */
    public abstract void onUploadFail(Throwable e);

    /**
     * 文件上传进度回调
     *
     * @param percent
     */
    public abstract void onProgress(int percent);

    protected FileUploadObserver(Context context, RxErrorHandler rxErrorHandler) {
        // Only the handler factory is kept; the handler itself is not stored.
        this.errorHandlerFactory = rxErrorHandler.getHandlerFactory();
        this.context = context;
    }

    @Override
    public void onComplete() {
        DialogUtils.getInstance().dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.getInstance().dismissLoading();
        errorHandlerFactory.handleError(e);
        onUploadFail(e);
    }

    @Override
    public void onNext(T info) {
        onUploadSuccess(info);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DialogUtils.getInstance().showLoading(context);
    }

    /**
     * Integer arithmetic truncates, so 512 of 2048 bytes gives 25. A totalBytes of 0 throws
     * ArithmeticException.
     */
    public void onProgressChange(long currentBytes, long totalBytes) {
        int percent = (int) (currentBytes * 100 / totalBytes);
        onProgress(percent);
    }

}
