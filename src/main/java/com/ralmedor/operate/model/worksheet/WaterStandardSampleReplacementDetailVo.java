/*
 * Carries one sample-replacement row through Lombok-generated accessors; concentration and count
 * are boxed Doubles, so a value never filled in stays null rather than 0.
 */
package com.ralmedor.operate.model.worksheet;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 标准样品更换记录的一行：所换标准样品（字典 standard_water 的 id）、浓度、数量
 */
@Data
public class WaterStandardSampleReplacementDetailVo implements Serializable {
    private String standardWaterId;
    private Double sampleConcentration;
    private Double count;
    private Date configurationTime;
    private Date replacementDate;
}
