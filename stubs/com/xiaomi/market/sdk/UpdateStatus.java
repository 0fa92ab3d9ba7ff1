// Stand-in for the Xiaomi app market update SDK (com.xiaomi.market.sdk), a device service no registry
// serves: the market's answers.
package com.xiaomi.market.sdk;

public class UpdateStatus {
    public static final int STATUS_UPDATE = 0;
    public static final int STATUS_NO_UPDATE = 1;
}
