package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警信息查询条件
 */
public class ReceivedAlarmInfoSearch {
}
