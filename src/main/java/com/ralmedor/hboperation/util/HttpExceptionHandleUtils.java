/*
 * Turns a request failure into a message for the user. Network, timeout and parse errors map to
 * fixed texts. HTTP errors prefer the message found in the server's error body and fall back to
 * the status code and reason phrase.
 */
package com.ralmedor.hboperation.util;

import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 描述:把请求异常转为给用户看的提示
 */
public class HttpExceptionHandleUtils {

    public static String getErrorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            String message = getAnswerMessage(httpException);
            // An unreadable or message-less error body yields an empty string. For example, a 500
            // response with no body shows the failure prefix followed by the code 500 and the
            // reason phrase.
            return message.isEmpty() ? "请求失败：" + httpException.code() + " " + httpException.message() : message;
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        // Any other throwable passes its own message through, which may be null.
        return t.getMessage();
    }

    /**
     * 描述:错误应答里的提示：errorMessages 各项的 message 连起来，或 msg、message 字段；没有时为空字符串
     */
    private static String getAnswerMessage(HttpException httpException) {
        try {
            JSONObject answer = new JSONObject(httpException.response().errorBody().string());
            JSONArray errorMessages = answer.optJSONArray("errorMessages");
            StringBuilder message = new StringBuilder();
            for (int i = 0; errorMessages != null && i < errorMessages.length(); i++) {
                message.append(errorMessages.getJSONObject(i).optString("message"));
            }
            return message.length() > 0 ? message.toString() : answer.optString("msg", answer.optString("message"));
        } catch (Exception e) {
            return "";
        }
    }
}
