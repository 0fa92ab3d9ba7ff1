/*
 * Serializable water fault-repair entry with the same core fields as the gas entry, plus fields
 * for parts and manual comparison. The @Size limits apply only when bean validation runs.
 */
package com.ralmedor.operate.model.worksheet;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 水质故障维修记录的一条：巡检项、发现与解决时间、是否解决、故障描述、故障类型、设备类型、更换配件与人工比对
 */
@Data
public class WaterFixDetailVo implements Serializable {
    @ApiModelProperty(value = "巡检项字段")
    private String inspectionField;
    @ApiModelProperty(value = "发现时间")
    private Date startTime;
    @ApiModelProperty(value = "解决时间")
    private Date endTime;
    @ApiModelProperty(value = "是否解决 0-否 1-是")
    private String fixFlag;
    @ApiModelProperty(value = "故障描述")
    @Size(max = 200, message = "故障描述长度不能超过200个字符！")
    private String msg;
    @ApiModelProperty(value = "故障类型（字典 fault_type 的 id）")
    private String faultTypeId;
    @ApiModelProperty(value = "设备类型（字典 unit_type_wat 的 id）")
    private String unitType;
    /**
     * replacePartsType and manualSurvey are text codes "0", "1" or "2", not numbers.
     */
    @ApiModelProperty(value = "更换配件类型 0/1/2")
    private String replacePartsType;
    /**
     * Each parts field is checked on its own against the 100-character limit.
     */
    @ApiModelProperty(value = "更换配件")
    @Size(max = 100, message = "更换配件长度不能超过100个字符！")
    private String replaceParts;
    @ApiModelProperty(value = "更换配件2")
    @Size(max = 100, message = "更换配件长度不能超过100个字符！")
    private String replaceParts2;
    @ApiModelProperty(value = "人工比对 0/1/2")
    private String manualSurvey;
}
