/*
 * OkHttp request body that holds a JSON string encoded once as UTF-8 bytes, so the reported length
 * always equals the bytes written, and writeTo can run more than once.
 */
package com.ralmedor.commonsdk.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 描述:以 JSON 文本为内容的请求体（application/json; charset=utf-8），用作接口的 @Body
 */
public class CommonRequestBody extends RequestBody {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final byte[] content;

    public CommonRequestBody(String json) {
        // A null json throws here, at construction, not when the body is sent.
        this.content = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }
}
