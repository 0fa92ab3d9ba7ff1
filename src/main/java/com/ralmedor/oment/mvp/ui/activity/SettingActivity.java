/*
 * Settings screen: on start it shows the installed app version and shows the logout button only
 * for a signed-in user, then wires each row to its action. Rows open other screens by ARouter
 * path, and two of them open a shared web page screen, passing a URL made from a fixed host prefix
 * plus a string resource, and a title. Logout clears stored user data, routes to the main menu and
 * then calls ArmsUtils.killAll. The collected-info row checks login again at click time instead of
 * at setup.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UpdateUtil;
import com.xuexiang.xui.widget.button.ButtonView;

import me.jessyan.autosize.internal.CancelAdapt;

//设置页面
@Route(path = "/oment/SettingActivity")
public class SettingActivity extends BaseActivity implements CancelAdapt {

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_nowServerName)
    TextView tvNowServerName;
    @BindView(R.id.rl_chooseServer)
    RelativeLayout rlChooseServer;
    @BindView(R.id.rl_account_security)
    RelativeLayout rlAccountSecurity;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_updateVersion)
    TextView tvUpdateVersion;
    @BindView(R.id.tv_nowVersion)
    TextView tvNowVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.rl_userAgreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_privacyPolicy)
    RelativeLayout rlPrivacyPolicy;
    @BindView(R.id.rl_collectedInfo)
    RelativeLayout rlCollectedInfo;
    @BindView(R.id.rl_thirdPartyShare)
    RelativeLayout rlThirdPartyShare;
    @BindView(R.id.quitButton)
    ButtonView quitButton;

    /**
     * Holds the version name read by showCurrentVersion; it stays empty if that read fails.
     */
    private String currentVersion = "";


    /**
     * Asks PackageManager for this app's own package; flag 0 requests no extra package data. A
     * failed lookup throws, and showCurrentVersion catches it.
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        return packageInfo.versionName;
    }


    /**
     * The label is the fixed prefix, then V, then the name, so a versionName of 2.1.0 shows as the
     * prefix followed by V2.1.0. On any exception the label keeps its layout text and
     * currentVersion stays empty.
     */
    private void showCurrentVersion() {
        try {
            currentVersion = getVersionName();
            tvNowVersion.setText("当前版本：V" + currentVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout this screen uses as its content.
        return R.layout.oment_setting_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCurrentVersion();

        // Visibility is decided once here and is not refreshed if login state changes while this
        // screen stays open.
        if (UserInfoUtil.isLogin()) {
            quitButton.setVisibility(View.VISIBLE);
        } else {
            quitButton.setVisibility(View.GONE);
        }

        // The login check above uses the authentication module's UserInfoUtil, but logout clears
        // data through the oment module's class of the same name.
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                com.ralmedor.oment.utils.UserInfoUtil.clearUserData();

                // The main menu route is requested before ArmsUtils.killAll is called, so the
                // navigation starts while this activity still exists.
                ARouter.getInstance().build("/oment/MainMenuActivity").navigation();
                ArmsUtils.killAll();
            }
        });


        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts an update check with this activity as context and the flag set to true.
                UpdateUtil.checkUpdate(SettingActivity.this, true);
            }
        });

        rlAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/CommonAuthentication/UserInfoDetailActivity").navigation();
            }
        });

        rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/oment/AboutUsActivity").navigation();
            }
        });

        rlUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is the fixed host and port prefix joined to the path held in a
                // string resource; the web page screen gets it as htmlURL, along with the title to
                // show.
                String htmlURL = "https://portal.example:2443" + getResources().getString(R.string.oment_url_user_agreement);
                ARouter.getInstance().build("/CommonBusiness/CompanyWebsiteActivity")
                        .withString("htmlURL", htmlURL)
                        .withString("title", "用户协议").navigation();
            }
        });
        rlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the user agreement row, with the privacy policy path resource
                // and its own title.
                String htmlURL = "https://portal.example:2443" + getResources().getString(R.string.oment_url_privacy_policy);
                ARouter.getInstance().build("/CommonBusiness/CompanyWebsiteActivity")
                        .withString("htmlURL", htmlURL)
                        .withString("title", "隐私政策").navigation();
            }
        });
        rlCollectedInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at click time, so the list opens only for a signed-in user;
                // otherwise the login flow starts instead.
                if (UserInfoUtil.isLogin()) {
                    ARouter.getInstance().build("/oment/CollectedInfoListActivity").navigation();
                } else {
                    UserInfoUtil.toLogin();
                }
            }
        });

        rlThirdPartyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/oment/ThirdPartyShareListActivity").navigation();
            }
        });
    }


    /**
     * Left empty: this screen injects nothing and runs without a presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
