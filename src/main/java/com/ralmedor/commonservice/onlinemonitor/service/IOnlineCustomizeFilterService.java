/*
 * ARouter provider contract with one yes-or-no query for implementations to answer.
 */
package com.ralmedor.commonservice.onlinemonitor.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述:自动监控是否按自定义购买的设施过滤
 */
public interface IOnlineCustomizeFilterService extends IProvider {
    boolean isNeedCustomizeFilter();
}
