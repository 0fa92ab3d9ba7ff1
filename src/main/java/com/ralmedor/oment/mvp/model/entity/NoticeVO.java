/*
 * Paged list response for notice entries: a list of DataBean items, a total record count, a flag,
 * a message and a success boolean, all with plain accessors. Neither this class nor DataBean
 * implements Serializable, so Java serialization of an instance fails.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.Date;
import java.util.List;

public class NoticeVO {

    private List<DataBean> data;
    private String flag;
    private String msg;
    /**
     * This primitive int is 0 when never set and is separate from data, so it need not equal the
     * number of items in the list.
     */
    private int recordsTotal;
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

        private String content;
        private String id;
        /**
         * This Integer field is null when unset, so the code must check it for null before
         * unboxing it or comparing it with ==.
         */
        private Integer isRemind;
        private String title;
        /**
         * The Date is stored and returned by reference, and Date is mutable, so edits made through
         * the getter's result change this object.
         */
        private Date updateTime;
        /**
         * Typed as Object, this field accepts any value, and callers must check its runtime type
         * before casting.
         */
        private Object userId;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public Integer getIsRemind() {
            return isRemind;
        }

        public String getTitle() {
            return title;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public Object getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsRemind(Integer isRemind) {
            this.isRemind = isRemind;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }
    }
}
