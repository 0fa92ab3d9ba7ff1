/*
 * Shows the environmental disclosure service address that OpenInfoUrlPresenter fetches, with
 * buttons to copy it or open it in a browser. initData disables both buttons, wires them and
 * requests the address. The result comes back through showOpenInfoUrl, which stores the address in
 * openInfoUrl and enables the buttons, or through showOpenInfoUrlError, which clears the address
 * and disables them. The click handlers read openInfoUrl when tapped, so the enabled state keeps
 * them from acting before an address has arrived.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerOpenInfoUrlComponent;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.presenter.OpenInfoUrlPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:排污企业环保信息公开服务地址，可复制或用浏览器打开。从商品页和信息公开订单支付完成后进入，不带参数
 */
@Route(path = "/oment/OpenInfoUrlActivity")
public class OpenInfoUrlActivity extends BaseActivity<OpenInfoUrlPresenter> implements OpenInfoUrlContract.View, CancelAdapt {

    /**
     * ButterKnife binds these fields by R2 ids, the form that library modules use for view ids in
     * annotations.
     */
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.tv_open_info_url)
    TextView tvOpenInfoUrl;
    @BindView(R2.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R2.id.btn_copy)
    Button btnCopy;
    @BindView(R2.id.btn_open_browser)
    Button btnOpenBrowser;

    /**
     * The address last received. It is null until showOpenInfoUrl runs and null again after
     * showOpenInfoUrlError.
     */
    private String openInfoUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a builder that takes the app component and this screen as the
        // contract view.
        DaggerOpenInfoUrlComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_open_info_url;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("信息公开服务地址");
        // 取得地址之前不能复制或打开
        setUrlActionsEnabled(false);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only by showOpenInfoUrl, which assigns openInfoUrl first,
                // so the copy uses the address that was shown.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("openInfoUrl", openInfoUrl));
                showMessage("地址已复制");
            }
        });
        btnOpenBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through launchActivity, so the null check and ArmsUtils.startActivity
                // apply; the system picks an app for the address's scheme.
                launchActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openInfoUrl)));
            }
        });
        // The request is sent after the buttons are wired and disabled, so an early answer finds
        // them ready to enable.
        mPresenter.loadOpenInfoUrl();
    }

    /**
     * Copy and open share one state, so they are always usable together or not at all.
     */
    private void setUrlActionsEnabled(boolean enabled) {
        btnCopy.setEnabled(enabled);
        btnOpenBrowser.setEnabled(enabled);
    }

    /**
     * @param timeOutStr 地址的有效期，原样显示
     */
    @Override
    public void showOpenInfoUrl(String url, String timeOutStr) {
        // Stored before the buttons are enabled, so the handlers read this address and not an
        // earlier one.
        openInfoUrl = url;
        tvOpenInfoUrl.setText(url);
        // An empty or null validity shows nothing; otherwise the label is added, e.g. "30天"
        // becomes "有效期：30天".
        tvTimeOut.setText(TextUtils.isEmpty(timeOutStr) ? "" : "有效期：" + timeOutStr);
        setUrlActionsEnabled(true);
    }

    @Override
    public void showOpenInfoUrlError() {
        // Clears any earlier address so it cannot be copied or opened, and disables the buttons
        // even if an earlier success had enabled them.
        openInfoUrl = null;
        tvOpenInfoUrl.setText("未获取到信息公开服务地址");
        tvTimeOut.setText("");
        setUrlActionsEnabled(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of being skipped, and an empty string still reaches
        // the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before ArmsUtils starts it.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Only closes the screen.
        finish();
    }
}
