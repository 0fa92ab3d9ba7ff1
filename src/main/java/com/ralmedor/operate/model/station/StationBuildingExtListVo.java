/*
 * Serializable station-building extension record, and @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.ralmedor.operate.model.station;

import java.io.Serializable;

import lombok.Data;

/**
 * 站房运维记录（站房扩展信息）。stateId 为站房 id
 */
@Data
public class StationBuildingExtListVo implements Serializable {
    private String id;
    private String stateId;
    private String remark;
}
