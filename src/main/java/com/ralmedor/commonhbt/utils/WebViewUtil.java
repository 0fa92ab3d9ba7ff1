/*
 * Turns on JavaScript and DOM storage in a WebView's settings, then loads a URL.
 */
package com.ralmedor.commonhbt.utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 描述:WebView 加载网页
 */
public class WebViewUtil {

    /**
     * 描述:开启 JavaScript 和 DOM 存储后加载网页
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadUrl(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        // The settings change this WebView for all later loads, and they are set before loadUrl so
        // the first page already has them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.loadUrl(url);
    }
}
