/*
 * Opens the global constant settings page whenever this broadcast arrives and ignores the intent's
 * contents; with no context passed, ARouter uses its own.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeBaseUrlBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        ARouter.getInstance().build("/oment/GlobalConstantSettingActivity").navigation();
    }

}
