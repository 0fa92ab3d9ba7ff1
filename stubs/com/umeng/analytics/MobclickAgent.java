// Stand-in for the UMeng analytics SDK (com.umeng.analytics), a cloud service no registry serves:
// nothing is sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void onProfileSignIn(String id) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
