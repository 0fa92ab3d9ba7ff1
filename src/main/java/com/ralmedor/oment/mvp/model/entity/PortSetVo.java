/*
 * Carries one port's id, name and type id, together with the list of factor settings for that
 * port, through plain getters and setters. The list is stored and returned as given, with no copy
 * and no default, so getPortFactorSetVos returns null until the setter fills it.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PortSetVo implements Serializable {
    private String portTypeId;

    private String portId;

    private String portName;

    private List<PortFactorSetVo> portFactorSetVos;

    public List<PortFactorSetVo> getPortFactorSetVos() {
        return portFactorSetVos;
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

    public void setPortFactorSetVos(List<PortFactorSetVo> portFactorSetVos) {
        this.portFactorSetVos = portFactorSetVos;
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
