/*
 * Read-only holder for one alarm-disposal entry: its monitoring point name and verification status
 * text. No setters are declared.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 报警处置信息（_embedded.disposalInfoAlarmListDtoes 中的一项）
 */
public class AlarmDataBean {

    private String portName;
    /**
     * 核实状态，如 "未核实"
     */
    private String psStatusName;

    public String getPortName() {
        return portName;
    }

    public String getPsStatusName() {
        return psStatusName;
    }
}
