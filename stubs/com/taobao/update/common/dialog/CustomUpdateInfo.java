// Stand-in for the Aliyun EMAS update SDK (com.taobao.update), a cloud service no registry serves:
// what an update prompt shows.
package com.taobao.update.common.dialog;

public class CustomUpdateInfo {
    private String version;
    private String info;
    private String size;
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getSize() {
        return size;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
