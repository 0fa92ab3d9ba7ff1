/*
 * Wraps a response about one alarm recipient: a status envelope of flag, msg and success around a
 * DataBean payload. The payload reuses the quiet-period type nested in AlertReceiverDetail, so any
 * change to that nested class also changes what this payload carries.
 */
package com.ralmedor.oment.mvp.model.entity;

import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail.EndpointNotDisturbDetail;
import java.io.Serializable;
import java.util.List;

public class AlarmReceivePersonDetailVO implements Serializable{

    private DataBean data;
    private String flag;
    private String msg;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested and Serializable, like its enclosing class and the reused
     * EndpointNotDisturbDetail, so Java serialization can walk from the envelope through the
     * payload. The list held in portList must be serializable as well.
     */
    public static class DataBean implements Serializable{

        private String id;
        private String name;
        private String phone;
        private boolean powerAlert;

        /**
         * Null until set. The setter keeps the caller's list, not a copy.
         */
        private List<String> portList;


        /**
         * Same type as AlertReceiverDetail.notDisturb, holding a start date, an end date and
         * isSend.
         */
        private EndpointNotDisturbDetail notDisturb;


        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public EndpointNotDisturbDetail getNotDisturb() {
            return notDisturb;
        }

        public String getPhone() {
            return phone;
        }

        public List<String> getPortList() {
            return portList;
        }


        public boolean isPowerAlert() {
            return powerAlert;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotDisturb(EndpointNotDisturbDetail notDisturb) {
            this.notDisturb = notDisturb;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPortList(List<String> portList) {
            this.portList = portList;
        }


        public void setPowerAlert(boolean powerAlert) {
            this.powerAlert = powerAlert;
        }

    }
}
