/*
 * Serializable lookup entry that pairs a numeric code with a string id and a display name, each
 * reached through a getter and setter with no checks.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class InvoiceSendStatus implements Serializable{

    /**
     * This is a boxed Integer, so an unset code stays null rather than 0, and unboxing the
     * getter's result into an int throws NullPointerException.
     */
    private Integer invoiceSendStatusCode;
    private String invoiceSendStatusId;
    private String name;

    public Integer getInvoiceSendStatusCode() {
        return invoiceSendStatusCode;
    }

    public String getInvoiceSendStatusId() {
        return invoiceSendStatusId;
    }

    public String getName() {
        return name;
    }

    public void setInvoiceSendStatusCode(Integer invoiceSendStatusCode) {
        this.invoiceSendStatusCode = invoiceSendStatusCode;
    }

    public void setInvoiceSendStatusId(String invoiceSendStatusId) {
        this.invoiceSendStatusId = invoiceSendStatusId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
