package com.ralmedor.oment.mvp.model.entity;

/**
 * One row of the person tab: a main label and a secondary text.
 */
public class PersonInfoVO {

    private String mainText;
    private String subText;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }
}
