/*
 * Carries one alarm record: the ps and port it came from, the pollutant, the data type and time,
 * the measured averages with their limits, and two category strings. The class has only getters,
 * and each returns its field exactly as stored. The numeric fields are boxed Double and can be
 * null, so callers must check them before unboxing or comparing.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警信息
 */
public class WarningInfoBean {

    private String psId;
    private String portId;
    private String portName;
    private String portType;
    private String pollutantName;
    private String dataType;
    private String time;
    /**
     * avgValue and zsavgValue pair by name with hourAvgLimit and hourZsavgLimit. Nothing in this
     * class compares a value with its limit.
     */
    private Double avgValue;
    private Double zsavgValue;
    private Double hourAvgLimit;
    private Double hourZsavgLimit;
    private Double upLimit;
    private String stopDcsType;
    private String abnormalCate;

    public String getPsId() {
        return psId;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortType() {
        return portType;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public String getDataType() {
        return dataType;
    }

    public String getTime() {
        return time;
    }

    public Double getAvgValue() {
        return avgValue;
    }

    public Double getZsavgValue() {
        return zsavgValue;
    }

    public Double getHourAvgLimit() {
        return hourAvgLimit;
    }

    public Double getHourZsavgLimit() {
        return hourZsavgLimit;
    }

    public Double getUpLimit() {
        return upLimit;
    }

    public String getStopDcsType() {
        return stopDcsType;
    }

    public String getAbnormalCate() {
        return abnormalCate;
    }
}
