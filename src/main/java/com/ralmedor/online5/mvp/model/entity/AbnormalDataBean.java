/*
 * Read-only holder for one abnormal-disposal entry: its monitoring point name and verification
 * status text. No setters are declared.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 异常处置信息（_embedded.disposalInfoAbnormalListDtoes 中的一项）
 */
public class AbnormalDataBean {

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
