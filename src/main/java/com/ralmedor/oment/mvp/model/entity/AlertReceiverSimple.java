package com.ralmedor.oment.mvp.model.entity;

/**
 * 告警接收人
 */
public class AlertReceiverSimple {
}
