/*
 * Collects the filter values for an alarm search: status, content, user, organ, region, ps, port
 * type, alarm type, stop type, category codes and a start and end time. All fourteen fields are
 * Strings with a plain getter and setter and default to null, so a caller can leave any filter
 * unset. The class does no validation. It neither parses startTime and endTime nor checks that one
 * comes before the other. abnormalCateCodes is a single String, so whatever format holds several
 * codes is left to the code that builds and reads it.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class ReceivedAlarmInfoSearch implements Serializable {

    /**
     * status : string
     * content : string
     * userId : string
     * stopDcsType : string
     * ocId : string
     * alarmType : string
     * psName : string
     * portTypeId : string
     * regionId : string
     * organId : string
     * psId : string
     * startTime : string
     * endTime : string
     * abnormalCateCodes : string
     */

    private String status;
    private String content;
    private String userId;
    private String stopDcsType;
    private String ocId;
    private String alarmType;
    private String psName;
    private String portTypeId;
    private String regionId;
    private String organId;
    private String psId;
    /**
     * Both times are kept as text in whatever format the caller supplies; nothing here converts
     * them.
     */
    private String startTime;
    private String endTime;
    /**
     * A single String, not a list, for all the requested category codes.
     */
    private String abnormalCateCodes;

    public String getAbnormalCateCodes() {
        return abnormalCateCodes;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOcId() {
        return ocId;
    }

    public String getOrganId() {
        return organId;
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

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStopDcsType() {
        return stopDcsType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAbnormalCateCodes(String abnormalCateCodes) {
        this.abnormalCateCodes = abnormalCateCodes;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopDcsType(String stopDcsType) {
        this.stopDcsType = stopDcsType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
