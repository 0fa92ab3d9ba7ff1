package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 字典项
 */
public class Dictionary {
}
