package com.ralmedor.commonservice.onlinemonitor.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述:定制报表是否免费或已购买的检查
 */
public interface IPowerReportFreeService extends IProvider {
    void checkFree(FreeCheckCallback callback);

    interface FreeCheckCallback {
        /**
         * @param canUse    免费或已购买时可以使用
         * @param isFree    是否免费
         * @param orderType 需要购买时的订单类型
         */
        void onCheckResult(boolean canUse, boolean isFree, int orderType);
    }
}
