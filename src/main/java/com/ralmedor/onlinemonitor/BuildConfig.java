package com.ralmedor.onlinemonitor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralmedor.onlinemonitor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "formal";
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "3.12.8.1";
  public static final boolean USE_CANARY = false;
  public static final String URLFORVERSION = "/app/v1/apps/YOUR_APP_ID/versions/last";
  public static final boolean LOG_DEBUG = false;
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean MODE_DEMONSTRATION = false;
  public static final String BASEURL = "https://service.example:443/public";
  public static final String BASEURLFORVERSION = "http://update.example:12334";
  public static final String BASEURLLOGINSYS = "https://service.example:443/sys";
  public static final String BASEURLDOC = "https://service.example:2443";
  public static final String BASEURLLOGIN = "https://service.example:443/auth";
}
