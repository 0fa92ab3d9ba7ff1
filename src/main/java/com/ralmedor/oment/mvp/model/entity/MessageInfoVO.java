package com.ralmedor.oment.mvp.model.entity;

import java.util.Date;
import java.util.List;

/**
 * Paged message response with the same envelope fields as NoticeVO.
 */
public class MessageInfoVO {

    private List<DataBean> data;
    private String msg;
    /**
     * Defaults to 0 when unset, and is independent of the size of data.
     */
    private int recordsTotal;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String content;
        private String id;
        /**
         * The message's own details as a JSON text (psId, time, ...), read when the row is opened.
         */
        private String params;
        private Date time;
        private String title;
        /**
         * The message kind, e.g. "notice[ALARM]" or "info".
         */
        private String type;

        public String getContent() {
            return content;
        }

        public String getParams() {
            return params;
        }

        public String getId() {
            return id;
        }

        public Date getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
