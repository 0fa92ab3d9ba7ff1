/*
 * Read-only result row for data transmission and effective-data rates. It is used for each
 * monitoring point or pollutant and also for the summary. It carries identity fields, six Double
 * rates in an immediate family and a completion family, and four Integer counts. Every value is
 * exposed through a getter, and no setters or constructors are declared.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 有效传输率的一行（按监测点或按污染物合并），也用作汇总行；率为小数（0.95 即 95%）
 */
public class EfficientTransmissionVO {

    /**
     * Identity fields are plain strings. Which of them are filled depends on whether the row is
     * grouped by point or by pollutant.
     */
    private String psId;
    private String psName;
    private String portId;
    private String portName;
    private String pollutantCode;
    private String pollutantName;
    /**
     * Each family has three rates: transmission, efficient, and combined efficient-transmission.
     * All are boxed Double that read null when unset, and unboxing a null into a double throws
     * NullPointerException. A value of 0.95 displays as 95% after multiplying by 100.
     */
    private Double immediatelyTransmissionRate;
    private Double immediatelyEfficientRate;
    private Double immediatelyEfficientTransmissionRate;
    private Double completionTransmissionRate;
    private Double completionEfficientRate;
    private Double completionEfficientTransmissionRate;
    /**
     * 应收数据条数、实收数据条数、应报数据组、有效数据组
     */
    private Integer accountsReceivable;
    private Integer receivedQuantity;
    /**
     * The group counts are tallied separately from the record counts above. Like them, they are
     * boxed Integer, so check for null before any arithmetic.
     */
    private Integer accountsReceivableGroup;
    private Integer receivedQuantityGroup;

    public String getPsId() {
        return psId;
    }

    public String getPsName() {
        return psName;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public Double getImmediatelyTransmissionRate() {
        return immediatelyTransmissionRate;
    }

    public Double getImmediatelyEfficientRate() {
        return immediatelyEfficientRate;
    }

    public Double getImmediatelyEfficientTransmissionRate() {
        return immediatelyEfficientTransmissionRate;
    }

    public Double getCompletionTransmissionRate() {
        return completionTransmissionRate;
    }

    public Double getCompletionEfficientRate() {
        return completionEfficientRate;
    }

    public Double getCompletionEfficientTransmissionRate() {
        return completionEfficientTransmissionRate;
    }

    public Integer getAccountsReceivable() {
        return accountsReceivable;
    }

    public Integer getReceivedQuantity() {
        return receivedQuantity;
    }

    public Integer getAccountsReceivableGroup() {
        return accountsReceivableGroup;
    }

    public Integer getReceivedQuantityGroup() {
        return receivedQuantityGroup;
    }
}
