/*
 * Wraps a list of user records together with a success flag, a message, a flag string and
 * recordsTotal. recordsTotal is set separately from data, so the two can differ: recordsTotal can
 * read 45 while data holds 20 entries, and nothing here checks one against the other. data stays
 * null until set. Unlike the other models in this package, neither this class nor DataBean
 * implements Serializable.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.List;

public class SystemUserVO {
    private int recordsTotal;
    /**
     * A primitive, so an unset value reads as false.
     */
    private boolean success;
    private String msg;
    private String flag;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested record for one user; its Object-typed fields accept any value the filler
     * supplies, so callers must check the runtime type before casting.
     */
    public static class DataBean {
        /**
         * email, orderNum, phone and the unit fields are declared as Object, while mobile is a
         * separate String field.
         */
        private Object email;
        /**
         * enable and enableName are kept side by side; nothing here derives the name from the
         * value.
         */
        private String enable;
        private String enableName;
        private String loginId;
        private String mobile;
        private Object orderNum;
        private String organId;
        private String organName;
        private String password;
        private Object phone;
        /**
         * A single String, so when several role names are present they share it in a format this
         * class does not define.
         */
        private String roleNames;
        private Object unitCode;
        private Object unitId;
        private Object unitName;
        private String userId;
        private String userName;

        public Object getEmail() {
            return email;
        }

        public String getEnable() {
            return enable;
        }

        public String getEnableName() {
            return enableName;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getOrderNum() {
            return orderNum;
        }

        public String getOrganId() {
            return organId;
        }

        public String getOrganName() {
            return organName;
        }

        public String getPassword() {
            return password;
        }

        public Object getPhone() {
            return phone;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public Object getUnitCode() {
            return unitCode;
        }

        public Object getUnitId() {
            return unitId;
        }

        public Object getUnitName() {
            return unitName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setEnableName(String enableName) {
            this.enableName = enableName;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        public void setUnitCode(Object unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitId(Object unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(Object unitName) {
            this.unitName = unitName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
