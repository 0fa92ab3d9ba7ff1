/*
 * Reports the number of customer-service messages sent; the method returns the constant zero.
 */
package com.ralmedor.mimc.common;

/**
 * 描述:客服消息的登录与消息计数。客服聊天页面在客服模块中，本应用没有该模块，不会发出客服消息
 */
public class LoginAndGetUnreadNumUtil {

    /**
     * 本次登录后在客服聊天中发出的消息数，没有客服模块时总是 0
     */
    public static int getSentMsgCount() {
        return 0;
    }
}
