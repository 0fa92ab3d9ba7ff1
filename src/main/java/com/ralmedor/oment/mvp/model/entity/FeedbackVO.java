/*
 * Wraps a response: a flag, a message, a success flag and a list of feedback rows. Each row is a
 * nested DataBean holding the feedback content, reply fields and ids. All accessors store and
 * return values unchanged.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.List;

public class FeedbackVO {

    private String flag;
    private String msg;
    /**
     * A primitive that reads false when never set.
     */
    private boolean success;
    private List<DataBean> data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, which is null until setData runs. Edits made through it
     * change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so rows can exist without any FeedbackVO instance.
     */
    public static class DataBean {

        private String content;
        private String feedbackPhone;
        /**
         * feedbackTime is a long while replyTime is a String, so the two times need different
         * handling when compared or shown. feedbackTime reads 0 when unset.
         */
        private long feedbackTime;
        private String feedbackType;
        private String id;
        private String organId;
        /**
         * replyContent, replyTime and replyUserId are each set on their own. Nothing here requires
         * them to be filled together.
         */
        private String replyContent;
        private String replyTime;
        private String replyUserId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFeedbackPhone() {
            return feedbackPhone;
        }

        public void setFeedbackPhone(String feedbackPhone) {
            this.feedbackPhone = feedbackPhone;
        }

        public long getFeedbackTime() {
            return feedbackTime;
        }

        /**
         * Stores the number as given. No unit or range is checked here.
         */
        public void setFeedbackTime(long feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReplyUserId() {
            return replyUserId;
        }

        public void setReplyUserId(String replyUserId) {
            this.replyUserId = replyUserId;
        }
    }
}
