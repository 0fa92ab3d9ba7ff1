/*
 * Describes one monitored pollutant by its codes, name, type, units, a data-type length and a
 * daily-average standard. Only the code and the name can be read back; the other fields can only
 * be written, one setter each.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 监测因子（污染物）
 */
public class Pollutant {
    private String pollutantCode;
    private String pollutantName;
    /**
     * Kept as a separate string beside pollutantCode; nothing here links the two or converts one
     * into the other.
     */
    private String oldPollutantCode;
    private String pollutantType;
    /**
     * unitAvg and unitCou are independent unit strings that the setters store unchanged, including
     * null.
     */
    private String unitAvg;
    private String unitCou;
    private String datetypeLength;
    /**
     * 日均值标准，数字或字符串
     */
    private Object dailyAvgStandard;

    public String getPollutantCode() {
        return pollutantCode;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setOldPollutantCode(String oldPollutantCode) {
        this.oldPollutantCode = oldPollutantCode;
    }

    public void setPollutantType(String pollutantType) {
        this.pollutantType = pollutantType;
    }

    public void setUnitAvg(String unitAvg) {
        this.unitAvg = unitAvg;
    }

    public void setUnitCou(String unitCou) {
        this.unitCou = unitCou;
    }

    public void setDatetypeLength(String datetypeLength) {
        this.datetypeLength = datetypeLength;
    }

    public void setDailyAvgStandard(Object dailyAvgStandard) {
        this.dailyAvgStandard = dailyAvgStandard;
    }
}
