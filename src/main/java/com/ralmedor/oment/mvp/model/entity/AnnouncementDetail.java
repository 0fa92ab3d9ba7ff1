package com.ralmedor.oment.mvp.model.entity;

/**
 * 公告详情
 */
public class AnnouncementDetail {
}
