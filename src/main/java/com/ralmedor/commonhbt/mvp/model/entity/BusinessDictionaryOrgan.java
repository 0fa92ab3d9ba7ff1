package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 机构字典
 */
public class BusinessDictionaryOrgan {
}
