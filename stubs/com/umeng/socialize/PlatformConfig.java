// Stand-in for the UMeng share SDK (com.umeng.socialize), a cloud service no registry serves: the WeChat
// keys the share calls would use; no share platform is reached here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
