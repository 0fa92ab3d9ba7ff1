/*
 * Alert receiver with an id and a name; it has no setters, so both stay null unless set
 * reflectively.
 */
package com.ralmedor.oment.mvp.model.entity;

/**
 * 告警接收人
 */
public class AlertReceiverSimple {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
