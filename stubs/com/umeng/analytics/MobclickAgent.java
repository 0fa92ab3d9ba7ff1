// Stand-in for the UMeng analytics SDK (com.umeng.analytics), a cloud service no registry serves: keeps
// the signed-in account and the page mode; nothing is sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {
    static String profileId;
    static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
