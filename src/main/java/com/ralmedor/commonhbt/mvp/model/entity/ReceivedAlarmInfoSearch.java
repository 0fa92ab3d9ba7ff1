/*
 * Holds the conditions for an alarm query as strings: ids of the ps, source, point and region, the
 * alarm type, the status and a start and end time. Only setters exist, so a caller fills it field
 * by field. Each field stays null until its setter is called, and no setter checks or trims its
 * argument.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警信息查询条件
 */
public class ReceivedAlarmInfoSearch {

    private String psId;
    private String sourceId;
    private String pointId;
    private String regionId;
    private String alarmType;
    private String status;
    private String startTime;
    private String endTime;

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
