// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the end of an update check.
package com.taobao.update.apk;

public interface UpdateResultListener {
    void onFinish(int mode, int errorCode, String errorMessage);
}
