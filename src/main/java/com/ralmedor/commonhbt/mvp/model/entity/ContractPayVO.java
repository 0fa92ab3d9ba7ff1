package com.ralmedor.commonhbt.mvp.model.entity;

import java.io.Serializable;

/**
 * 合同付款记录
 */
public class ContractPayVO implements Serializable {
}
