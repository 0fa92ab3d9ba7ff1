/*
 * Serializable configuration record for one port and pollutant pair. It holds low and up alarm
 * limits, each in a plain and an HB variant and repeated as a winter set, along with unit strings,
 * region codes, an organisation id and two switch strings. Besides plain accessors it offers
 * boolean views: isAlertEnabled and isLowerEnabled return true only when enable or
 * hasAlarmLowLimit equals "1", and setAlertEnabled writes enable back as "1" or "0". setEnable and
 * setAlertEnabled write the same field, so the later call wins.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 *
 * <h3>排口因子配置</h3>
 *
 */
public class PortFactorSetVo implements Serializable {

    /**
     * The limits are boxed Double, so an unset limit stays null and unboxing it to double without
     * a check throws NullPointerException. Nothing here enforces that a low limit is below its
     * matching up limit.
     */
    private Double alarmLowLimit;
    /**
     * Each limit has an HB twin stored independently, so setting one never changes the other.
     */
    private Double alarmLowLimitHB;
    private Double alarmUpLimit;
    private Double alarmUpLimitHB;
    private String assessmentRegionCode;
    private String enable;
    private String hasAlarmLowLimit;
    /**
     * This switch has no boolean view, unlike enable and hasAlarmLowLimit, so callers interpret
     * its string themselves.
     */
    private String isExamine;
    private String organId;
    private String pollutantCode;
    private String pollutantName;
    private String portFactorSetId;
    private String portId;
    private String portName;
    private String regionCode;
    /**
     * The unit strings come in pairs, each with an En twin. Both halves are stored as given, with
     * no conversion or consistency check between them.
     */
    private String unitAvg;
    private String unitAvgEn;
    private String unitCou;
    private String unitCouEn;
    /**
     * The four winter fields mirror the four limits above and are just as independent. This class
     * never chooses between the winter set and the regular set.
     */
    private Double winterAlarmLowLimit;
    private Double winterAlarmLowLimitHB;
    private Double winterAlarmUpLimit;
    private Double winterAlarmUpLimitHB;

    public Double getAlarmLowLimit() {
        return alarmLowLimit;
    }

    public Double getAlarmLowLimitHB() {
        return alarmLowLimitHB;
    }

    public Double getAlarmUpLimit() {
        return alarmUpLimit;
    }

    public Double getAlarmUpLimitHB() {
        return alarmUpLimitHB;
    }

    public String getAssessmentRegionCode() {
        return assessmentRegionCode;
    }

    public String getEnable() {
        return enable;
    }

    public String getHasAlarmLowLimit() {
        return hasAlarmLowLimit;
    }

    public String getIsExamine() {
        return isExamine;
    }

    public String getOrganId() {
        return organId;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public String getPortFactorSetId() {
        return portFactorSetId;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getUnitAvg() {
        return unitAvg;
    }

    public String getUnitAvgEn() {
        return unitAvgEn;
    }

    public String getUnitCou() {
        return unitCou;
    }

    public String getUnitCouEn() {
        return unitCouEn;
    }

    public Double getWinterAlarmLowLimit() {
        return winterAlarmLowLimit;
    }

    public Double getWinterAlarmLowLimitHB() {
        return winterAlarmLowLimitHB;
    }

    public Double getWinterAlarmUpLimit() {
        return winterAlarmUpLimit;
    }

    public Double getWinterAlarmUpLimitHB() {
        return winterAlarmUpLimitHB;
    }

    //报警总开关是否打开
    public boolean isAlertEnabled(){
        // Calling equals on the constant makes a null enable return false instead of throwing. Any
        // value other than exactly "1", such as "0", "true" or " 1", also reads as disabled.
        return "1".equals(enable);
    }

    //地标值超标报警是否打开
    public boolean isLowerEnabled(){
        // The same rule applies here: only the exact string "1" counts, so null, "0" or any other
        // text gives false.
        return "1".equals(hasAlarmLowLimit);
    }

    public void setAlarmLowLimit(Double alarmLowLimit) {
        this.alarmLowLimit = alarmLowLimit;
    }

    public void setAlarmLowLimitHB(Double alarmLowLimitHB) {
        this.alarmLowLimitHB = alarmLowLimitHB;
    }

    public void setAlarmUpLimit(Double alarmUpLimit) {
        this.alarmUpLimit = alarmUpLimit;
    }

    public void setAlarmUpLimitHB(Double alarmUpLimitHB) {
        this.alarmUpLimitHB = alarmUpLimitHB;
    }

    public void setAlertEnabled(boolean open){
        // This setter writes only "1" or "0", so afterwards isAlertEnabled returns exactly the
        // value passed in. For example, setAlertEnabled(false) stores "0" and isAlertEnabled then
        // returns false.
        this.enable = open ? "1" : "0";
    }

    public void setAssessmentRegionCode(String assessmentRegionCode) {
        this.assessmentRegionCode = assessmentRegionCode;
    }

    /**
     * This raw setter writes the same field as setAlertEnabled. A value other than "1" or "0" is
     * stored unchanged, and isAlertEnabled reports it as disabled.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setHasAlarmLowLimit(String hasAlarmLowLimit) {
        // This switch has no boolean setter, so writing it always goes through this string setter,
        // and only "1" makes isLowerEnabled return true.
        this.hasAlarmLowLimit = hasAlarmLowLimit;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setPortFactorSetId(String portFactorSetId) {
        this.portFactorSetId = portFactorSetId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setUnitAvg(String unitAvg) {
        this.unitAvg = unitAvg;
    }

    public void setUnitAvgEn(String unitAvgEn) {
        this.unitAvgEn = unitAvgEn;
    }

    public void setUnitCou(String unitCou) {
        this.unitCou = unitCou;
    }

    public void setUnitCouEn(String unitCouEn) {
        this.unitCouEn = unitCouEn;
    }

    public void setWinterAlarmLowLimit(Double winterAlarmLowLimit) {
        this.winterAlarmLowLimit = winterAlarmLowLimit;
    }

    public void setWinterAlarmLowLimitHB(Double winterAlarmLowLimitHB) {
        this.winterAlarmLowLimitHB = winterAlarmLowLimitHB;
    }

    public void setWinterAlarmUpLimit(Double winterAlarmUpLimit) {
        this.winterAlarmUpLimit = winterAlarmUpLimit;
    }

    public void setWinterAlarmUpLimitHB(Double winterAlarmUpLimitHB) {
        this.winterAlarmUpLimitHB = winterAlarmUpLimitHB;
    }
}
