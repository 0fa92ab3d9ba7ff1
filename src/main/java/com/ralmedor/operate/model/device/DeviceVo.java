package com.ralmedor.operate.model.device;

/**
 * 设备
 */
public class DeviceVo {

    /**
     * The device score as text; callers parse it as an integer.
     */
    private String allGrade;

    public String getAllGrade() {
        return allGrade;
    }
}
