/*
 * Decides whether the customized power report may be opened and reports the outcome through a
 * callback. It first reads the config entry "power.report.free" on an IO thread. If that entry is
 * enabled, the report is free for everyone; otherwise the stored per-user payment flag decides.
 * Both the success and error handlers run on the main thread, and init must have set the context
 * before checkFree is called.
 */
package com.ralmedor.oment.component.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonservice.onlinemonitor.service.IPowerReportFreeService;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/oment/service/PowerReportFreeService",name = "定制报表免费检查服务")
public class OmentPowerReportFreeService implements IPowerReportFreeService {
    private Context context;

    @SuppressLint("CheckResult")
    @Override
    public void checkFree(FreeCheckCallback callback) {
        //先查询数据字典，是否有设置为全免费
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CHbtDataService.class)
                .getDbConfig("power.report.free")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data->{
                    // Only the exact string "true" marks it free. A failed response, missing data,
                    // a null value or text such as "TRUE" falls through to the payment check.
                    boolean isFree = data!=null && data.isSuccess() && data.getData()!=null && "true".equals(data.getData().getValue());
                    if (isFree){
                        callback.onCheckResult(true,true,4);
                    }else {
                        //查询当前是否有ps付费成功
                        if (UserInfoUtil.isPowerPsPay()) {
                            callback.onCheckResult(true,false,4);
                        }else {
                            callback.onCheckResult(false,false,4);
                        }
                    }
                },e->{
                    // A failed lookup never reports free-for-all; it falls back to the same
                    // payment check as the non-free branch.
                    e.printStackTrace();
                    //查询出错，如果充值成功则可用
                    if (UserInfoUtil.isPowerPsPay()) {
                        callback.onCheckResult(true,false,4);
                    }else {
                        callback.onCheckResult(false,false,4);
                    }
                });
    }




    @Override
    public void init(Context context) {
        this.context=context;
    }
}
