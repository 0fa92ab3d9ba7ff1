/*
 * Serializable id and name pair whose toString yields only the name, which may be null.
 */
package com.ralmedor.operate.model.dictionary;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典项：id 存入工单，name 供选择时显示
 */
@Data
public class DictionaryVo implements Serializable {
    private String id;
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
