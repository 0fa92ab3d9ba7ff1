/*
 * Opens the About Us page on every broadcast it receives, without reading any intent extras.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public class ContactUsBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        ARouter.getInstance().build("/oment/AboutUsActivity").navigation();
    }

}
