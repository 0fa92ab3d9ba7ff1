/*
 * Talks to a remote update service over HTTP on the caller's thread, blocking on network I/O.
 * queryUpdateInfo sends a signed GET with device, app and install-history details as query
 * parameters and returns the "model" object of a successful reply. reportUpdateInfo POSTs similar
 * details plus the update outcome as JSON and returns whether the server acknowledged it. Both
 * requests carry a timestamp, a random nonce, the app key and a signature from
 * UpdateUtils.getSign. The query signs path plus query string; the report signs the Base64 of its
 * body. setHost may replace the base URL before either call.
 */
package com.taobao.update.datasource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.taobao.update.datasource.logger.UpdateInnerLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

public class UpdateBusiness {

    private final static String PATH_FETCH = "/api/update/native/fetch";
    private final static String PATH_REPORT = "/api/update/native/report";
    private static final String TAG = "UpdateBusiness";
    private static final boolean DEBUG = false;

    // 统计项
    public final String mAppKey;
    public final String mGroup;
    public final String mChannel;
    public final String mTtid;
    public final Context mContext;

    /**
     * Never sent over the wire itself; it only feeds the signature, and an empty secret makes the
     * report return false before any connection.
     */
    private final String mAppSecret;

    // 请求相关
    private String mHost = "https://emas-devops-publish.aliyuncs.com";

    /**
     * The identifier is derived from the app key, e.g. appKey "123" gives mGroup "123@android".
     * mTtid is always empty here.
     */
    public UpdateBusiness(Context ctx, String appKey, String appSecret, String channel) {
        mContext = ctx;
        mTtid = "";
        mGroup = appKey + "@android";
        mAppKey = appKey;
        mAppSecret = appSecret;
        mChannel = channel;
    }

    /**
     * The returned string goes both into the URL and into the signed content in
     * invokeQueryRequest, so the server sees exactly what was signed. Every value except appKey
     * passes through urlEncode. md5Sum reads preference key update_history_c_md5 and is empty when
     * it was never stored.
     */
    private String getQuery() {
        StringBuilder paramStr = new StringBuilder();
        String ip = UpdateUtils.getIpAddress(mContext);
        paramStr.append("?ip=").append(urlEncode(ip));

        paramStr.append("&ttid=").append(urlEncode(mTtid));
        paramStr.append("&appKey=").append(mAppKey);
        paramStr.append("&channel=").append(urlEncode(mChannel));
        paramStr.append("&identifier=").append(urlEncode(mGroup));
        paramStr.append("&utdid=").append(urlEncode(UpdateUtils.getUtDId(mContext)));

        paramStr.append("&brand=").append(urlEncode(Build.BRAND));
        paramStr.append("&model=").append(urlEncode(Build.MODEL));
        paramStr.append("&os=").append(urlEncode("ANDROID"));
        paramStr.append("&osVersion=").append(urlEncode(android.os.Build.VERSION.RELEASE));
        paramStr.append("&apiLevel=").append(urlEncode(String.valueOf(Build.VERSION.SDK_INT)));
        paramStr.append("&appVersion=").append(urlEncode(UpdateUtils.getVersionName()));
        paramStr.append("&arch=").append(urlEncode(UpdateUtils.getArch()));
        paramStr.append("&netStatus=").append(urlEncode(String.valueOf(UpdateUtils.getNetworkState(mContext))));
        paramStr.append("&locale=").append(urlEncode(UpdateUtils.getLanguage()));
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String md5Sum = pref.getString("update_history_c_md5", "");
        paramStr.append("&md5Sum=").append(urlEncode(md5Sum));
        paramStr.append("&updateTypes=").append(urlEncode("main"));
        paramStr.append("&packageMd5=").append(urlEncode(UpdateUtils.getLastUpdateMd5()));
        return paramStr.toString();
    }

    /**
     * Builds the report JSON; unlike the query it is not URL-encoded. os is lowercase "android"
     * here but "ANDROID" in the query, and apiLevel is put as an int.
     */
    private String getReportPostBody(boolean success) {
        JSONObject body = new JSONObject();
        body.put("ip", UpdateUtils.getIpAddress(mContext));
        body.put("ttid", mTtid);
        body.put("channel", mChannel);
        body.put("identifier", mGroup);
        body.put("appKey", mAppKey);
        body.put("utdid", UpdateUtils.getUtDId(mContext));
        body.put("brand", Build.BRAND);
        body.put("model", Build.MODEL);
        body.put("os", "android");
        body.put("osVersion", Build.VERSION.RELEASE);
        body.put("apiLevel", Build.VERSION.SDK_INT);
        body.put("appVersion", UpdateUtils.getVersionName());
        body.put("arch", UpdateUtils.getArch());
        body.put("netStatus", UpdateUtils.getNetworkState(mContext));
        body.put("locale", UpdateUtils.getLanguage());
        body.put("md5Sum", UpdateHistory.getCurrentVersionMd5(mContext));
        // 上上个版本信息
        UpdateHistory.Data data = UpdateHistory.getData(mContext);
        // With no stored history data the previous version is sent as an empty string.
        body.put("lastAppVersion", data != null ? data.fromVersion : "");
        body.put("lastMd5Sum", UpdateHistory.getFutureVersionMd5(mContext));
        body.put("lastBatchBid", UpdateHistory.getLastVersionBatchBid(mContext));
        // 更新结果
        body.put("result", success ? "SUCCESS" : "FAILED");
        return body.toString();
    }

    /**
     * 获取路径
     */
    private String getRequestUrl(String router) {
        return mHost + router;
    }

