/*
 * Paged list response for news items: a list of DataBean entries, a total record count, a flag, a
 * message and a success boolean, each with plain accessors. Neither this class nor its nested
 * DataBean implements Serializable, unlike several neighbouring response classes, so Java
 * serialization of an instance fails.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class NewsSimpleVO {

    private List<DataBean> data;
    private String flag;
    private String msg;
    /**
     * This primitive int defaults to 0 when never set. It is independent of data, so it can differ
     * from data.size(), for example when the list holds one page of a larger total.
     */
    private int recordsTotal;
    /**
     * This primitive boolean reads false on a new instance until setSuccess(true) runs.
     */
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public String getFlag() {
        return flag;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        private String author;
        /**
         * java.util.Date is mutable and is stored and returned by reference, so changing the Date
         * returned by getCreateTime changes this object as well.
         */
        private Date createTime;
        private String id;
        /**
         * This map from string keys to string values has no fixed key set in this class. It is
         * stored as given and is null until set, so lookups need a null check on the map itself.
         */
        private Map<String,String> thumbnails;
        private String title;

        public String getAuthor() {
            return author;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public Map<String, String> getThumbnails() {
            return thumbnails;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setThumbnails(Map<String, String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
