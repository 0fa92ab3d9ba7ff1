/*
 * Carries a response: a message, a success flag, a user count, a flag string and a list of account
 * rows, each row being a nested DataBean with one account's fields. Every accessor reads or writes
 * a single field with no checks or conversion, so values come back exactly as they were set.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.List;

public class ChildAccountDetailVO {

    private String msg;
    private boolean success;
    /**
     * This is a primitive int and reads 0 when never set. Nothing ties it to the size of data.
     */
    private int userCount;
    private String flag;
    /**
     * Stays null until setData is called, so callers that iterate it must check for null first.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this object's data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so rows can be created without an outer ChildAccountDetailVO
     * instance.
     */
    public static class DataBean {

        /**
         * email, mobile and phone are typed Object, so they hold whatever value was set. Readers
         * must cast or call toString, checking for null first.
         */
        private Object email;
        private String enable;
        private String enableName;
        private String endTime;
        /**
         * A primitive that reads false when never set. endTime is separate text, and nothing here
         * keeps the two consistent.
         */
        private boolean expired;
        private String loginId;
        private Object mobile;
        /**
         * Reads 0 when never set.
         */
        private int orderNum;
        private String organId;
        private String organName;
        private String password;
        private Object phone;
        private String sourceType;
        private String userId;
        private String userName;

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getEnableName() {
            return enableName;
        }

        public void setEnableName(String enableName) {
            this.enableName = enableName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        /**
         * Returns the password text exactly as stored, with no masking.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
