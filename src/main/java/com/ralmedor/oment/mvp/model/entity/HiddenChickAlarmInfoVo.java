/*
 * Holds one alarm record: ids for the record, business, organ, ps and client; region, rule and
 * frequency codes, each paired with a name field; alarm times and a title; and msg, result,
 * kafkaMsg and content text. Every accessor stores or returns a single field unchanged, so any
 * field never filled stays null.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class structure. Adding,
 * removing or renaming any of its many fields changes that value and stops earlier serialized
 * forms from being read.
 */
public class HiddenChickAlarmInfoVo implements Serializable {
    private String id;
    /**
     * A boxed Integer, so it may be null. Unboxing a null into int throws NullPointerException,
     * and equality checks should use equals.
     */
    private Integer status;
    private String businessId;
    /**
     * organId and organName are stored apart, and setting one never updates the other. The same
     * holds for regionCode and regionName, parentRule and parentRuleName, rule and ruleName, and
     * frequency and frequencyName.
     */
    private String organId;
    private String organName;
    private String psId;
    /**
     * createTime, alarmTime, alarmStartTime and alarmEndTime are text. Nothing here parses them or
     * checks that the start comes before the end.
     */
    private String createTime;
    private String regionCode;
    private String regionName;
    private String parentRule;
    private String parentRuleName;
    private String alarmDesc;
    private String clientId;
    private String operateType;
    private String type;
    private String rule;
    private String ruleName;
    private String frequency;
    private String frequencyName;
    /**
     * msg, result, kafkaMsg and content are free text, each set on its own. None is derived from
     * the others.
     */
    private String msg;
    private String result;
    private String kafkaMsg;
    private String alarmTime;
    private String alarmStartTime;
    private String alarmEndTime;
    /**
     * alarmTittle and content are separate text fields, and the title is not derived from the
     * content.
     */
    private String alarmTittle;
    private String content;

    public String getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPsId() {
        return psId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getParentRule() {
        return parentRule;
    }

    public String getParentRuleName() {
        return parentRuleName;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getClientId() {
        return clientId;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getType() {
        return type;
    }

    public String getRule() {
        return rule;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getKafkaMsg() {
        return kafkaMsg;
    }

    public String getAlarmTime() {
        return alarmTime;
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

    public String getContent() {
        return content;
    }

    /**
     * Stores the id as given, with no check for null or duplicates.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which leaves status unset.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setParentRule(String parentRule) {
        this.parentRule = parentRule;
    }

    public void setParentRuleName(String parentRuleName) {
        this.parentRuleName = parentRuleName;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setKafkaMsg(String kafkaMsg) {
        this.kafkaMsg = kafkaMsg;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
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

    public void setContent(String content) {
        this.content = content;
    }

}
