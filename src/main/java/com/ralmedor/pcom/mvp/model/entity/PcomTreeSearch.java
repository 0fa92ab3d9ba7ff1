/*
 * Collects tree query conditions through setters only; the two show flags are Strings rather than
 * booleans, and any field left unset stays null.
 */
package com.ralmedor.pcom.mvp.model.entity;

/**
 * 企业设施树的查询条件
 */
public class PcomTreeSearch {

    private String isShowAmmeter;
    private String isShowGovern;
    private String key;
    private String psId;

    public void setIsShowAmmeter(String isShowAmmeter) {
        this.isShowAmmeter = isShowAmmeter;
    }

    public void setIsShowGovern(String isShowGovern) {
        this.isShowGovern = isShowGovern;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }
}
