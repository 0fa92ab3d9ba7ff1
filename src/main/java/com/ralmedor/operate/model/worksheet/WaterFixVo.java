/*
 * Holds a worksheet's fault rows in two lists, the current ones and the unresolved history; both
 * start as empty lists, so callers can add rows at once.
 */
package com.ralmedor.operate.model.worksheet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 故障维修记录：本次的故障与历史未解决的故障
 */
@Data
public class WaterFixVo implements Serializable {
    private List<WaterFixDetailVo> fixDetailVoList = new ArrayList<>();
    private List<WaterFixDetailVo> historyFixDetailVoList = new ArrayList<>();
}
