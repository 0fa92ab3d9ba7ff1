/*
 * Groups replaced-sample rows under one date; the row list has no initial value, so it is null
 * until a caller sets it.
 */
package com.ralmedor.operate.model.worksheet;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 标准样品更换记录
 */
@Data
public class WaterStandardSampleReplacementVo implements Serializable {
    private Date date;
    private List<WaterStandardSampleReplacementDetailVo> waterStandardSampleReplacementDetailVoList;
}
