package com.ralmedor.oment.mvp.model.entity;

/**
 * 新闻详情
 */
public class NewsDetailVO {
}
