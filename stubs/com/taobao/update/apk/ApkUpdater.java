// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// holds the app's listeners for an APK update. The stand-in's data source finds no update, so none
// of them is called.
package com.taobao.update.apk;

import com.taobao.update.IUpdateLog;
import com.taobao.update.common.dialog.UpdateNotifyListener;

public class ApkUpdater {
    private IUpdateLog updateLog;
    private ApkDownloadListener apkDownloadListener;
    private UpdateNotifyListener updateNotifyListener;
    private UpdateNotifyListener cancelUpdateNotifyListener;
    private UpdateNotifyListener installUpdateNotifyListener;
    private UpdateResultListener updateResultListener;

    public void setUpdateLog(IUpdateLog updateLog) {
        this.updateLog = updateLog;
    }

    public void setApkDownloadListener(ApkDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
    }

    public void setUpdateNotifyListener(UpdateNotifyListener updateNotifyListener) {
        this.updateNotifyListener = updateNotifyListener;
    }

    public void setCancelUpdateNotifyListener(UpdateNotifyListener cancelUpdateNotifyListener) {
        this.cancelUpdateNotifyListener = cancelUpdateNotifyListener;
    }

    public void setInstallUpdateNotifyListener(UpdateNotifyListener installUpdateNotifyListener) {
        this.installUpdateNotifyListener = installUpdateNotifyListener;
    }

    public void setUpdateResultListener(UpdateResultListener updateResultListener) {
        this.updateResultListener = updateResultListener;
    }
}
