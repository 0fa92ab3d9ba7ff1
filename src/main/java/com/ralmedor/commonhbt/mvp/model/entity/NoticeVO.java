package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 公告分页结果
 */
public class NoticeVO {
}
