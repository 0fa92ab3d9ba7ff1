/*
 * Holds the reply of getPlatformAddressUrls: a success flag, msg and flag strings, and a list of
 * DataBean entries, each with the string fields code, name, sys, operate and online. Both classes
 * are plain getter and setter beans with no logic.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean is also Serializable, so the whole object can go through Java serialization, but only
 * if data holds a serializable List such as ArrayList.
 */
public class ChoosePlatformVO implements Serializable {

    private boolean success;
    private String msg;
    private String flag;
    /**
     * Stays null until it is set, so callers check it before iterating. getData returns the stored
     * list itself, not a copy.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String code;
        private String name;
        private String sys;
        private String operate;
        private String online;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSys() {
            return sys;
        }

        public void setSys(String sys) {
            this.sys = sys;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }
}
