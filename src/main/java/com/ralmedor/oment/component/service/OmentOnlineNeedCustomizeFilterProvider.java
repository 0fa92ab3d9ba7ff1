/*
 * Answers whether the online monitoring screens should apply a customized filter by returning the
 * stored user purchase flag, with no request made. init keeps the context, but the check itself
 * never reads it.
 */
package com.ralmedor.oment.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonservice.onlinemonitor.service.IOnlineCustomizeFilterService;
import com.ralmedor.oment.utils.UserInfoUtil;

@Route(path = "/oment/service/OmentOnlineNeedCustomizeFilterProvider",name = "企业环保通自动监控是否自定义购买服务")
public class OmentOnlineNeedCustomizeFilterProvider implements IOnlineCustomizeFilterService {
    private Context context;
    private IView view;

    @Override
    public boolean isNeedCustomizeFilter() {
        return UserInfoUtil.isBuyPartMonitorOnline();
    }

    @Override
    public void init(Context context) {
        this.context=context;
    }
}
