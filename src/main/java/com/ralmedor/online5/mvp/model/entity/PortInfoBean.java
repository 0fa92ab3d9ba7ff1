/*
 * Holds the id and name of one port as read-only values, with an empty nested type for stop
 * information.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 测点信息
 */
public class PortInfoBean {

    private String id;
    private String portName;

    public String getPortName() {
        return portName;
    }

    public String getId() {
        return id;
    }

    /**
     * 停产信息
     */
    public static class StopInfoBean {
    }
}
