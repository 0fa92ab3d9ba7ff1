/*
 * Response envelope that carries a typed list in data, a flag string, a message, a success boolean
 * and one nested PsInfoBean record, all reached through plain accessors. The caller chooses the
 * element type T. The class never reads the list or the record, so keeping success, flag and data
 * consistent is the job of whoever fills the instance.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Generic list response that also carries ps details. Java serialization of an instance only
 * succeeds while every element of data is Serializable.
 */
public class ListDataResultPs<T> implements Serializable {

    /**
     * The list is stored by reference: setData keeps the caller's list and getData returns that
     * same list, so changes made through either side show on the other. It is null until set.
     */
    private List<T> data;
    private String flag;
    private String msg;
    /**
     * This field is null until setPsInfo is called, so callers must check it before reading any
     * nested field.
     */
    private PsInfoBean psInfo;
    /**
     * This is a primitive boolean, so it reads false until setSuccess(true) runs, and a freshly
     * built instance looks like a failed response.
     */
    private boolean success;

    public List<T> getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public PsInfoBean getPsInfo() {
        return psInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPsInfo(PsInfoBean psInfo) {
        this.psInfo = psInfo;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class holds no reference to an enclosing ListDataResultPs, so it can be
     * created and serialized on its own. It declares Serializable itself, which the outer instance
     * needs before it can serialize its psInfo field.
     */
    public static class PsInfoBean implements Serializable {

        /**
         * The creation time is kept as text, so this class does no date parsing or format
         * checking, and any ordering by time needs parsing elsewhere.
         */
        private String createTime;
        private String creditCode;
        /**
         * The flag and enable fields here are strings rather than booleans, so any text is
         * accepted and this class gives no meaning to particular values.
         */
        private String customizeMonitorFlag;
        private String customizePowerFlag;
        private String enable;
        private String id;
        private String licenseImgResultId;
        private String organId;
        private String phone;
        private String psName;
        private String tianyanchaPsId;
        /**
         * This is the only numeric field in the record, and it is a boxed Integer, so it is null
         * when unset and must be null-checked before unboxing.
         */
        private Integer type;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getCustomizeMonitorFlag() {
            return customizeMonitorFlag;
        }

        public String getCustomizePowerFlag() {
            return customizePowerFlag;
        }

        public String getEnable() {
            return enable;
        }

        public String getId() {
            return id;
        }

        public String getLicenseImgResultId() {
            return licenseImgResultId;
        }

        public String getOrganId() {
            return organId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPsName() {
            return psName;
        }

        public String getTianyanchaPsId() {
            return tianyanchaPsId;
        }

        public Integer getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setCustomizeMonitorFlag(String customizeMonitorFlag) {
            this.customizeMonitorFlag = customizeMonitorFlag;
        }

        public void setCustomizePowerFlag(String customizePowerFlag) {
            this.customizePowerFlag = customizePowerFlag;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLicenseImgResultId(String licenseImgResultId) {
            this.licenseImgResultId = licenseImgResultId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPsName(String psName) {
            this.psName = psName;
        }

        public void setTianyanchaPsId(String tianyanchaPsId) {
            this.tianyanchaPsId = tianyanchaPsId;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
