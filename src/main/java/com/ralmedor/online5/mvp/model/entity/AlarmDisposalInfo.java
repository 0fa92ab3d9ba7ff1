/*
 * One page of exceedance-disposal results: a message, the overall matching count and this page's
 * rows.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

import lombok.Getter;

/**
 * 超标处置列表（一页）
 */
@Getter
public class AlarmDisposalInfo {

    private String msg;
    /**
     * 符合条件的总条数，用来算页数
     */
    private int recordsTotal;
    /**
     * This list covers one page only, while recordsTotal, a primitive int defaulting to 0, counts
     * every match.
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
         * 超标倍数
         */
        private String times;
        /**
         * 监测时间 yyyy-MM-dd HH:mm:ss
         */
        private String monitortime;
    }
}
