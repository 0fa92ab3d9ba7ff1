// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// the progress of an update's download.
package com.taobao.update.apk;

public interface ApkDownloadListener {
    void onPreDownload();

    void onDownloadProgress(int progress);

    void onDownloadFinish(String url, String apkPath);

    void onDownloadError(String url, int errorCode, String errorMessage);

    void onStartFileMd5Valid(String apkPath, String md5);

    void onFinishFileMd5Valid(boolean valid);
}
