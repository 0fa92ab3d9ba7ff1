package com.ralmedor.online5.mvp.model.entity;

/**
 * 字典项
 */
public class DictionaryResultVO {

    private String key;

    public String getKey() {
        return key;
    }
}
