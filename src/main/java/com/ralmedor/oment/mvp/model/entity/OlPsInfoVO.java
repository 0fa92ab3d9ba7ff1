/*
 * Serializable pair of two string fields with plain getters and setters. The fields have package
 * access, so code in the same package can bypass the accessors.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * <h3>长传超标 监枪企业信息</h3>
 */
public class OlPsInfoVO implements Serializable {
    String psId;
    String psName;

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }
}
