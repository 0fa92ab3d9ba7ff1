package com.ralmedor.commonhbt.mvp.model.entity;

import java.util.List;

/**
 * One page of rows with the totals of the whole query.
 */
public class PageDataResult<T> {

    private List<T> data;
    private String msg;
    /**
     * Boxed, so they stay null when the response leaves them out.
     */
    private Integer recordsTotal;
    private Long total;
    private boolean success;

    public List<T> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public Long getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }
}
