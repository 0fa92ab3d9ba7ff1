package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * Response wrapper around a single payload of type T.
 */
public class DataResult<T> {
    private T data;
    private String msg;
    private boolean success;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
