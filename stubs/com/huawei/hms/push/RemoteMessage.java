// Stand-in for the Huawei HMS push SDK (com.huawei.hms.push): a push message, carrying its data string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }
}
