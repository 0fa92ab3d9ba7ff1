package com.ralmedor.online5.mvp.model.entity;

/**
 * 测点信息
 */
public class PortInfoBean {

    /**
     * 停产信息
     */
    public static class StopInfoBean {
    }
}
