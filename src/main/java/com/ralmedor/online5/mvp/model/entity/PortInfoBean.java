package com.ralmedor.online5.mvp.model.entity;

/**
 * 测点信息
 */
public class PortInfoBean {

    private String portName;

    public String getPortName() {
        return portName;
    }

    /**
     * 停产信息
     */
    public static class StopInfoBean {
    }
}
