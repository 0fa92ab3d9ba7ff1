/*
 * One configuration entry with a single string value; it can be read but not set.
 */
package com.ralmedor.oment.mvp.model.entity;

/**
 * 配置项
 */
public class DbConfig {

    private String value;

    public String getValue() {
        return value;
    }
}
