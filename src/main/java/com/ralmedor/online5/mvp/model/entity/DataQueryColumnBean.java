package com.ralmedor.online5.mvp.model.entity;

/**
 * 数据查询的表头栏位
 */
public class DataQueryColumnBean {
}
