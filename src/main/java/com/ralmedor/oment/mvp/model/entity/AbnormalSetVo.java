/*
 * Groups one port's identity and output rule with the list of its factor settings, each an
 * AbnormalFactorSetVo.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AbnormalSetVo  implements Serializable {

    private String outputRule;
    /**
     * Null until set. The setter stores the caller's list itself, not a copy, so later changes to
     * that list show through the getter.
     */
    private List<AbnormalFactorSetVo> portFactorSetVos;
    private String portId;
    private String portName;
    private String portTypeId;

    public String getOutputRule() {
        return outputRule;
    }

    public List<AbnormalFactorSetVo> getPortFactorSetVos() {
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

    public void setOutputRule(String outputRule) {
        this.outputRule = outputRule;
    }

    /**
     * Accepts null, which getPortFactorSetVos then returns as is.
     */
    public void setPortFactorSetVos(List<AbnormalFactorSetVo> portFactorSetVos) {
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
