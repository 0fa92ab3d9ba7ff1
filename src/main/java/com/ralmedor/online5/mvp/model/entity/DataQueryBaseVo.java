/*
 * Mutable row of a data-flag query naming the enterprise, monitoring point, pollutant, data type,
 * time and data flag. Each value is a String stored exactly as given by its setter, with no
 * validation or trimming, so null or empty values pass through unchanged. The class holds no logic
 * of its own: it only carries values between whatever fills it and whatever displays it.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 数据标记查询的一行：企业、监测点、污染物、数据类型、时间与数据标记
 */
public class DataQueryBaseVo {

    /**
     * Most concepts appear twice, as an id or code plus a display name: psId/psName,
     * portId/portName, pollutantCode/pollutantName, dataType/dataTypeName and
     * dataFlagCode/dataFlagName. Each setter changes only its own field, so nothing keeps a name
     * consistent with its code.
     */
    private String psId;
    private String psName;
    private String portId;
    private String portName;
    private String pollutantCode;
    private String pollutantName;
    private String dataType;
    private String dataTypeName;
    /**
     * The time is plain text; this class imposes no format or time zone.
     */
    private String time;
    private String dataFlagCode;
    private String dataFlagName;

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public String getPsName() {
        return psName;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDataFlagCode(String dataFlagCode) {
        this.dataFlagCode = dataFlagCode;
    }

    public String getDataFlagName() {
        return dataFlagName;
    }

    public void setDataFlagName(String dataFlagName) {
        this.dataFlagName = dataFlagName;
    }
}
