/*
 * Carries the data for one VIP list entry: an image resource id, a main text, a second text, and a
 * flag that decides whether the second text is hidden.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape and adding or renaming fields changes it.
 */
public class VipListInfoBean implements Serializable {
    int imageRes;
    String mainText;
    String secondText;
    boolean secondTextViewGone;

    public int getImageRes() {
        return imageRes;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSecondText() {
        return secondText;
    }

    public boolean isSecondTextViewGone() {
        return secondTextViewGone;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setSecondTextViewGone(boolean secondTextViewGone) {
        this.secondTextViewGone = secondTextViewGone;
    }
}
