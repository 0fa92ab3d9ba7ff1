/*
 * Serializable gas fault-repair entry whose annotations describe each field for API documentation.
 * @Size limits msg to 200 characters only when bean validation is run on the object.
 */
package com.ralmedor.operate.model.worksheet;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 烟气故障维修记录的一条：巡检项、发现与解决时间、是否解决、故障描述、故障类型、设备类型
 */
@Data
public class GasFixDetailVo implements Serializable {
    @ApiModelProperty(value = "巡检项字段")
    private String inspectionField;
    @ApiModelProperty(value = "发现时间")
    private Date startTime;
    @ApiModelProperty(value = "解决时间")
    private Date endTime;
    /**
     * fixFlag is text, "0" or "1", not a boolean.
     */
    @ApiModelProperty(value = "是否解决 0-否 1-是")
    private String fixFlag;
    @ApiModelProperty(value = "故障描述")
    @Size(max = 200, message = "故障描述长度不能超过200个字符！")
    private String msg;
    @ApiModelProperty(value = "故障类型（字典 gas_fault_type 的 id）")
    private String faultTypeId;
    @ApiModelProperty(value = "设备类型（监测点设备类型的 id，多个以逗号分隔）")
    private String unitType;
}
