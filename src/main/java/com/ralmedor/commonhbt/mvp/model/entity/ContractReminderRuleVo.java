package com.ralmedor.commonhbt.mvp.model.entity;

import java.io.Serializable;

/**
 * 合同提醒规则
 */
public class ContractReminderRuleVo implements Serializable {
}
