package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 字典分页结果
 */
public class PageDictionaryResultVO {

    /**
     * The dictionary entries of this page; null when the response carries none.
     */
    private List<DictionaryResultVO> content;

    public List<DictionaryResultVO> getContent() {
        return content;
    }
}
