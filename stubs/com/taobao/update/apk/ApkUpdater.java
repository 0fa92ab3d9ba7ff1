// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// takes the app's listeners for an APK update. The stand-in's data source finds no update, so none
// of them is called.
package com.taobao.update.apk;

import com.taobao.update.IUpdateLog;
import com.taobao.update.common.dialog.UpdateNotifyListener;

public class ApkUpdater {

    public void setUpdateLog(IUpdateLog updateLog) {
    }

    public void setApkDownloadListener(ApkDownloadListener apkDownloadListener) {
    }

    public void setUpdateNotifyListener(UpdateNotifyListener updateNotifyListener) {
    }

    public void setCancelUpdateNotifyListener(UpdateNotifyListener cancelUpdateNotifyListener) {
    }

    public void setInstallUpdateNotifyListener(UpdateNotifyListener installUpdateNotifyListener) {
    }

    public void setUpdateResultListener(UpdateResultListener updateResultListener) {
    }
}
