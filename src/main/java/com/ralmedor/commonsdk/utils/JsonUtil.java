/*
 * Parses response text into a JSONObject through one private helper and reads success, msg and
 * data from it. Every public method except getMessage goes through parse, which prints the error,
 * optionally shows a parse-error toast, and returns null on bad or null input.
 */
package com.ralmedor.commonsdk.utils;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:接口返回的 JSON（{"success":..,"msg":..,"data":..}）的解析
 */
public class JsonUtil {

    /**
     * 描述:success 是否为 true；showToast 为 true 时，不成功会提示 msg
     */
    public static boolean isSuccess(Context context, String json, boolean showToast) {
        JSONObject jsonObject = parse(context, json, showToast);
        // A missing success field reads as false.
        boolean success = jsonObject != null && jsonObject.optBoolean("success");
        // The msg toast is skipped when parsing failed, because parse already showed its own
        // toast.
        if (!success && jsonObject != null && showToast) {
            Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
        }
        return success;
    }

    /**
     * 描述:data 对象，没有或不是对象时为 null
     */
    public static JSONObject getDataObject(Context context, String json, boolean showToast) {
        JSONObject jsonObject = parse(context, json, showToast);
        return jsonObject == null ? null : jsonObject.optJSONObject("data");
    }

    /**
     * 描述:success 为 true 时 data 的文本（字符串原样，对象、数组为其 JSON），否则或没有 data 时为 null；
     * showToast 为 true 时，不成功会提示 msg
     */
    public static String getResultData(Context context, String json, boolean showToast) {
        if (!isSuccess(context, json, showToast)) {
            return null;
        }
        // Parsing the same text again cannot fail after isSuccess succeeded; passing false avoids
        // a second toast.
        JSONObject jsonObject = parse(context, json, false);
        // isNull is true for both a missing key and JSON null; e.g. data "abc" returns abc, and
        // data {"a":1} returns {"a":1}.
        return jsonObject.isNull("data") ? null : jsonObject.opt("data").toString();
    }

    /**
     * 描述:msg 字段，没有或解析不了时为空字符串
     */
    public static String getMessage(String json) {
        try {
            return new JSONObject(json).optString("msg");
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    private static JSONObject parse(Context context, String json, boolean showToast) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            if (showToast) {
                Toast.makeText(context, "数据解析错误", Toast.LENGTH_SHORT).show();
            }
            return null;
        }
    }
}
