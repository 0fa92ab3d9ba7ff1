// Stand-in for MVPArms (com.jess.arms), which no registry serves: the options a ConfigModule sets in
// applyOptions. Only the error listener is configurable here.
package com.jess.arms.di.module;

import androidx.annotation.Nullable;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {

    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /**
         * Receives every error an ErrorHandleSubscriber is handed.
         */
        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
