/*
 * Implements the OPPO push result callback with every method left empty, so registration,
 * unregistration, status and push-time results are received and then discarded.
 */
package com.ralmedor.oment.push;

import com.heytap.msp.push.callback.ICallBackResultService;

public class OppoMessageReceiver implements ICallBackResultService {

    @Override
    public void onRegister(int responseCode, String registerID) {
    }

    @Override
    public void onUnRegister(int responseCode) {
    }

    @Override
    public void onGetPushStatus(int status, int pushStatus) {
    }

    @Override
    public void onGetNotificationStatus(int status, int notificationStatus) {
    }

    @Override
    public void onSetPushTime(int responseCode, String result) {
    }
}
