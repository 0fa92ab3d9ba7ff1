package com.ralmedor.online5.mvp.model.entity;

/**
 * 排放总量统计
 */
public class TotalAmountVO {
}
