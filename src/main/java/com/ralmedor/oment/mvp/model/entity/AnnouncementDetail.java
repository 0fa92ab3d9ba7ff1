/*
 * Announcement with title, remark and content, exposed only through getters, so all three stay
 * null until set reflectively.
 */
package com.ralmedor.oment.mvp.model.entity;

/**
 * 公告详情：标题（也用于不再提醒的记录）、提示和内容
 */
public class AnnouncementDetail {
    private String title;
    private String remark;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }
}
