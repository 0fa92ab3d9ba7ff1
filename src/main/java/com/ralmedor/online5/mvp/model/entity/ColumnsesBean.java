package com.ralmedor.online5.mvp.model.entity;

/**
 * 报表的可选列
 */
public class ColumnsesBean {
}
