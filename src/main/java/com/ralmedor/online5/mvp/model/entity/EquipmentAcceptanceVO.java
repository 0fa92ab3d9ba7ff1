/*
 * Holds one equipment-acceptance list response: a success flag, a message and a list of records.
 * Each record carries port, device, acceptance and remark text plus two display-only grouping
 * flags. The record texts can only be read back, and only the two flags have setters, so every
 * other value comes from outside the class.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 设备验收列表
 */
public class EquipmentAcceptanceVO {

    private boolean success;
    private String msg;
    /**
     * Stays null unless the response supplies a list, so callers check it before iterating.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条验收记录；containsHeader/containsFoot 由列表按监测点分组时写入
     */
    public static class DataBean {
        private String portname;
        private String devname;
        /**
         * 验收状态
         */
        private String nc;
        private String devDate;
        /**
         * 验收单位
         */
        private String devUnit;
        /**
         * 验收负责人
         */
        private String header;
        private String devStatename;
        private String remarks;
        /**
         * Marked transient, so Java serialization and Gson's default settings skip both flags.
         * They start as false and change only through their setters.
         */
        private transient boolean containsHeader;
        private transient boolean containsFoot;

        public String getPortname() {
            return portname;
        }

        public String getDevname() {
            return devname;
        }

        public String getNc() {
            return nc;
        }

        public String getDevDate() {
            return devDate;
        }

        public String getDevUnit() {
            return devUnit;
        }

        public String getHeader() {
            return header;
        }

        public String getDevStatename() {
            return devStatename;
        }

        public String getRemarks() {
            return remarks;
        }

        public boolean isContainsHeader() {
            return containsHeader;
        }

        public void setContainsHeader(boolean containsHeader) {
            this.containsHeader = containsHeader;
        }

        public boolean isContainsFoot() {
            return containsFoot;
        }

        public void setContainsFoot(boolean containsFoot) {
            this.containsFoot = containsFoot;
        }
    }
}
