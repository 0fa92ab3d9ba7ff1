/*
 * Extends the share SDK's WXCallbackActivity and forwards every activity result both to the
 * superclass and to UMShareAPI so the SDK can process it. CancelAdapt excludes this screen from
 * AutoSize scaling.
 */
package com.ralmedor.onlinemonitor.wxapi;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import me.jessyan.autosize.internal.CancelAdapt;

public class WXEntryActivity extends WXCallbackActivity implements CancelAdapt {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
