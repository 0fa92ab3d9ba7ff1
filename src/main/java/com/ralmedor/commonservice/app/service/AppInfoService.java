/*
 * ARouter provider interface whose single method returns an AppInfo.
 */
package com.ralmedor.commonservice.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralmedor.commonservice.app.bean.AppInfo;

/**
 * 描述:提供应用信息的服务
 */
public interface AppInfoService extends IProvider {
    AppInfo getInfo();
}
