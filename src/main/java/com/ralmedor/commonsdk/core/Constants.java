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

    public static boolean developerReportEnabled;
}
