/*
 * Mutable holder with ten private fields, each set through its own setter with no checks; unset
 * Strings stay null, ints 0 and the boolean false.
 */
package com.ralmedor.commonservice.app.bean;

/**
 * 描述:应用信息（名称、登录页标志、协议地址、关于我们等），由各应用的 AppInfoService 提供
 */
public class AppInfo {
    private String appName;
    /**
     * An int, so it is never null; it reads 0 when never set.
     */
    private int logoSourceOfLogin;
    private String permissionExplain;
    private String userAgreement;
    private String privacyPolicy;
    private String qqGroupNum;
    private String aboutUsRouterHub;
    private boolean showFindAccount;
    private String companyName;
    /**
     * Like logoSourceOfLogin, an int that defaults to 0.
     */
    private int companyLogo;

    /**
     * Setters store arguments as passed; null is accepted for every String field.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLogoSourceOfLogin(int logoSourceOfLogin) {
        this.logoSourceOfLogin = logoSourceOfLogin;
    }

    public void setPermissionExplain(String permissionExplain) {
        this.permissionExplain = permissionExplain;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setQqGroupNum(String qqGroupNum) {
        this.qqGroupNum = qqGroupNum;
    }

    public void setAboutUsRouterHub(String aboutUsRouterHub) {
        this.aboutUsRouterHub = aboutUsRouterHub;
    }

    public void setShowFindAccount(boolean showFindAccount) {
        this.showFindAccount = showFindAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyLogo(int companyLogo) {
        this.companyLogo = companyLogo;
    }
}
