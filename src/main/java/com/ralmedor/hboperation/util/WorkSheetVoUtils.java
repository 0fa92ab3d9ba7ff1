package com.ralmedor.hboperation.util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 描述:打开运维工单
 */
public class WorkSheetVoUtils {

    /**
     * 描述:打开工单的表单详情页
     */
    public static void openWorkSheet(String worksheetId) {
        ARouter.getInstance().build("/ohb/FormDetailActivity")
                .withString("worksheetId", worksheetId)
                .navigation();
    }
}
