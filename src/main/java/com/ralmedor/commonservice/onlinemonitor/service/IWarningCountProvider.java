/*
 * ARouter provider contract taking a view object, three ids and a time range, and answering
 * through a WarningCountCallback.
 */
package com.ralmedor.commonservice.onlinemonitor.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述:查询未处理的预警数量
 */
public interface IWarningCountProvider extends IProvider {
    void getWarningCount(Object baseView, String psId, String sourceId, String pointId, String startTime, String endTime, WarningCountCallback warningCountCallback);
}
