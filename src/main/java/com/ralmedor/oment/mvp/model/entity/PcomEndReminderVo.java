/*
 * Serializable flat record of eighteen fields: location strings, contact name and phone,
 * organisation id and name, an amount, signing and service end times, status, content and remark
 * strings, and a reminder flag. Each field has a plain getter and setter with no validation, so
 * the class stores whatever it is given and derives no values.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class PcomEndReminderVo implements Serializable {
    private String city;
    private String collectionStatus;
    private String content;
    /**
     * This primitive int reads 0 when never set, so a zero amount and a missing amount look the
     * same. As an int it also cannot hold values above Integer.MAX_VALUE.
     */
    private int contractAmount;
    private String district;
    private String id;
    private String installPoint;
    private String linkName;
    private String linkPhone;
    private String operationCode;
    private String organId;
    private String organName;
    private String psName;
    private String remark;
    /**
     * This primitive boolean is false by default. Its getter follows the isX bean form used for
     * boolean properties instead of getRemind.
     */
    private boolean remind;
    /**
     * Both time fields are plain strings, so comparing or sorting them by date needs parsing in
     * whatever format the producer used; this class does none.
     */
    private String serviceEndTime;
    private String signingTime;
    /**
     * This string is stored and returned as given, and the class attaches no behaviour to it.
     */
    private String table;
    public String getCity() {
        return city;
    }
    public String getCollectionStatus() {
        return collectionStatus;
    }

    public String getContent() {
        return content;
    }

    public int getContractAmount() {
        return contractAmount;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getInstallPoint() {
        return installPoint;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getPsName() {
        return psName;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getSigningTime() {
        return signingTime;
    }

    public String getTable() {
        return table;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractAmount(int contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallPoint(String installPoint) {
        this.installPoint = installPoint;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setSigningTime(String signingTime) {
        this.signingTime = signingTime;
    }

    public void setTable(String table) {
        this.table = table;
    }
}
