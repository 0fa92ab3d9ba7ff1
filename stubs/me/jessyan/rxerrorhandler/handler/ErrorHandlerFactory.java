// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: passes an error
// to the app's ResponseErrorListener, or logs it when there is none.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;
import android.util.Log;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ErrorHandlerFactory {
    public final String TAG = this.getClass().getSimpleName();
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        if (mResponseErrorListener != null) {
            mResponseErrorListener.handleResponseError(mContext, throwable);
        } else {
            Log.w(TAG, "Unhandled error", throwable);
        }
    }
}
