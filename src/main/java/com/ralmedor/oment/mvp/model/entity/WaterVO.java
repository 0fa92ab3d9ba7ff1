/*
 * Holds one monitoring record as plain String fields, with a getter and setter for each.
 * Numeric-looking values such as rtd, avg, max and min are kept as text, so any caller that
 * calculates with them must parse them and deal with null or empty strings itself. The zs-prefixed
 * fields zsrtd, zsAvg, zsMax and zsMin sit alongside rtd, avg, max and min, one for one.
 */
package com.ralmedor.oment.mvp.model.entity;

public class WaterVO{

    private String monitorTime;//监测时间

    private String dataStatus;//有效标识

    private String rtd;//污染物实测浓度

    /**
     * avg, max and min are unconverted Strings, just as rtd is, and are stored exactly as set.
     */
    private String avg;

    private String max;

    private String min;

    private String cou;

    private String revised;//修约值

    private String time;

    /**
     * Pairs with rtd the way zsAvg, zsMax and zsMin pair with avg, max and min.
     */
    private String zsrtd;

    private String zsAvg;//折算后浓度

    private String zsMax;//折算后浓度最大值

    private String zsMin;//折算后浓度最小值

    private String flag;

    private String abnormal;

    /**
     * isSmoke and isStop are Strings, not booleans, so their accessors are getIsSmoke and
     * setIsSmoke rather than isSmoke.
     */
    private String isSmoke;

    private String isStop;

    /**
     * Accessor names copy the field spelling, underscores included (getData_source,
     * getAlarm_uplimit). Renaming a field therefore means renaming its getter and setter as well.
     */
    private String data_source;//是否为非原始数据

    private String alarm_uplimit;

    public String getMonitorTime() {
        return monitorTime;
    }
    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }
    public String getRtd() {
        return rtd;
    }
    public void setRtd(String rtd) {
        this.rtd = rtd;
    }
    public String getAvg() {
        return avg;
    }
    public void setAvg(String avg) {
        this.avg = avg;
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
    public String getCou() {
        return cou;
    }
    public void setCou(String cou) {
        this.cou = cou;
    }
    public String getRevised() {
        return revised;
    }
    public void setRevised(String revised) {
        this.revised = revised;
    }
    public String getTime() {
        return time;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getZsrtd() {
        return zsrtd;
    }
    public void setZsrtd(String zsrtd) {
        this.zsrtd = zsrtd;
    }
    public String getZsAvg() {
        return zsAvg;
    }
    public void setZsAvg(String zsAvg) {
        this.zsAvg = zsAvg;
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
    public String getFlag() {
        return flag;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getAbnormal() {
        return abnormal;
    }
    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }
    public String getIsSmoke() {
        return isSmoke;
    }
    public void setIsSmoke(String isSmoke) {
        this.isSmoke = isSmoke;
    }
    public String getIsStop() {
        return isStop;
    }
    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }
    public String getData_source() {
        return data_source;
    }
    public void setData_source(String data_source) {
        this.data_source = data_source;
    }
    public String getAlarm_uplimit() {
        return alarm_uplimit;
    }
    public void setAlarm_uplimit(String alarm_uplimit) {
        this.alarm_uplimit = alarm_uplimit;
    }

    /**
     * The dataStatus accessors come last, out of field order, but behave like all the others.
     */
    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }
}
