/*
 * Pairs a MonitorInfoVo with extra state: a haveSign string, a worksheet id, a start time and an
 * open flag. A plain bean with no logic, it holds whatever callers last set.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;

import java.util.Date;

public class MonitorInfoWithSignVo {
    private String haveSign;

    private MonitorInfoVo monitorInfoVo;

    private String workSheetId;

    private Date startTime;

    /**
     * The accessors are isOpen and setOpen, so bean tools see a property named open while
     * field-based mapping uses isOpen; it is false until set.
     */
    private boolean isOpen;

    public String getHaveSign() {
        return haveSign;
    }

    public void setHaveSign(String haveSign) {
        this.haveSign = haveSign;
    }

    public MonitorInfoVo getMonitorInfoVo() {
        return monitorInfoVo;
    }

    public void setMonitorInfoVo(MonitorInfoVo monitorInfoVo) {
        this.monitorInfoVo = monitorInfoVo;
    }

    public String getWorkSheetId() {
        return workSheetId;
    }

    public void setWorkSheetId(String workSheetId) {
        this.workSheetId = workSheetId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
