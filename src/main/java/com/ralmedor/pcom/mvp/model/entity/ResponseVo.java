package com.ralmedor.pcom.mvp.model.entity;

/**
 * Response wrapper of the power server: data holds the payload, msg and success describe the
 * call's outcome.
 */
public class ResponseVo<T> {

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
