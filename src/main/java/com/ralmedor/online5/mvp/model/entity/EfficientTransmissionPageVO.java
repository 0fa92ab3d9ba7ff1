/*
 * Pairs one summary row with the list of per-row transmission-rate results.
 */
package com.ralmedor.online5.mvp.model.entity;

import java.util.List;

/**
 * 有效传输率查询结果：汇总行与各行
 */
public class EfficientTransmissionPageVO {

    private EfficientTransmissionVO summary;
    private List<EfficientTransmissionVO> data;

    /**
     * Both references are stored without copying, so later changes to the passed list show through
     * getData.
     */
    public EfficientTransmissionPageVO(EfficientTransmissionVO summary, List<EfficientTransmissionVO> data) {
        this.summary = summary;
        this.data = data;
    }

    public EfficientTransmissionVO getSummary() {
        return summary;
    }

    public List<EfficientTransmissionVO> getData() {
        return data;
    }
}
