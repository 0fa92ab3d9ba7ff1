package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 附件
 */
public class Attach {
}
