package com.ralmedor.online5.mvp.model.entity;

/**
 * 处置信息
 */
public class DisposalInfoVO {

    /**
     * Verification state as shown to the user, e.g. "未核实".
     */
    private String psStatusName;

    public String getPsStatusName() {
        return psStatusName;
    }
}
