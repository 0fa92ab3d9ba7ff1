/*
 * Maps the HAL-shaped reply of findDgiByPortId: the records sit in _embedded.dgis, and the reply's
 * own link sits in _links.self.href. Each DgisBean is a flat record of Strings and Objects with
 * plain accessors, and nothing here converts or checks values, so dates and numbers arrive as the
 * server sent them. A reader calls get_embedded(), then getDgis(), then iterates, and any of these
 * may be null when its key is absent.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import java.util.List;

/**
 * The fields keep their leading underscores so that field-based JSON mapping finds the keys
 * _embedded and _links, and the accessors follow as get_embedded and get_links.
 */
public class Dgi {

    private EmbeddedBean _embedded;
    private LinksBean _links;

    public EmbeddedBean get_embedded() {
        return _embedded;
    }

    public void set_embedded(EmbeddedBean _embedded) {
        this._embedded = _embedded;
    }

    public LinksBean get_links() {
        return _links;
    }

    public void set_links(LinksBean _links) {
        this._links = _links;
    }

    /**
     * getDgis returns the stored list itself, not a copy, so a caller's change is seen by every
     * holder of this object.
     */
    public static class EmbeddedBean {
        private List<DgisBean> dgis;

        public List<DgisBean> getDgis() {
            return dgis;
        }

        public void setDgis(List<DgisBean> dgis) {
            this.dgis = dgis;
        }

        /**
         * One record per entry. A lookup may yield zero, one or several, so read get(0) only after
         * checking the size.
         */
        public static class DgisBean {

            private String id;
            private String getter;
            private String getDate;
            private String manufactor;
            private String useDate;
            private String contact;
            private String contactPhone;
            private String psId;
            private String enable;
            /**
             * enableTime, deleteTime and createTime are Object while updateTime is String, so only
             * updateTime can be used as text without a type check.
             */
            private Object enableTime;
            private Object deleteTime;
            private Object createTime;
            private String updateTime;
            private String dgiMn;
            private Object dgiPwd;
            private String ip;
            /**
             * An Object field takes whatever the parser builds. With a Gson-style parser, a JSON
             * number such as 8080 becomes the Double 8080.0, so String.valueOf(getPort()) gives
             * "8080.0", and a JSON null leaves the field null.
             */
            private Object port;
            private String simNo;
            private String equipmentTypeCode;
            private Object equipmentFactoryNumber;
            private Object checkState;
            private String getUnit;
            private Object intervalTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * getGetter, getGetDate and getGetUnit come from fields that already start with get.
             * Bean introspection turns them back into the property names getter, getDate and
             * getUnit, so field-based and property-based mapping use the same keys.
             */
            public String getGetter() {
                return getter;
            }

            public void setGetter(String getter) {
                this.getter = getter;
            }

            public String getGetDate() {
                return getDate;
            }

            public void setGetDate(String getDate) {
                this.getDate = getDate;
            }

            public String getManufactor() {
                return manufactor;
            }

            public void setManufactor(String manufactor) {
                this.manufactor = manufactor;
            }

            public String getUseDate() {
                return useDate;
            }

            public void setUseDate(String useDate) {
                this.useDate = useDate;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getPsId() {
                return psId;
            }

            public void setPsId(String psId) {
                this.psId = psId;
            }

            public String getEnable() {
                return enable;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public Object getEnableTime() {
                return enableTime;
            }

            public void setEnableTime(Object enableTime) {
                this.enableTime = enableTime;
            }

            public Object getDeleteTime() {
                return deleteTime;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getDgiMn() {
                return dgiMn;
            }

            public void setDgiMn(String dgiMn) {
                this.dgiMn = dgiMn;
            }

            public Object getDgiPwd() {
                return dgiPwd;
            }

            public void setDgiPwd(Object dgiPwd) {
                this.dgiPwd = dgiPwd;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public Object getPort() {
                return port;
            }

            public void setPort(Object port) {
                this.port = port;
            }

            public String getSimNo() {
                return simNo;
            }

            public void setSimNo(String simNo) {
                this.simNo = simNo;
            }

            public String getEquipmentTypeCode() {
                return equipmentTypeCode;
            }

            public void setEquipmentTypeCode(String equipmentTypeCode) {
                this.equipmentTypeCode = equipmentTypeCode;
            }

            public Object getEquipmentFactoryNumber() {
                return equipmentFactoryNumber;
            }

            public void setEquipmentFactoryNumber(Object equipmentFactoryNumber) {
                this.equipmentFactoryNumber = equipmentFactoryNumber;
            }

            public Object getCheckState() {
                return checkState;
            }

            public void setCheckState(Object checkState) {
                this.checkState = checkState;
            }

            public String getGetUnit() {
                return getUnit;
            }

            public void setGetUnit(String getUnit) {
                this.getUnit = getUnit;
            }

            public Object getIntervalTime() {
                return intervalTime;
            }

            public void setIntervalTime(Object intervalTime) {
                this.intervalTime = intervalTime;
            }
        }
    }

    /**
     * Has the same fields as FindPsPhotoVO.LinksBean but is a separate type, so one cannot be
     * assigned to the other.
     */
    public static class LinksBean {

        private SelfBean self;

        public SelfBean getSelf() {
            return self;
        }

        public void setSelf(SelfBean self) {
            this.self = self;
        }

        public static class SelfBean {

            /**
             * Holds the self link as a plain string; nothing here parses or checks it.
             */
            private String href;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
