/*
 * Holds the meter page returned by ElectricityDataService.getPsAmmeterList: rows that carry only a
 * meter name, plus msg and a success flag whose getter is named getSuccess rather than isSuccess.
 */
package com.ralmedor.pcom.mvp.model.entity;

import java.util.List;

/**
 * 企业电表列表
 */
public class PsAmmeterListTSVO {

    private List<DataBean> data;
    private String msg;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class DataBean {

        private String ammeterName;

        public String getAmmeterName() {
            return ammeterName;
        }
    }
}
