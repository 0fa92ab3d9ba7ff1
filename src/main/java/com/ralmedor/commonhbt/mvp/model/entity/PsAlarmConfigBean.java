package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 报警配置
 */
public class PsAlarmConfigBean {
}
