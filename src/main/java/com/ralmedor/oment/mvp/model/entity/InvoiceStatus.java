/*
 * Serializable status entry holding a numeric code, a string id and a name, with plain accessors
 * and no validation.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class InvoiceStatus implements Serializable{

    /**
     * This is a boxed Integer, so it is null until set, and callers must check for null before
     * unboxing it to int.
     */
    private Integer invoiceStatusCode;
    private String invoiceStatusId;
    private String name;

    public Integer getInvoiceStatusCode() {
        return invoiceStatusCode;
    }

    public String getInvoiceStatusId() {
        return invoiceStatusId;
    }

    public String getName() {
        return name;
    }

    public void setInvoiceStatusCode(Integer invoiceStatusCode) {
        this.invoiceStatusCode = invoiceStatusCode;
    }

    public void setInvoiceStatusId(String invoiceStatusId) {
        this.invoiceStatusId = invoiceStatusId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
