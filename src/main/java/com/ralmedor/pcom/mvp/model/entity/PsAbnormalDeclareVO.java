package com.ralmedor.pcom.mvp.model.entity;

import java.util.List;

/**
 * 异常申报分页结果
 */
public class PsAbnormalDeclareVO {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Declaration state as a code, e.g. "1" or "4".
         */
        private String status;
        /**
         * Null or "-1" when the declaration has not been voided.
         */
        private String zfFlag;

        public String getStatus() {
            return status;
        }

        public String getZfFlag() {
            return zfFlag;
        }
    }
}
