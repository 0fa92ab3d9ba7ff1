/*
 * Read-only dictionary item: a key, a value and an untyped map of extra attributes whose Object
 * values callers must cast.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.Map;

/**
 * 字典项
 */
public class DictionaryResultVO {

    private String key;
    private String value;
    /**
     * 字典项的其他属性（如污染物的 unitCou、pollutantType）
     */
    private Map<String, Object> otherData;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Map<String, Object> getOtherData() {
        return otherData;
    }
}
