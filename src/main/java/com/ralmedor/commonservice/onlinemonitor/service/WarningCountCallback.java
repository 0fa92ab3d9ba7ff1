/*
 * Receives an integer count on success or a message on error.
 */
package com.ralmedor.commonservice.onlinemonitor.service;

/**
 * 描述:预警数量的结果
 */
public interface WarningCountCallback {
    void onSuccess(int count);

    void onError(String message);
}
