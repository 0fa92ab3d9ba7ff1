package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 服务器详情
 */
public class ServerDetail {
}
