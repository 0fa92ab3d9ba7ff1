/*
 * Holds one row of an operate-info listing as a plain serializable bean: monitor, port, power
 * station, region and contract-period fields stored as given through getters and setters with no
 * checks. Its psId, portId and ocId are strings of the same kind that pageOperateInfos accepts as
 * filters, so a row's ids can be passed straight back as query values.
 */
package com.ralmedor.module_opeationinfo.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so adding, removing or retyping a field changes the derived one
 * and breaks reading older serialized copies.
 */
public class OperateInfoListVo implements Serializable{

    /**
     * checkDate, pollutantCode and pollutantName are typed Object, so any value the source
     * supplies is kept without conversion and callers must test its runtime type before use.
     */
    private Object checkDate;
    private String endTime;
    /**
     * Here inContractFlag is a String, while OperateInfoHistoryVo types the same-named field as
     * Object, so values cannot be copied between the two without a cast.
     */
    private String inContractFlag;
    private String manufactor;
    private String monitorId;
    private String monitorName;
    private String monitorType;
    private String ocId;
    private String ocName;
    private String operateEnableName;
    /**
     * Only the parent region's name is kept, not its id, so the parent region cannot be queried
     * from this row alone.
     */
    private String parentRegionName;
    private Object pollutantCode;
    private Object pollutantName;
    private String portId;
    private String portName;
    private String portTypeId;
    private String psId;
    private String psName;
    private String regionId;
    private String regionName;
    /**
     * startTime, endTime and useDate are kept as unparsed strings; no format is enforced, so any
     * comparison or date arithmetic must parse them first.
     */
    private String startTime;
    private String useDate;

    public Object getCheckDate() {
        return checkDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInContractFlag() {
        return inContractFlag;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public String getOcId() {
        return ocId;
    }

    public String getOcName() {
        return ocName;
    }

    public String getOperateEnableName() {
        return operateEnableName;
    }

    public String getParentRegionName() {
        return parentRegionName;
    }

    public Object getPollutantCode() {
        return pollutantCode;
    }

    public Object getPollutantName() {
        return pollutantName;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortTypeId() {
        return portTypeId;
    }

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setCheckDate(Object checkDate) {
        this.checkDate = checkDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInContractFlag(String inContractFlag) {
        this.inContractFlag = inContractFlag;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }

    public void setOcName(String ocName) {
        this.ocName = ocName;
    }

    public void setOperateEnableName(String operateEnableName) {
        this.operateEnableName = operateEnableName;
    }

    public void setParentRegionName(String parentRegionName) {
        this.parentRegionName = parentRegionName;
    }

    public void setPollutantCode(Object pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public void setPollutantName(Object pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortTypeId(String portTypeId) {
        this.portTypeId = portTypeId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }
}
