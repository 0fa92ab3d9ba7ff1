package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 发票抬头
 */
public class InvoiceTitleVo {
}
