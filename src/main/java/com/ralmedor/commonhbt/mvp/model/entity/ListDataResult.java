package com.ralmedor.commonhbt.mvp.model.entity;

import java.util.List;

/**
 * Response wrapper around a list payload: data holds the rows, msg and success describe the
 * call's outcome.
 */
public class ListDataResult<T> {

    /**
     * Stays null when the response carries no rows, so callers check before iterating.
     */
    private List<T> data;
    private String msg;
    /**
     * Primitive boolean, so it reads false whenever the response did not carry it.
     */
    private boolean success;

    public List<T> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
