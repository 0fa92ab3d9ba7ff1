package com.ralmedor.pcom.mvp.model.entity;

/**
 * 未接线设备
 */
public class EquipWithoutLineVo {
}
