/*
 * Declares base address constants for several backend hosts, each paired with a short name
 * constant, plus one login name constant that has no matching address.
 */
package com.ralmedor.onlinemonitor.mvp.model.api;

public interface Api {
    String MANUALDATA_DOMAIN = "http://203.0.113.71:9021/";
    String MANUAL_DOMAIN = "http://203.0.113.71:9001/";
    String AUL_LOGIN_DOMAIN = "https://monitor.example:443/auth";
    String AUL_SYS_LOGIN_DOMAIN = "https://monitor.example:443/sys";
    String MANUALDATA_DOMAIN_NAME = "MANUALDATA";
    String MANUAL_DOMAIN_NAME = "manual";
    String LOGIN_DOMAIN_NAME = "mimc_login";
    String AU_LOGIN_DOMAIN_NAME = "auLogin";
    String AU_SYS_LOGIN_DOMAIN_NAME = "auSysLogin";
}
