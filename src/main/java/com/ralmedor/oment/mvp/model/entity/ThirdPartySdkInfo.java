/*
 * Holds the disclosure details of one third-party SDK as nine String fields. An instance is built
 * either with the no-argument constructor followed by setters, or all at once with the
 * nine-argument constructor. Nothing is validated or transformed: each getter returns exactly what
 * was last stored, and null for any field never set.
 */
package com.ralmedor.oment.mvp.model.entity;

public class ThirdPartySdkInfo {
    private String sdkName;
    private String companyName;
    //使用目的
    private String purpose;
    //使用场景
    private String scene;
    //收集的个人信息类型
    private String collectInfoType;
    //收集方式
    private String collectWay;
    //官网
    private String officialUrl;
    //隐私政策路径
    private String privacyUrl;
    /**
     * Stored as a single free-form String; nothing in this class parses, splits or checks it.
     */
    private String permission;

    /**
     * Leaves all nine fields null, so every getter returns null until the matching setter has been
     * called.
     */
    public ThirdPartySdkInfo() {
    }

    public String getCollectInfoType() {
        return collectInfoType;
    }

    public String getCollectWay() {
        return collectWay;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public String getPermission() {
        return permission;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScene() {
        return scene;
    }

    public String getSdkName() {
        return sdkName;
    }

    public void setCollectInfoType(String collectInfoType) {
        this.collectInfoType = collectInfoType;
    }

    public void setCollectWay(String collectWay) {
        this.collectWay = collectWay;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setOfficialUrl(String officialUrl) {
        this.officialUrl = officialUrl;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    /**
     * Every parameter is a String assigned by position, so swapping two arguments still compiles
     * and silently stores each value in the wrong field. Keep calls in the declared order, from
     * sdkName through permission.
     */
    public ThirdPartySdkInfo(String sdkName, String companyName, String purpose, String scene, String collectInfoType, String collectWay, String officialUrl, String privacyUrl, String permission) {
        this.sdkName = sdkName;
        this.companyName = companyName;
        this.purpose = purpose;
        this.scene = scene;
        this.collectInfoType = collectInfoType;
        this.collectWay = collectWay;
        this.officialUrl = officialUrl;
        this.privacyUrl = privacyUrl;
        this.permission = permission;
    }
}
