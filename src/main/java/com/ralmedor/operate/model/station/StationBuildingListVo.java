/*
 * Serializable station building that nests its extension record, and @Data's equals and hashCode
 * include that nested record.
 */
package com.ralmedor.operate.model.station;

import java.io.Serializable;

import lombok.Data;

/**
 * 站房（大气站房），带当前的站房运维记录（没有时为空）
 */
@Data
public class StationBuildingListVo implements Serializable {
    private String id;
    private String stationName;
    private StationBuildingExtListVo stationBuildingExtListVo;
}
