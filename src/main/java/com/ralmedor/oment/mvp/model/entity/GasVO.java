/*
 * Holds one set of readings as text: rtd, max, min and avg, a zs variant of each, a cou value, an
 * alarm upper limit, and several status flags and times. No field is parsed or compared here, so
 * every numeric use needs a parse first, and null or empty values pass through unchanged.
 */
package com.ralmedor.oment.mvp.model.entity;

/**
 * Unlike several sibling entity classes, this one does not implement Serializable.
 */
public class GasVO {

    private String cou;
    /**
     * zsrtd, zsMax, zsMin and zsAvg mirror rtd, max, min and avg. The two sets are set separately,
     * and nothing keeps them consistent.
     */
    private String zsrtd;
    private String rtd;
    private String zsMax;
    private String zsMin;
    private String zsAvg;
    private String max;
    private String min;
    /**
     * Stored as text. Nothing here compares readings against it, so any check must parse both
     * sides.
     */
    private String alarm_uplimit;
    /**
     * isSmoke, isStop, abnormal, flag and revised are all String rather than boolean, so callers
     * must test their text.
     */
    private String isSmoke;
    private String avg;
    private String isStop;
    private String monitorTime;
    private String dataStatus;
    private String abnormal;
    private String flag;
    /**
     * The underscore names alarm_uplimit and data_source produce the accessors getAlarm_uplimit
     * and getData_source. Renaming a field or its accessors changes the property name that
     * reflection-based bean tools see.
     */
    private String data_source;
    private String time;
    private String revised;

    public String getCou() {
        return cou;
    }

    public void setCou(String cou) {
        this.cou = cou;
    }

    public String getZsrtd() {
        return zsrtd;
    }

    public void setZsrtd(String zsrtd) {
        this.zsrtd = zsrtd;
    }

    public String getRtd() {
        return rtd;
    }

    public void setRtd(String rtd) {
        this.rtd = rtd;
    }

    public String getZsMax() {
        return zsMax;
    }

    public void setZsMax(String zsMax) {
        this.zsMax = zsMax;
    }

    public String getZsMin() {
        return zsMin;
    }

    public void setZsMin(String zsMin) {
        this.zsMin = zsMin;
    }

    public String getZsAvg() {
        return zsAvg;
    }

    public void setZsAvg(String zsAvg) {
        this.zsAvg = zsAvg;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getAlarm_uplimit() {
        return alarm_uplimit;
    }

    public void setAlarm_uplimit(String alarm_uplimit) {
        this.alarm_uplimit = alarm_uplimit;
    }

    public String getIsSmoke() {
        return isSmoke;
    }

    public void setIsSmoke(String isSmoke) {
        this.isSmoke = isSmoke;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getIsStop() {
        return isStop;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    public String getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getData_source() {
        return data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRevised() {
        return revised;
    }

    public void setRevised(String revised) {
        this.revised = revised;
    }
}
