package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * Response of a call that returns no payload: only msg and success.
 */
public class MessageResult {

    private String msg;
    private boolean success;

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
