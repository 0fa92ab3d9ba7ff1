/*
 * Fetches a work order by id and, on success, opens the form detail screen with it; otherwise it
 * shows a toast with an error message. The request is queued with Retrofit's enqueue, so
 * openWorkSheet returns at once and the result arrives later in one of the two callbacks.
 */
package com.ralmedor.hboperation.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.hboperation.app.AppLifecyclesImpl;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 描述:打开运维工单
 */
public class WorkSheetVoUtils {

    /**
     * 描述:取回工单，打开工单的表单详情页；取不到时提示
     */
    public static void openWorkSheet(String worksheetId) {
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.context).repositoryManager()
                .obtainRetrofitService(OHBDataService.class)
                .fetchWorksheet(worksheetId)
                .enqueue(new Callback<WorksheetVo>() {
                    @Override
                    public void onResponse(Call<WorksheetVo> call, Response<WorksheetVo> response) {
                        // A successful status with an empty body is treated like an error status,
                        // so navigation never receives a null work order.
                        if (response.isSuccessful() && response.body() != null) {
                            ARouter.getInstance().build("/ohb/FormDetailActivity")
                                    .withSerializable("worksheetVo", response.body())
                                    .navigation();
                        } else {
                            // Wrapping the response in an HttpException lets one helper build the
                            // message for both error statuses and transport failures.
                            ArmsUtils.makeText(AppLifecyclesImpl.context, HttpExceptionHandleUtils.getErrorMessage(new HttpException(response)));
                        }
                    }

                    @Override
                    public void onFailure(Call<WorksheetVo> call, Throwable t) {
                        ArmsUtils.makeText(AppLifecyclesImpl.context, HttpExceptionHandleUtils.getErrorMessage(t));
                    }
                });
    }
}
