// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the app's own update prompt.
package com.taobao.update.common.dialog;

import android.app.Activity;

import com.taobao.update.adapter.UserAction;

public interface UpdateNotifyListener {
    void onNotify(Activity activity, CustomUpdateInfo customUpdateInfo, UserAction userAction);
}
