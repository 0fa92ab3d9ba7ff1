/*
 * Read-only record of one expected data group: its time, a status code kept as text, and an
 * invalidity reason.
 */
package com.ralmedor.online5.mvp.model.entity;

/**
 * 应报数据组明细的一组：时间、状态（1 有效、2 无效、0 不计入有效率统计）与无效原因
 */
public class EfficientTransmissionDetailBean {

    private String dateTime;
    private String type;
    private String detail;

    public String getDateTime() {
        return dateTime;
    }

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }
}
