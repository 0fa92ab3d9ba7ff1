package com.ralmedor.oment.mvp.model.entity;

/**
 * Reordering these constants changes ordinal() and compareTo() results for every value.
 */
public enum AlertType {
    // 报警
    ALARM,
    // 警告
    WARNING,
    // 异常
    ABNORMAL,
    // 系统
    SYSTEM
}
