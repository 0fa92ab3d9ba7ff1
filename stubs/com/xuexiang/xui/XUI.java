// Stand-in for XUI (com.xuexiang.xui), which no registry serves: holds the application context that
// XUI.init gets at start, for the XUI helpers that need one (ResUtils).
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) must be called in the application first");
        }
        return sContext;
    }
}
