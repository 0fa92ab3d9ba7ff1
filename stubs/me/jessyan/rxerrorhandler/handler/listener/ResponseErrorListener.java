// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the app-wide
// receiver of errors, set through GlobalConfigModule.Builder.responseErrorListener.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
