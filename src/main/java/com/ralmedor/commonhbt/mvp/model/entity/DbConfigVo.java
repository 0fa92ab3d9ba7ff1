/*
 * Holds one configuration value string, read-only through its getter.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 配置项
 */
public class DbConfigVo {
    private String value;

    public String getValue() {
        return value;
    }
}
