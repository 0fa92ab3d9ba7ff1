/*
 * One page of abnormal-disposal results: a message, the overall matching count and this page's
 * rows, read through Lombok-generated getters.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

import lombok.Getter;

/**
 * 异常处置列表（一页）
 */
@Getter
public class AbnormalDisposalInfo {

    private String msg;
    /**
     * 符合条件的总条数，用来算页数
     */
    private int recordsTotal;
    /**
     * data holds only the current page, so its size can be below recordsTotal. recordsTotal is a
     * primitive int and reads 0 when never set.
     */
    private List<DataBean> data;

    @Getter
    public static class DataBean {
        /**
         * 处置单编号，打开详情时传入
         */
        private String number;
        private String portName;
        private String pollutantName;
        /**
         * 异常类型，如"恒值"
         */
        private String exceptionType;
        /**
         * 累计小时数
         */
        private String hourAge;
        /**
         * 监测时间 yyyy-MM-dd HH:mm:ss
         */
        private String monitortime;
    }
}
