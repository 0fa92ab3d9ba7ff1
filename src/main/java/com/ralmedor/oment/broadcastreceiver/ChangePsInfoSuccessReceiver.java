/*
 * Passes the "action" extra of a broadcast to AddNewBusinessUtils.checkMobileThenBind; a null
 * intent or a missing extra does nothing.
 */
package com.ralmedor.oment.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmedor.oment.utils.AddNewBusinessUtils;

public class ChangePsInfoSuccessReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent != null)
        {
            String action = intent.getStringExtra( "action");
            if (action != null)
            {
                AddNewBusinessUtils.checkMobileThenBind(action);
            }
        }

    }

}
