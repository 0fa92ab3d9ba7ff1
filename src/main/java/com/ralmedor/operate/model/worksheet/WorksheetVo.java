package com.ralmedor.operate.model.worksheet;

import java.io.Serializable;
import java.util.Date;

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
}
