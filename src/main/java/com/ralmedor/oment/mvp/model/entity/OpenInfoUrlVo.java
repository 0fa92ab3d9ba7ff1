/*
 * Serializable holder of two strings, a url and a timeout value. The timeout is kept as text, so
 * this class does no parsing, range checking or unit handling on it.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class OpenInfoUrlVo implements Serializable{

    private String timeOutStr;
    private String url;

    public String getTimeOutStr() {
        return timeOutStr;
    }

    public String getUrl() {
        return url;
    }

    public void setTimeOutStr(String timeOutStr) {
        this.timeOutStr = timeOutStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
