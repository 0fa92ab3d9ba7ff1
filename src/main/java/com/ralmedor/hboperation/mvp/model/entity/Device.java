/*
 * Gson target for a monitor list, with Lombok generating the accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;

import java.util.List;

import lombok.Data;

/**
 * 设备（监测仪器）列表，HAL 格式：_embedded.monitorInfoes
 */
@Data
public class Device {

    /**
     * The field name must match the JSON key _embedded, since it carries no serialized-name
     * annotation.
     */
    private EmbeddedBean _embedded;

    @Data
    public static class EmbeddedBean {
        private List<MonitorInfoVo> monitorInfoes;
    }
}
