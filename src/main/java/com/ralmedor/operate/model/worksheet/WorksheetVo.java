/*
 * Carries one maintenance worksheet as a serializable Lombok bean: site and monitor ids, the
 * sign-in time and coordinates, the operating company, and nested records for water sample
 * replacement, water faults and gas faults. Inspection results sit in string maps keyed by
 * inspection item field, and inspectionType decides which map a page reads and writes. Being
 * Serializable lets a whole worksheet travel as an intent extra, and Lombok's equals makes two
 * worksheets with equal fields compare equal.
 */
package com.ralmedor.operate.model.worksheet;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * 运维工单
 */
@Data
public class WorksheetVo implements Serializable {
    private String id;
    private String psId;
    private String portId;
    private String monitorId;
    private String portTypeId;
    private String inspectionType;
    private Date startTime;
    private String startLatitude;
    private String startLongitude;
    private String ocId;
    private String ocName;
    private WaterStandardSampleReplacementVo waterStandardSampleReplacementVo;
    private WaterFixVo waterFixVo;
    private GasFixVo gasFixVo;
    /**
     * 现场巡检表（按 inspectionType）：巡检项字段 -> 巡检结果
     */
    private Map<String, String> waterInspectionPhVo;
    private Map<String, String> waterInspectionCodVo;
    private Map<String, String> waterInspectionFlowVo;
    private Map<String, String> waterInspectionSampleVo;
    private Map<String, String> gasInspection1Vo;
    private Map<String, String> gasInspection2Vo;
    private Map<String, String> gasInspection3Vo;
}
