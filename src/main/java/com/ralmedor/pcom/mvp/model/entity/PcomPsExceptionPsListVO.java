package com.ralmedor.pcom.mvp.model.entity;

/**
 * 异常企业列表
 */
public class PcomPsExceptionPsListVO {
}
