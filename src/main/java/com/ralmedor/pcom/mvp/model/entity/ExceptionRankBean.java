package com.ralmedor.pcom.mvp.model.entity;

/**
 * 异常报警电站排名
 */
public class ExceptionRankBean {

    /**
     * Boxed, so a value missing from the response stays null and unboxing it throws.
     */
    private Integer exNum;
    private Integer exPsNum;
    private Integer exRank;
    private Integer psNum;

    public Integer getExNum() {
        return exNum;
    }

    public Integer getExPsNum() {
        return exPsNum;
    }

    public Integer getExRank() {
        return exRank;
    }

    public Integer getPsNum() {
        return psNum;
    }
}
