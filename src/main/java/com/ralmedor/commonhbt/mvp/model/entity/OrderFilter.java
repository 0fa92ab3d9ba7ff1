package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 订单查询条件
 */
public class OrderFilter {
}
