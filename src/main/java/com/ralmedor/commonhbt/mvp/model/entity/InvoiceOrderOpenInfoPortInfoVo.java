/*
 * Holds one port entry of eight String fields for the portInfoVos list in InvoiceOrder.DataBean,
 * each with a plain getter and setter and all null until set. It is Serializable, so it can be
 * written along with the row that lists it.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

import java.io.Serializable;

public class InvoiceOrderOpenInfoPortInfoVo implements Serializable{

    /**
     * These fields have package-private access, so classes in this package can read or write them
     * directly without going through the setters.
     */
    String dataType;
    String organId;
    String pollutantCodes;
    String portAlias;
    String portId;
    String portName;
    String portTypeId;
    String psId;

    public String getDataType() {
        return dataType;
    }

    public String getOrganId() {
        return organId;
    }

    public String getPollutantCodes() {
        return pollutantCodes;
    }

    public String getPortAlias() {
        return portAlias;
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

    public String getPsId() {
        return psId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPollutantCodes(String pollutantCodes) {
        this.pollutantCodes = pollutantCodes;
    }

    public void setPortAlias(String portAlias) {
        this.portAlias = portAlias;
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

    public void setPsId(String psId) {
        this.psId = psId;
    }
}
