package com.ralmedor.online5.mvp.model.entity;

/**
 * 数据查询结果
 */
public class DataQueryResponse {
}
