// Stand-in for the Huawei HMS push SDK (com.huawei.hms.push): a push message; the app reads nothing of it.
package com.huawei.hms.push;

public class RemoteMessage {
}
