package com.ralmedor.operate.model.monitorInfo;

/**
 * 监测仪器的实时数据（运维表单页读取）
 */
public class GasCemsData {
}
