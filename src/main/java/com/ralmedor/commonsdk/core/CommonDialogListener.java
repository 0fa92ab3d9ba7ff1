/*
 * Contract for a loading indicator: three showLoading overloads that differ in context and message
 * options, and cancel to close it.
 */
package com.ralmedor.commonsdk.core;

import android.content.Context;

/**
 * 描述:公共加载弹窗的显示与关闭，由加载弹窗服务实现并交给 DialogUtils
 */
public interface CommonDialogListener {

    void showLoading(Context context);

    void showLoading(boolean requestMsg);

    void showLoading(boolean requestMsg, String loadingMsg);

    void cancel();
}
