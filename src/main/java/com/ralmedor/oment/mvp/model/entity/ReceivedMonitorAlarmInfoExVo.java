/*
 * Holds one received alarm record: the ids and names of the ps, organ and port, type and status,
 * time fields, region ids, a source address, reason and result text, a category id, and the
 * factor's code, name, measured values and limits. Every field is private, with a plain getter and
 * setter and no logic, so any check of a value against a limit happens outside this class. The
 * numeric fields are boxed Double and Integer and start as null, which keeps a missing value
 * distinct from zero. Reading one into a primitive without a null check throws
 * NullPointerException. Time values are kept as Strings, not dates.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class ReceivedMonitorAlarmInfoExVo implements Serializable {
    private String id;
    private String type;
    private String time;
    private String psId;
    private String psCode;
    private String psName;
    private String organId;
    private String organName;
    private String portCode;
    private String portName;
    /**
     * Integer, not int, so getStatus returns null when no status was set; comparing two Integer
     * values with == compares references outside the small cached range, so equals or intValue
     * gives the dependable result.
     */
    private Integer status;
    private String dataType;
    private String stopDcsType;
    private String why;
    private String createTime;
    private String cityRegionId;
    private String result;
    private String sourceIp;
    private String regionId;
    /**
     * Only a display name is kept here, with no matching code field.
     */
    private String dataFlagName;
    // 异常分类
    private String abnormalCateId;
    /**
     * Boxed so an absent average stays null rather than reading as 0.0.
     */
    private Double avgValue;
    /**
     * Limits arrive alongside the readings; with avgValue 12.5 and hourAvgLimit 10.0 this class
     * still reports nothing, because any comparison is left to its callers.
     */
    private Double hourAvgLimit;
    /**
     * An Integer count that stays null when unset.
     */
    private Integer hourCount;
    private Double hourZsavgLimit;
    //因子信息
    private String pollutantCode;
    private String pollutantName;
    /**
     * Held separately from hourAvgLimit and hourZsavgLimit; none of these limits is derived from
     * another here.
     */
    private Double upLimit;
    /**
     * Boxed like the other readings and null when unset; no getter here combines it with a limit.
     */
    private Double zsavgValue;

    public String getAbnormalCateId() {
        return abnormalCateId;
    }

    public Double getAvgValue() {
        return avgValue;
    }

    public String getCityRegionId() {
        return cityRegionId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataFlagName() {
        return dataFlagName;
    }

    public String getDataType() {
        return dataType;
    }

    public Double getHourAvgLimit() {
        return hourAvgLimit;
    }

    public Integer getHourCount() {
        return hourCount;
    }

    public Double getHourZsavgLimit() {
        return hourZsavgLimit;
    }

    public String getId() {
        return id;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public String getPortCode() {
        return portCode;
    }

    public String getPortName() {
        return portName;
    }

    public String getPsCode() {
        return psCode;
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

    public String getResult() {
        return result;
    }

    public String getSourceIp() {
        return sourceIp;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStopDcsType() {
        return stopDcsType;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public Double getUpLimit() {
        return upLimit;
    }

    public String getWhy() {
        return why;
    }

    public Double getZsavgValue() {
        return zsavgValue;
    }

    public void setAbnormalCateId(String abnormalCateId) {
        this.abnormalCateId = abnormalCateId;
    }

    public void setAvgValue(Double avgValue) {
        this.avgValue = avgValue;
    }

    public void setCityRegionId(String cityRegionId) {
        this.cityRegionId = cityRegionId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataFlagName(String dataFlagName) {
        this.dataFlagName = dataFlagName;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHourAvgLimit(Double hourAvgLimit) {
        this.hourAvgLimit = hourAvgLimit;
    }

    public void setHourCount(Integer hourCount) {
        this.hourCount = hourCount;
    }

    public void setHourZsavgLimit(Double hourZsavgLimit) {
        this.hourZsavgLimit = hourZsavgLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPsCode(String psCode) {
        this.psCode = psCode;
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

    public void setResult(String result) {
        this.result = result;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStopDcsType(String stopDcsType) {
        this.stopDcsType = stopDcsType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpLimit(Double upLimit) {
        this.upLimit = upLimit;
    }

    public void setWhy(String why) {
        this.why = why;
    }

    public void setZsavgValue(Double zsavgValue) {
        this.zsavgValue = zsavgValue;
    }
}
