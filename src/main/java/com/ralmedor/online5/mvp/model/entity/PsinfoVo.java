package com.ralmedor.online5.mvp.model.entity;

/**
 * 企业基准信息
 */
public class PsinfoVo {

    private String psName;

    public String getPsName() {
        return psName;
    }
}
