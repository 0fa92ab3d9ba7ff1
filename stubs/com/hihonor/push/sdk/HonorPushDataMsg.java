// Stand-in for the Honor push SDK (com.hihonor.push.sdk): a data message, carrying its data string.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
