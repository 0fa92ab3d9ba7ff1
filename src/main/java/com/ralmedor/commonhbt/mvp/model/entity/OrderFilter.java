/*
 * Query criteria whose boxed type and status stay null until their setters run.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 订单查询条件
 */
public class OrderFilter {

    private Integer type;
    private String status;

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
