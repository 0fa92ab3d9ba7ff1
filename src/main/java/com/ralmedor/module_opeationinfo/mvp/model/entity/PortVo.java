/*
 * Holds one monitoring port of a power station as a plain serializable bean, with identity,
 * position, type, state and timestamp fields stored through getters and setters without
 * validation. Its psId ties the port to a station, the same key listPorts takes to fetch a
 * station's ports.
 */
package com.ralmedor.module_opeationinfo.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, and several fields are typed Object, so serializing succeeds only
 * while each of those holds a Serializable value or null.
 */
public class PortVo implements Serializable{

    /**
     * abnormalDown and abnormalUp are typed Object, so whatever value the source supplies is
     * stored as is; compare or format them only after checking their runtime type.
     */
    private Object abnormalDown;
    private Object abnormalUp;
    private String createTime;
    private Object deleteTime;
    /**
     * enable and portState are free-form strings; no set of allowed values is enforced here.
     */
    private String enable;
    private Object enableTime;
    /**
     * highChimney is a String, so any numeric use has to parse it and handle a null or non-numeric
     * value.
     */
    private String highChimney;
    private String id;
    private Object isSintering;
    /**
     * latitude and longitude are strings, so plotting needs a parse such as Double.parseDouble,
     * which throws NumberFormatException on blank or malformed text and NullPointerException on
     * null.
     */
    private String latitude;
    private String longitude;
    private String monitorTypeId;
    /**
     * operateLatitude and operateLongitude are a second coordinate pair typed Object, kept apart
     * from latitude and longitude, so the two pairs can differ and neither is derived from the
     * other.
     */
    private Object operateLatitude;
    private Object operateLongitude;
    private String outputRule;
    /**
     * portCode, portName and portNum are stored text alongside id; nothing here ties them together
     * or checks them for uniqueness.
     */
    private String portCode;
    private String portName;
    private String portNum;
    private String portPosition;
    private String portState;
    private String portTypeId;
    private String psId;
    private String regionId;
    private Object rubbish;
    /**
     * updateTime is a String while deleteTime and enableTime are Object, so the timestamp fields
     * do not share one type.
     */
    private String updateTime;

    public Object getAbnormalDown() {
        return abnormalDown;
    }

    public Object getAbnormalUp() {
        return abnormalUp;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDeleteTime() {
        return deleteTime;
    }

    public String getEnable() {
        return enable;
    }

    public Object getEnableTime() {
        return enableTime;
    }

    public String getHighChimney() {
        return highChimney;
    }

    public String getId() {
        return id;
    }

    public Object getIsSintering() {
        return isSintering;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMonitorTypeId() {
        return monitorTypeId;
    }

    public Object getOperateLatitude() {
        return operateLatitude;
    }

    public Object getOperateLongitude() {
        return operateLongitude;
    }

    public String getOutputRule() {
        return outputRule;
    }

    public String getPortCode() {
        return portCode;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortNum() {
        return portNum;
    }

    public String getPortPosition() {
        return portPosition;
    }

    public String getPortState() {
        return portState;
    }

    public String getPortTypeId() {
        return portTypeId;
    }

    public String getPsId() {
        return psId;
    }

    public String getRegionId() {
        return regionId;
    }

    public Object getRubbish() {
        return rubbish;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAbnormalDown(Object abnormalDown) {
        this.abnormalDown = abnormalDown;
    }

    public void setAbnormalUp(Object abnormalUp) {
        this.abnormalUp = abnormalUp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(Object deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEnableTime(Object enableTime) {
        this.enableTime = enableTime;
    }

    public void setHighChimney(String highChimney) {
        this.highChimney = highChimney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSintering(Object isSintering) {
        this.isSintering = isSintering;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMonitorTypeId(String monitorTypeId) {
        this.monitorTypeId = monitorTypeId;
    }

    public void setOperateLatitude(Object operateLatitude) {
        this.operateLatitude = operateLatitude;
    }

    public void setOperateLongitude(Object operateLongitude) {
        this.operateLongitude = operateLongitude;
    }

    public void setOutputRule(String outputRule) {
        this.outputRule = outputRule;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortNum(String portNum) {
        this.portNum = portNum;
    }

    public void setPortPosition(String portPosition) {
        this.portPosition = portPosition;
    }

    public void setPortState(String portState) {
        this.portState = portState;
    }

    public void setPortTypeId(String portTypeId) {
        this.portTypeId = portTypeId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRubbish(Object rubbish) {
        this.rubbish = rubbish;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