    /**
     * query 更新信息
     * check version update info
     */
    private JSONObject invokeQueryRequest() {
        // setHost can leave the host null or empty; then no request is attempted and null is
        // returned.
        if (TextUtils.isEmpty(mHost)) {
            UpdateInnerLog.e(TAG, "query host is null");
            return null;
        }

        // Created once per request and used both in the signature and in the headers, so the
        // server can recompute the same signature.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();

        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(getRequestUrl(PATH_FETCH) + getQuery());

            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);

            // The signed content is the path without the host, followed by the query string, e.g.
            // "/api/update/native/fetch?ip=...". getQuery is evaluated again here rather than
            // reused from the URL.
            String sign = UpdateUtils.getSign(PATH_FETCH + getQuery(), timestamp, nonce, mAppSecret);

            conn.addRequestProperty("X-Request-Timestamp", timestamp);
            conn.addRequestProperty("X-Request-Nonce", nonce);
            conn.addRequestProperty("X-Request-Appkey", mAppKey);

            conn.addRequestProperty("X-Request-Sign", sign);

            conn.connect();
            int httpCode = conn.getResponseCode();

            String encode = "utf-8";
            // Any status other than 200 skips reading the body and falls through to return null.
            if (httpCode == 200) {
                bis = new BufferedInputStream(conn.getInputStream());
                baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[2 * 1024];
                int len = 0;
                // Copies the body in 2 KB chunks until read returns -1 at end of stream.
                while ((len = bis.read(bytes)) > 0) {
                    baos.write(bytes, 0, len);
                }
                String json = new String(baos.toString(encode));
                if (!TextUtils.isEmpty(json)) {
                    JSONObject result = JSON.parseObject(json);
                    if (result != null) {
                        // Boolean.TRUE.equals treats a missing or null "success" as failure
                        // without a NullPointerException. The returned "model" is null when the
                        // key is absent.
                        if (Boolean.TRUE.equals(result.getBoolean("success"))) {
                            JSONObject data = result.getJSONObject("model");
                            return data;
                        }
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // Network and JSON parse errors are logged and end in a null result. The finally block
            // closes both streams and disconnects in every case.
            UpdateInnerLog.e(TAG, "invokeQueryRequest occur error:, ", e);
        } finally {
            UpdateUtils.closeSafely(bis);
            UpdateUtils.closeSafely(baos);
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    // 上报结果
    private boolean invokeReportRequest(boolean success) {
        // Returns false without touching the network when the context, credentials or host are
        // missing.
        if (mContext == null) {
            return false;
        }
        if (TextUtils.isEmpty(mAppKey) || TextUtils.isEmpty(mAppSecret) || TextUtils.isEmpty(mHost)) {
            return false;
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString();

        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = null;
        HttpURLConnection conn = null;
        try {
            // The no-argument overload points at the report path.
            URL url = new URL(getRequestUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            String body = getReportPostBody(success);
            String encode = "utf-8";
            // 签名基于 Base64 编码后的请求体
            String sign = Base64.encodeToString(body.getBytes(encode), Base64.NO_WRAP);
            sign = UpdateUtils.getSign(sign, timestamp, nonce, mAppSecret);

            conn.addRequestProperty("X-Request-Timestamp", timestamp);
            conn.addRequestProperty("X-Request-Nonce", nonce);
            conn.addRequestProperty("X-Request-Appkey", mAppKey);
            conn.addRequestProperty("X-Request-Sign", sign);

            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // Headers must all be set before connect; the body is written afterwards on the open
            // connection.
            conn.connect();

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.write(body.getBytes(encode));
            dos.flush();
            dos.close();
            // getResponseCode completes the exchange after the body stream is closed and blocks
            // until the server replies.
            int httpCode = conn.getResponseCode();
            if (httpCode == 200) {
                bis = new BufferedInputStream(conn.getInputStream());
                baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[2 * 1024];
                int len = 0;
                while ((len = bis.read(bytes)) > 0) {
                    baos.write(bytes, 0, len);
                }
                String json = new String(baos.toString(encode));
                if (!TextUtils.isEmpty(json)) {
                    JSONObject result = JSON.parseObject(json);
                    // Reports success only for HTTP 200 with a JSON "success" of true. An empty
                    // body or any other reply yields false.
                    if (result != null && Boolean.TRUE.equals(result.getBoolean("success"))) {
                        return true;
                    }
                }
            }
        } catch (MalformedURLException e) {
            // Each failure type is printed and then falls through to return false after cleanup in
            // finally.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            UpdateUtils.closeSafely(bis);
            UpdateUtils.closeSafely(baos);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return false;
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the empty-string fallback is not
     * expected to be reached.
     */
    private String urlEncode(String paramValue) {
        try {
            return URLEncoder.encode(paramValue, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }

    // 同步调用
    public JSONObject queryUpdateInfo() {
        // Returns null on any failure: empty host, non-200 status, unparsable JSON, or "success"
        // not true.
        JSONObject result = invokeQueryRequest();
        return result;
    }

    /**
     * True only when the server confirmed the report, false otherwise, including when nothing was
     * sent.
     */
    public boolean reportUpdateInfo(boolean success) {
        return invokeReportRequest(success);
    }


    /**
     * Stored without checks. Both paths begin with "/" and are appended directly, so a host ending
     * in "/" yields a double slash in the URL.
     */
    public void setHost(String host) {
        mHost = host;
    }

    /**
     * Counterpart to getRequestUrl(String), fixed to the report path.
     */
    private String getRequestUrl() {
        return mHost + PATH_REPORT;
    }
}
