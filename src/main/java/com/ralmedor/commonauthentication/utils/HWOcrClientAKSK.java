/*
 * Sends a business-licence image to the OCR endpoint and signs the request itself. requestOcr
 * builds the URL from the "ocr" domain registered in RetrofitUrlManager, wraps the image in a JSON
 * body, derives an SDK-HMAC-SHA256 Authorization header from a canonical request, and enqueues the
 * call on a shared OkHttpClient, with sha256, hmacSha256 and hex as the signing helpers.
 */
package com.ralmedor.commonauthentication.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 描述:华为云文字识别（营业执照），请求用 AK/SK 签名（SDK-HMAC-SHA256）。
 * 识别服务的地址取自 RetrofitUrlManager 中名为 "ocr" 的域名
 */
public class HWOcrClientAKSK {

    /**
     * 识别服务的访问密钥（AK/SK）和项目 id
     */
    public static final String AK = "YOUR_AK";
    public static final String SK = "YOUR_SK";
    public static final String PROJECT_ID = "YOUR_PROJECT_ID";

    private static final String DOMAIN_NAME = "ocr";
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * 描述:识别营业执照图片（Base64），结果 JSON 的 result 中有 name、registration_number 等，交给 callback（在后台线程）
     */
    public static void requestOcr(String imageBase64, Callback callback) {
        HttpUrl domain = RetrofitUrlManager.getInstance().fetchDomain(DOMAIN_NAME);
        // With no registered domain, the fallback host is literally "ocr" over HTTP.
        HttpUrl url = (domain != null ? domain : HttpUrl.get("http://" + DOMAIN_NAME + "/")).newBuilder()
                .addPathSegments("v2/" + PROJECT_ID + "/ocr/business-license")
                .build();
        String body;
        // On any exception the body falls back to {}, and the signature below is still computed
        // over whichever body is sent.
        try {
            body = new JSONObject().put("image", imageBase64).toString();
        } catch (Exception e) {
            body = "{}";
        }
        // The signature and the X-Sdk-Date header must carry the same UTC timestamp, so it is
        // formatted once and used for both; Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sdkDate = format.format(new Date());
        // The port is included only when it is not the scheme's default: https on 443 gives just
        // the host, while on 8443 it gives host:8443.
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
        String contentType = "application/json;charset=utf-8";
        String signedHeaders = "content-type;host;x-sdk-date";
        // Method, path with a trailing slash added, empty query, the three lower-case headers in
        // sorted order, the signed-header list and the hex SHA-256 of the body; the header values
        // here must match those set on the request below.
        String canonicalRequest = "POST\n" + url.encodedPath() + "/\n\n"
                + "content-type:" + contentType + "\n" + "host:" + host + "\n" + "x-sdk-date:" + sdkDate + "\n\n"
                + signedHeaders + "\n" + hex(sha256(body.getBytes(StandardCharsets.UTF_8)));
        // The canonical request is hashed again for the string to sign, and the signature is its
        // hex HMAC-SHA256 keyed with SK.
        String stringToSign = "SDK-HMAC-SHA256\n" + sdkDate + "\n" + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        String authorization = "SDK-HMAC-SHA256 Access=" + AK + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + hex(hmacSha256(SK, stringToSign));
        Request request = new Request.Builder()
                .url(url)
                .header("Content-Type", contentType)
                .header("X-Sdk-Date", sdkDate)
                .header("Authorization", authorization)
                .post(RequestBody.create(JSON, body))
                .build();
        // Asynchronous: OkHttp calls the callback on its own dispatcher thread, not on the main
        // thread.
        CLIENT.newCall(request).enqueue(callback);
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha256(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Two lower-case hex digits per byte; a negative byte such as -1 prints as "ff", so a
            // 32-byte digest gives 64 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
