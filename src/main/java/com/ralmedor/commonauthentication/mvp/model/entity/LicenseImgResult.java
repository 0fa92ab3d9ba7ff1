/*
 * Read-only result of licence recognition: the company name and registration number, with getters
 * and no setters.
 */
package com.ralmedor.commonauthentication.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述:营业执照的识别结果（识别服务返回的 result）：企业名称和统一社会信用代码（注册号）
 */
public class LicenseImgResult implements Serializable {
    private String name;
    private String registration_number;

    public String getName() {
        return name;
    }

    public String getRegistration_number() {
        return registration_number;
    }
}
