/*
 * Pairs a display name and a URL with two key strings, plus a list of TextView references. The two
 * constructors differ only in whether the four strings are filled.
 */
package com.ralmedor.oment.mvp.model.entity;

import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

public class BaseUrlSettingBean implements Serializable {
    String name;
    String url;
    String spKey;
    String domainName;
    /**
     * Neither constructor sets this, so it stays null until setTextViewList is called. It holds
     * Android view objects.
     */
    List<TextView> textViewList;

    public BaseUrlSettingBean() {
    }

    public String getDomainName() {
        return domainName;
    }

    public String getName() {
        return name;
    }

    public String getSpKey() {
        return spKey;
    }

    public List<TextView> getTextViewList() {
        return textViewList;
    }

    public String getUrl() {
        return url;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpKey(String spKey) {
        this.spKey = spKey;
    }

    public void setTextViewList(List<TextView> textViewList) {
        this.textViewList = textViewList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * All four parameters are String, so the order name, url, spKey, domainName must be kept.
     * Swapped arguments compile without error.
     */
    public BaseUrlSettingBean(String name, String url, String spKey, String domainName) {
        this.name = name;
        this.url = url;
        this.spKey = spKey;
        this.domainName = domainName;
    }
}
