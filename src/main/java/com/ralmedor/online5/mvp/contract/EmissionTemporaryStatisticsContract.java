/*
 * Declares a View with nothing beyond IView and no Model at all.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 排放量统计：页面只承载新版（MonitorInfoFragment）或旧版（TotalAmountOldStyleFragment）的统计页，自身不取数据
 */
public interface EmissionTemporaryStatisticsContract {

    interface View extends IView {
    }
}
