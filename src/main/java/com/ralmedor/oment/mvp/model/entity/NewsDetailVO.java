/*
 * News detail response: a success flag plus a DataBean that carries the title, author, creation
 * time and HTML content.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.Date;

/**
 * 新闻详情
 */
public class NewsDetailVO {

    private DataBean data;
    /**
     * This is a primitive, so a missing flag reads false; data is a separate reference and stays
     * null when the response has none.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The createTime Date is only filled if the parser can read the server's date format.
     */
    public static class DataBean {

        private String title;
        private String author;
        private Date createTime;
        /**
         * 正文，HTML
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
