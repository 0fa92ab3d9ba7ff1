/*
 * Shows a fixed HTTPS page in a WebView: initView inflates the layout holding the webView, and
 * initData hands the WebView and the page address to WebViewUtil.loadUrl. It uses no arguments, no
 * injection and no state of its own.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonhbt.utils.WebViewUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;

public class OrderEnvironmentInfoFragment extends BaseFragment {

    @BindView(R2.id.webView)
    WebView webView;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_order_environment_info,container,false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs on every initData, and because the address is fixed, every instance shows the same
        // page.
        WebViewUtil.loadUrl(webView, "https://service.example:2443/qyhbt/serviceBuy/environmentInfoDisclosure.html");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
