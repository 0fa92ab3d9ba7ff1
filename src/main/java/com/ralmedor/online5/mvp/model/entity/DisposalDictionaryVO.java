/*
 * Response listing the reasons under one dictionary id, each tagged with the disposal state it
 * applies to.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

import lombok.Getter;

/**
 * 处置原因字典：按字典 id 查出的下一级原因
 */
@Getter
public class DisposalDictionaryVO {

    private String msg;
    private List<DataBean> data;

    @Getter
    public static class DataBean {
        private String id;
        private String name;
        /**
         * 适用的处置状态："1"真实、"2"非真实
         */
        private String type;
    }
}
