package com.ralmedor.oment.mvp.model.entity;

/**
 * Response wrapper around a single payload: data holds it, msg and success describe the call's
 * outcome.
 */
public class DataResult<T> {

    private T data;
    private String msg;
    /**
     * Primitive boolean, so it reads false whenever the response did not carry it.
     */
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
