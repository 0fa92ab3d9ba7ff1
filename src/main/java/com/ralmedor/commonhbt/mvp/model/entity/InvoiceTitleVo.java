/*
 * Read-only pair of invoice title and taxpayer number; both getters return null until the fields
 * are filled.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 发票抬头
 */
public class InvoiceTitleVo {

    private String invoiceTitle;
    /**
     * 纳税人识别号（统一社会信用代码）
     */
    private String enterpriseCreditNo;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getEnterpriseCreditNo() {
        return enterpriseCreditNo;
    }
}
