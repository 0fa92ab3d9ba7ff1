/*
 * Serializable record that links a pollutant (code, name and type) to a port (id, name and type
 * id) under its own id, together with an enable string. All eight fields are strings behind plain
 * accessors. Unlike PortFactorSetVo, it offers no boolean view of enable, so callers must compare
 * the string themselves.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class PortFactorItem implements Serializable {

    /**
     * This field is stored as free text: no value is checked or mapped to a boolean, and null
     * stays null.
     */
    private String enable;
    private String id;
    private String pollutantCode;
    private String pollutantName;
    private String pollutantType;
    private String portId;
    private String portName;
    private String portTypeId;

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public String getPollutantType() {
        return pollutantType;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortTypeId() {
        return portTypeId;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setPollutantType(String pollutantType) {
        this.pollutantType = pollutantType;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortTypeId(String portTypeId) {
        this.portTypeId = portTypeId;
    }
}
