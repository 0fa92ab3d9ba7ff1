/*
 * Serializable port record linked to an enterprise by psId, and @Data supplies accessors and
 * equality.
 */
package com.ralmedor.operate.model.port;

import java.io.Serializable;

import lombok.Data;

/**
 * 排口（监测点位）
 */
@Data
public class PortVo implements Serializable {
    private String id;
    private String psId;
    private String portName;
    private String portTypeId;
}
