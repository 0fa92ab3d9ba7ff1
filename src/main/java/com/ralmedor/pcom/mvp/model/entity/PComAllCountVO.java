/*
 * Wraps a counting answer: data holds the meter count and the production count as boxed Integers,
 * which stay null when absent, beside the msg text and success flag.
 */
package com.ralmedor.pcom.mvp.model.entity;

/**
 * 企业及电表数量
 */
public class PComAllCountVO {

    private DataBean data;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private Integer ammeterCount;
        private Integer productionNum;

        public Integer getAmmeterCount() {
            return ammeterCount;
        }

        public Integer getProductionNum() {
            return productionNum;
        }
    }
}
