package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警因子
 */
public class PsAlarmPollutantVo {
}
