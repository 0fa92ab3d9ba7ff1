/*
 * Sends the locally saved push channel and push id to the server through saveUserNoticeType. Both
 * values are read from SharedPreferences each time the method is called, defaulting to empty
 * strings. The request runs on an io thread, its response is ignored, and a failure is only
 * printed. Each call makes a new request and nothing is kept to cancel it.
 */
package com.ralmedor.commonhbt.utils;

import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonhbt.mvp.model.api.service.CHbtDataService;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:把保存的推送 token 和推送通道上报服务器，服务器按它给本机推送消息
 */
public class SendPushInfoToServerUtil {

    public static void sendPushInfo() {
        JSONObject pushInfo = new JSONObject();
        try {
            // The stored values are turned into strings with toString, so a value that was never
            // saved is sent as "".
            pushInfo.put("noticeType", SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "spkey_pushtype", "").toString());
            pushInfo.put("pushId", SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "spkey_pushfactoryid", "").toString());
        } catch (JSONException e) {
            // If put fails, the object is sent with whatever fields were added before the failure.
            e.printStackTrace();
        }
        // The call has no observeOn, so both consumers run on the io thread.
        ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager()
                .obtainRetrofitService(CHbtDataService.class)
                .saveUserNoticeType(new CommonRequestBody(pushInfo.toString()))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // 上报失败不影响使用，下次得到 token 时再上报
                        throwable.printStackTrace();
                    }
                });
    }
}
