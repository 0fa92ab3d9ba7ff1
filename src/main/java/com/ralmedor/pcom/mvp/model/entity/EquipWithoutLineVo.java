/*
 * Wraps a server answer that lists nodes as key/title pairs, with msg and success describing the
 * call; there are no setters, so a field missing from the answer stays null or false.
 */
package com.ralmedor.pcom.mvp.model.entity;

import java.util.List;

/**
 * 未接线设备
 */
public class EquipWithoutLineVo {

    private List<DataBean> data;
    private String msg;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * 设备树的一个节点：key 为设施 id，title 为名称
     */
    public static class DataBean {
        private String key;
        private String title;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }
    }
}
