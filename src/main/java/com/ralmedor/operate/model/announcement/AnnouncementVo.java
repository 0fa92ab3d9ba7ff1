/*
 * Holds one announcement, and Lombok's @Data supplies the accessors, equals, hashCode and
 * toString.
 */
package com.ralmedor.operate.model.announcement;

import java.util.Date;

import lombok.Data;

/**
 * 运维公告
 */
@Data
public class AnnouncementVo {
    private String id;
    private String title;
    private String content;
    private Date updateTime;
}
