/*
 * Holds one factor setting of a port as plain strings, with bean accessors for each field. The
 * enable field has two views that share the same state: getEnable and setEnable pass the raw
 * string through, while isEnabled and setEnabled map it to and from a boolean.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class AbnormalFactorSetVo implements Serializable {

    /**
     * Raw flag text. Only "1" counts as enabled in isEnabled, and setEnabled writes only "1" or
     * "0".
     */
    private String enable;
    private String isExamine;
    private String pollutantCode;
    private String pollutantName;
    private String portFactorSetId;
    private String portId;
    private String portName;
    private String type;
    private String unitAvgEn;

    public String getEnable() {
        return enable;
    }

    public String getIsExamine() {
        return isExamine;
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

    public String getType() {
        return type;
    }

    public String getUnitAvgEn() {
        return unitAvgEn;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setIsExamine(String isExamine) {
        this.isExamine = isExamine;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitAvgEn(String unitAvgEn) {
        this.unitAvgEn = unitAvgEn;
    }

    /**
     * True only for the exact string "1". Null, "0", "true" and " 1" all give false, so a value
     * stored through setEnable with any other spelling reads as disabled.
     */
    public boolean isEnabled() {
        return "1".equals(enable);
    }

    public void setEnabled(boolean enable) {
        this.enable = enable ? "1" : "0";
    }
}
