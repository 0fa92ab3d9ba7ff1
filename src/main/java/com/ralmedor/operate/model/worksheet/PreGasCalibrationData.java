package com.ralmedor.operate.model.worksheet;

/**
 * 上次的气体校准数据（运维表单页读取）
 */
public class PreGasCalibrationData {
}
