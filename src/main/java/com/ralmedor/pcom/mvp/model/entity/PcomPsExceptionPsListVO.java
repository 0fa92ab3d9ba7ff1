package com.ralmedor.pcom.mvp.model.entity;

/**
 * 异常企业列表
 */
public class PcomPsExceptionPsListVO {

    /**
     * 列表中的一家企业
     */
    public static class DataBean {
    }
}
