/*
 * Holds a port's id, name and type id as read-only strings. Implementing Serializable lets an
 * instance be written with Java serialization, for example as an Intent extra.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.io.Serializable;

/**
 * 测点（排口）信息
 */
public class PortInfoVONew implements Serializable {

    private String id;
    private String portName;
    private String portTypeId;

    public String getId() {
        return id;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortTypeId() {
        return portTypeId;
    }
}
