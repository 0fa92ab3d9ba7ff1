/*
 * Serializable lookup entry of three fields (a numeric code, a string id and a display name), each
 * set and read through plain accessors.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class InvoiceTitleType implements Serializable {

    /**
     * An unset code is null, not 0, because the type is Integer, so any arithmetic or switch on it
     * needs a null check first.
     */
    private Integer invoiceTitleTypeCode;
    private String invoiceTitleTypeId;
    private String name;

    public Integer getInvoiceTitleTypeCode() {
        return invoiceTitleTypeCode;
    }

    public String getInvoiceTitleTypeId() {
        return invoiceTitleTypeId;
    }

    public String getName() {
        return name;
    }

    public void setInvoiceTitleTypeCode(Integer invoiceTitleTypeCode) {
        this.invoiceTitleTypeCode = invoiceTitleTypeCode;
    }

    public void setInvoiceTitleTypeId(String invoiceTitleTypeId) {
        this.invoiceTitleTypeId = invoiceTitleTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
