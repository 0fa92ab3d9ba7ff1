/*
 * Process-wide configuration and session values kept in mutable public static fields. Nothing is
 * assigned here, so every String starts as null and every boolean as false until other code sets
 * it, and the values last only as long as the process.
 */
package com.ralmedor.commonsdk.core;

/**
 * 描述:全局常量与运行时配置，由各模块的 AppLifecyclesImpl 在启动时写入
 */
public class Constants {

    /**
     * 平台基础地址，也是 RetrofitUrlManager 的全局域名
     */
    public static String baseUrl;

    /**
     * 环境名称，取自字符串资源 environmental
     */
    public static String environmentalName;

    public static String appName;

    public static String versionBaseUrl;

    public static String versionUrl;

    /**
     * 安装包地址前缀，检查更新时与版本号拼成安装包的标识
     */
    public static String UPDATE_LINK_URL;

    public static boolean developerReportEnabled;

    /**
     * 版本名称（正式版、开发版、测试版等），非正式版时主界面重新读取保存的服务地址
     */
    public static String editionName;

    /**
     * 演示模式，登录结果中的个人信息替换为演示内容
     */
    public static boolean demoMode;

    /**
     * 当前登录用户的 token
     */
    public static String token;

    /**
     * 当前登录用户的 id
     */
    public static String userId;

    /**
     * 公共请求头（Authorization），为空时请求不带该请求头
     */
    public static String COMMON_HEADER;

    /**
     * 查询账户信息时带的 Authorization 请求头，为空时不带该请求头
     */
    public static String ACCOUNT_PARAM;

    /**
     * 打开专属客服时交给客服模块的 token
     */
    public static String HBT_TOKEN;
}
