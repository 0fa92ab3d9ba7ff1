/*
 * Subscriber for raw response bodies. onNext reads the whole body as text, parses it into a
 * JSONObject and passes that to onJsonResult. A failed read or parse goes to the parent onError
 * instead, and onJsonResult is then not called.
 */
package com.ralmedor.commonsdk.core;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 描述:读取 ResponseBody 并解析成 JSONObject 交给 onJsonResult，读取或解析失败交给 RxErrorHandler
 */
public abstract class DialogErrorHandleResponseBodySubscriber extends DialogErrorHandleSubscriber<ResponseBody> {

    public DialogErrorHandleResponseBodySubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The parent onNext is empty.
        super.onNext(responseBody);
        JSONObject jsonObject;
        try {
            // string() consumes the body, so it can be read only once.
            jsonObject = new JSONObject(responseBody.string());
        } catch (Exception e) {
            // 只交给 RxErrorHandler，流仍按正常结束
            super.onError(e);
            return;
        }
        onJsonResult(jsonObject);
    }

    /**
     * 描述:返回内容的 JSON 对象
     */
    public abstract void onJsonResult(JSONObject jsonObject);
}
