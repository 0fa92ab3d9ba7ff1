/*
 * Carries search criteria: region, organ, ps and business ids, rule and parentRule, client and
 * operate type, a type and frequency, two time ranges, a title and a status. Each accessor stores
 * or returns one field, so any criterion left unset stays null.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape. Any change to the
 * fields stops older serialized instances from being read.
 */
public class HiddenChickAlarmInfoSearch implements Serializable{
    private String regionCode;
    private String organId;
    private String psId;
    private String businessId;
    private String parentRule;
    private String clientId;
    private String operateType;
    private String alarmDesc;
    private String type;
    /**
     * rule and parentRule are separate fields, and no link between them is checked.
     */
    private String rule;
    private String frequency;
    /**
     * startTime and endTime form one range, and alarmStartTime and alarmEndTime form another. Both
     * are text, and nothing checks their order or format.
     */
    private String startTime;
    private String endTime;
    private String alarmStartTime;
    private String alarmEndTime;
    private String alarmTittle;
    /**
     * An Integer, so it can be null. Unboxing a null status into an int throws
     * NullPointerException.
     */
    private Integer status;

    public String getRegionCode() {
        return regionCode;
    }

    public String getOrganId() {
        return organId;
    }

    public String getPsId() {
        return psId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getParentRule() {
        return parentRule;
    }

    public String getClientId() {
        return clientId;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getType() {
        return type;
    }

    public String getRule() {
        return rule;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public String getAlarmEndTime() {
        return alarmEndTime;
    }

    public String getAlarmTittle() {
        return alarmTittle;
    }

    /**
     * Returns the boxed value. Check for null and compare with equals, since == on Integer
     * compares references outside the small cached range.
     */
    public Integer getStatus() {
        return status;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setParentRule(String parentRule) {
        this.parentRule = parentRule;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public void setAlarmEndTime(String alarmEndTime) {
        this.alarmEndTime = alarmEndTime;
    }

    public void setAlarmTittle(String alarmTittle) {
        this.alarmTittle = alarmTittle;
    }

    /**
     * Accepts null, which leaves status unset.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
