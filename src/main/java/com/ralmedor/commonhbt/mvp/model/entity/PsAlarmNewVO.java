package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警提醒
 */
public class PsAlarmNewVO {
}
