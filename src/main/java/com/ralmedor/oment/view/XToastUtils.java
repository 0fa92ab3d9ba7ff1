/*
 * Shows short toasts through an application-wide Context, so callers need no Activity. The error,
 * warning and success variants all show the same plain short toast.
 */
package com.ralmedor.oment.view;

import android.widget.Toast;

import com.ralmedor.commonsdk.core.AppLifecyclesImpl;

/**
 * 描述:不需要界面上下文的提示，用应用的 Context 弹出
 */
public class XToastUtils {

    /**
     * 描述:短时间提示
     */
    public static void toast(CharSequence message) {
        // Reads the static appContext each time it is called, so it works only after that context
        // has been assigned.
        Toast.makeText(AppLifecyclesImpl.appContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 描述:出错提示
     */
    public static void error(CharSequence message) {
        toast(message);
    }

    /**
     * 描述:警告提示
     */
    public static void warning(CharSequence message) {
        toast(message);
    }

    /**
     * 描述:成功提示
     */
    public static void success(CharSequence message) {
        toast(message);
    }
}
