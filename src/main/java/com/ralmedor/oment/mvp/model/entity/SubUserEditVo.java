/*
 * Form for creating or editing a sub-account. It is Serializable so it can travel whole in a
 * Bundle or Intent extra.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述:新增、编辑子账号时提交的内容；新增时 userId 为空
 */
public class SubUserEditVo implements Serializable {

    String userId;

    String loginId;

    /**
     * The password has a setter but no getter, so from outside the package it can be written but
     * not read back.
     */
    String password;

    String userName;

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
