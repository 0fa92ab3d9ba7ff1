/*
 * Three string constants, one per vendor push channel, each equal to a lowercase channel name.
 */
package com.ralmedor.commonsdk.utils;

/**
 * 描述:消息推送的厂商通道，与推送 token 一起保存并上报服务器
 */
public class UserNoticeType {

    public static final String huaweiNotification = "huawei";

    public static final String honorNotification = "honor";

    public static final String vivoNotification = "vivo";
}
