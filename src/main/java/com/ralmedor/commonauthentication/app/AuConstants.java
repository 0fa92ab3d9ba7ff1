package com.ralmedor.commonauthentication.app;

/**
 * 描述:登录认证模块的常量
 */
public class AuConstants {

    /**
     * 认证服务的客户端 id，刷新 token 时用于 Basic 认证
     */
    public static final String clientId = "YOUR_CLIENT_ID";

    /**
     * 认证服务的客户端密钥
     */
    public static final String clientSecret = "YOUR_CLIENT_SECRET";

    /**
     * 客服聊天账号的前缀，账号为 前缀.用户 id
     */
    public static final String ACCOUNT_PREFIX = "YOUR_ACCOUNT_PREFIX";
}
