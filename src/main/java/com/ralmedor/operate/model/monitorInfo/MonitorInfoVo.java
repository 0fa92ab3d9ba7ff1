/*
 * Serializable instrument record linking an instrument to its enterprise and port, with type,
 * measurement, ocId and ocName fields. @Data supplies accessors and equality.
 */
package com.ralmedor.operate.model.monitorInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 监测仪器（设备）
 */
@Data
public class MonitorInfoVo implements Serializable {
    private String id;
    private String psId;
    private String portId;
    private String portName;
    private String portTypeId;
    private String monitorName;
    private String monitorType;
    private String deviceType;
    private String measureItem;
    private String testMethod;
    private String ocId;
    private String ocName;
}
