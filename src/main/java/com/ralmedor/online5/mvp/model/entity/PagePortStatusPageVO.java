package com.ralmedor.online5.mvp.model.entity;

/**
 * 测点状态
 */
public class PagePortStatusPageVO {

    private String portId;
    private String portName;
    /**
     * Status codes as text; several codes may appear in one value, e.g. "2,5".
     */
    private String portStatus;

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPortStatus() {
        return portStatus;
    }

    public void setPortStatus(String portStatus) {
        this.portStatus = portStatus;
    }
}
