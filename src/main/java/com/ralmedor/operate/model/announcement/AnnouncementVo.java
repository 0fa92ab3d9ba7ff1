package com.ralmedor.operate.model.announcement;

import lombok.Data;

/**
 * 运维公告
 */
@Data
public class AnnouncementVo {
    private String id;
}
