/*
 * Holds an enterprise's id and name as two read-only strings.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 企业基准信息
 */
public class PsinfoVo {

    private String id;

    private String psName;

    public String getId() {
        return id;
    }

    public String getPsName() {
        return psName;
    }
}
