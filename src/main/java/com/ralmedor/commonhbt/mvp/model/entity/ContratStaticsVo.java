package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 合同统计
 */
public class ContratStaticsVo {
}
