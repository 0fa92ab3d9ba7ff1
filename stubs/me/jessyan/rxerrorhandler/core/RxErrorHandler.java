// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: holds the
// factory that ErrorHandleSubscriber hands its errors to.
package me.jessyan.rxerrorhandler.core;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(ErrorHandlerFactory handlerFactory) {
        this.mHandlerFactory = handlerFactory;
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
