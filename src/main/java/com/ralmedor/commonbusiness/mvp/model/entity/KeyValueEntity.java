/*
 * Mutable pair of two strings with plain getters and setters; both stay null until they are set.
 */
package com.ralmedor.commonbusiness.mvp.model.entity;

/**
 * 键值对，如设施的 id 与名称
 */
public class KeyValueEntity {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
