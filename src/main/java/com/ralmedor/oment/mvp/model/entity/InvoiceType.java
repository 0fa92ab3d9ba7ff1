/*
 * Serializable type entry that holds a numeric code, a string id and a name behind plain getters
 * and setters.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class InvoiceType implements Serializable{

    /**
     * This Integer field is null until setInvoiceTypeCode runs, so unboxing it early throws
     * NullPointerException.
     */
    private Integer invoiceTypeCode;
    private String invoiceTypeId;
    private String name;

    public Integer getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public String getInvoiceTypeId() {
        return invoiceTypeId;
    }

    public String getName() {
        return name;
    }

    public void setInvoiceTypeCode(Integer invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public void setInvoiceTypeId(String invoiceTypeId) {
        this.invoiceTypeId = invoiceTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
