/*
 * Read-only token response holding the access and refresh tokens, the expiry, the user's id,
 * names, mobile and auth, and the organ, each read through a getter.
 */
package com.ralmedor.commonauthentication.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述:登录和刷新 token 返回的用户令牌信息
 */
public class TokenBean implements Serializable {
    private String access_token;
    private String refresh_token;
    /**
     * 有效期，单位秒
     */
    private String expires_in;
    private String id;
    private String realName;
    private String loginId;
    private String mobile;
    private String auth;
    private OrganBean organ;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    /**
     * Returned as a String, so callers must parse it before computing an expiry time; it may be
     * null.
     */
    public String getExpires_in() {
        return expires_in;
    }

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAuth() {
        return auth;
    }

    /**
     * Null unless the response carried an organ object, so check it before calling its getters.
     */
    public OrganBean getOrgan() {
        return organ;
    }

    /**
     * 描述:用户所属单位
     */
    public static class OrganBean implements Serializable {
        private String organId;
        private String organName;

        public String getOrganId() {
            return organId;
        }

        public String getOrganName() {
            return organName;
        }
    }
}
