// Stand-in for the UMeng share SDK (com.umeng.socialize.weixin): the screen WeChat calls back after a
// share or sign-in. No WeChat app answers here, so it only closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
