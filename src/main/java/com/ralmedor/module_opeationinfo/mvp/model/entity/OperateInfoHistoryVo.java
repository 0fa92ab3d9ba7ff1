/*
 * Holds one operate-info history record as a plain serializable bean: string ids, time fields and
 * several loosely typed Object fields, each reachable through a matching getter and setter with no
 * validation or conversion.
 */
package com.ralmedor.module_opeationinfo.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing any
 * field makes copies serialized before the change fail to read back.
 */
public class OperateInfoHistoryVo implements Serializable{

    private String createTime;
    /**
     * Fields typed Object, such as this one and inContractFlag, monitorId, oiId, updateTime and
     * userName, carry no declared type, so readers must check the runtime class before casting,
     * and serializing fails if the stored value is not itself Serializable.
     */
    private Object deleteTime;
    private String endTime;
    private String id;
    private Object inContractFlag;
    private Object monitorId;
    private String ocId;
    private String ocName;
    private Object oiId;
    private String startTime;
    private Object updateTime;
    private Object userName;

    public String getCreateTime() {
        return createTime;
    }

    public Object getDeleteTime() {
        return deleteTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Object getInContractFlag() {
        return inContractFlag;
    }

    public Object getMonitorId() {
        return monitorId;
    }

    public String getOcId() {
        return ocId;
    }

    public String getOcName() {
        return ocName;
    }

    public Object getOiId() {
        return oiId;
    }

    public String getStartTime() {
        return startTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(Object deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInContractFlag(Object inContractFlag) {
        this.inContractFlag = inContractFlag;
    }

    public void setMonitorId(Object monitorId) {
        this.monitorId = monitorId;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }

    public void setOcName(String ocName) {
        this.ocName = ocName;
    }

    public void setOiId(Object oiId) {
        this.oiId = oiId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
