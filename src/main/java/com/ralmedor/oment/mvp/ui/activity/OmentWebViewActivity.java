/*
 * Shows a web page in a WebView. The address comes from the "htmlURL" extra and the toolbar text
 * from "title". Links on the starting page's host stay in the WebView, while links to any other
 * host are handed to another app. The page can call into the app through an AppBridge object that
 * scripts see under the name AppBridge.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonhbt.utils.WebViewUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.bridge.AppBridge;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:网页，加载传入的 htmlURL，标题为传入的 title；网页通过 AppBridge 打开应用内页面
 */
@Route(path = "/oment/OmentWebViewActivity")
public class OmentWebViewActivity extends BaseActivity implements CancelAdapt {

    TextView publicToolbarTitle;
    View publicToolbarBack;
    WebView webView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle = findViewById(R.id.public_toolbar_title);
        publicToolbarBack = findViewById(R.id.public_toolbar_back);
        webView = findViewById(R.id.webView);
        publicToolbarTitle.setText(getIntent().getStringExtra("title"));
        //点击返回键，关闭本页面
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 同一网站的链接在本页打开；本页可调用 AppBridge，其他网站的链接交给浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // The start address is read again from the intent on every link and only hosts are
                // compared, so any path on the same host stays here; TextUtils.equals also treats
                // two null hosts as equal.
                if (TextUtils.equals(uri.getHost(), Uri.parse(getIntent().getStringExtra("htmlURL")).getHost())) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                try {
                    // ACTION_VIEW lets the system choose an app for the link; if none can handle
                    // it, the exception is only logged.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the link, whether or not another
                // app opened it.
                return true;
            }
        });
        // The interface is registered before loadUrl because injected objects only appear to
        // JavaScript on the next page load.
        webView.addJavascriptInterface(new AppBridge(this), "AppBridge");
        // Uses the same htmlURL that the host check above compares against.
        WebViewUtil.loadUrl(webView, getIntent().getStringExtra("htmlURL"));
    }

    /**
     * Nothing is injected here; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
