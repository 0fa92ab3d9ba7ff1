package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警信息
 */
public class WarningInfoBean {
}
