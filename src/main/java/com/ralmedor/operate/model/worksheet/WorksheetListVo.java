/*
 * Exposes monitorId read-only; the class itself has no way to set it.
 */
package com.ralmedor.operate.model.worksheet;

/**
 * 工单列表项
 */
public class WorksheetListVo {

    private String monitorId;

    public String getMonitorId() {
        return monitorId;
    }
}
