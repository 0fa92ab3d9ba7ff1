/*
 * ARouter interceptor at priority 8 that lets every navigation through unchanged; it keeps the
 * init context but makes no routing decision.
 */
package com.ralmedor.onlinemonitor.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(
    name = "RouterInterceptor",
    priority = 8
)
public class RouterInterceptor implements IInterceptor {
    private Context context;

    public RouterInterceptor() {
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Passing the postcard on untouched means no route is ever blocked or redirected here.
        callback.onContinue(postcard);
    }
}
