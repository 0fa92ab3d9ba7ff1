package com.ralmedor.online5.mvp.model.entity;

/**
 * 处置信息
 */
public class DisposalInfoVO {

    private String id;
    private String portName;

    /**
     * Verification state as shown to the user, e.g. "未核实".
     */
    private String psStatusName;

    public String getPsStatusName() {
        return psStatusName;
    }

    public String getId() {
        return id;
    }

    public String getPortName() {
        return portName;
    }
}
