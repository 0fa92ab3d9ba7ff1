/*
 * Holds one price-calculation result as five values that setters store and getters return
 * unchanged. The prices and messageNum are kept as text, so any arithmetic needs a parse first.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class CalculateVO implements Serializable {
    /**
     * These fields have package access, so classes in this package can change them without going
     * through the setters.
     */
    String computingFormula;
    String messageNum;
    /**
     * Reads false until setDiscount(true) is called.
     */
    boolean discount;
    String originalPrice;
    String price;

    public String getComputingFormula() {
        return computingFormula;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setComputingFormula(String computingFormula) {
        this.computingFormula = computingFormula;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
