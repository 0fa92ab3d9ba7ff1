/*
 * Receives JSON messages from web page script and turns an allowed "navigate" request into an
 * ARouter page jump. postMessage parses the message and rejects any other action, any route
 * outside routeWhitelist and any call made while logged out. It then copies the "params" object
 * onto a Postcard, one typed extra per value. The login redirect and the jump are both posted
 * through mainHandler, so they run on the main looper whichever thread calls postMessage.
 */
package com.ralmedor.oment.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBridge
{

    private static final String TAG = "AppBridge";

    // 路由白名单，只允许跳转到这些页面
    private static final Set<String> routeWhitelist = new HashSet<>(Arrays.asList(
        "/oment/CommodityInfoActivity"
    ));

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppBridge(Context context)
    {
        this.context = context;
    }

    /**
     * 前端调用入口，参数为 JSON 字符串
     *
     * 协议格式：{ "action": "navigate", "route": "/oment/XxxActivity", "params": { "key1": "val1" } }
     */
    @JavascriptInterface
    public void postMessage(String json)
    {
        Log.d(TAG, "postMessage: " + json);

        try
        {
            // Malformed text throws JSONException here and ends in the catch below with only a log
            // line. A missing "action" or "route" becomes an empty string and fails the checks
            // below.
            JSONObject msg = new JSONObject(json);
            String action = msg.optString("action", "");
            String route = msg.optString("route", "");
            JSONObject params = msg.optJSONObject("params");

            if (!"navigate".equals(action))
            {
                Log.w(TAG, "未知 action: " + action);
                return;
            }

            // 白名单校验
            if (!routeWhitelist.contains(route))
            {
                Log.w(TAG, "route 不在白名单中: " + route);
                return;
            }

            // 未登录拦截
            if (!UserInfoUtil.isLogin())
            {
                // A logged-out caller is sent to login instead, and the requested route is dropped
                // rather than resumed after login.
                mainHandler.post(UserInfoUtil::toLogin);
                return;
            }

            // 构造 Postcard 并携带参数
            Postcard postcard = ARouter.getInstance().build(route);

            if (params != null)
            {
                Iterator<String> keys = params.keys();
                while (keys.hasNext())
                {
                    String key = keys.next();
                    // org.json gives Integer for whole numbers that fit in an int, Long for larger
                    // ones and Double for decimals. So {"id":5} goes through withInt,
                    // {"id":5000000000} through withLong and {"p":1.5} through withDouble. Nested
                    // objects, arrays and null fall to the last branch as their text form.
                    Object value = params.get(key);
                    // 根据类型选择正确的传递方式
                    if (value instanceof String s)
                    {
                        postcard.withString(key, s);
                    }
                    else if (value instanceof Integer i)
                    {
                        postcard.withInt(key, i);
                    }
                    else if (value instanceof Boolean b)
                    {
                        postcard.withBoolean(key, b);
                    }
                    else if (value instanceof Long l)
                    {
                        postcard.withLong(key, l);
                    }
                    else if (value instanceof Double d)
                    {
                        postcard.withDouble(key, d);
                    }
                    else
                    {
                        postcard.withString(key, String.valueOf(value));
                    }
                }
            }

            // 必须在主线程执行路由跳转
            mainHandler.post(() -> postcard.navigation(context));
        }
        catch (JSONException e)
        {
            Log.e(TAG, "JSON 解析失败: " + e.getMessage());
        }
    }

}
