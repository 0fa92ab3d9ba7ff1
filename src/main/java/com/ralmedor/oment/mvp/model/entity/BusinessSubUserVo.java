/*
 * Holds one sub-user contract: user, organisation, source type, end time as text, and an expired
 * flag.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class BusinessSubUserVo implements Serializable {

    /**
     * Kept as a string. Nothing here parses it.
     */
    String endTime;

    /**
     * Set independently of endTime. Nothing here derives it from that time, so the two can
     * disagree unless the caller keeps them in step. Primitive, so it reads false until set.
     */
    boolean expired;

    /**
     * These fields are package-private, so same-package code can bypass the setters.
     */
    String organId;

    String sourceType;

    String subUserContractId;

    String userId;

    public String getEndTime() {
        return endTime;
    }

    public String getOrganId() {
        return organId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSubUserContractId() {
        return subUserContractId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSubUserContractId(String subUserContractId) {
        this.subUserContractId = subUserContractId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
