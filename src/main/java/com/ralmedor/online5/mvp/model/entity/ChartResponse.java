package com.ralmedor.online5.mvp.model.entity;

/**
 * 数据查询的图表数据
 */
public class ChartResponse {
}
