/*
 * Lets the user view and edit the four Retrofit base addresses the module uses, then save or reset
 * them. initData builds one BaseUrlSettingBean per address from the domains currently registered
 * in RetrofitUrlManager. It then inflates an input row for each bean, splits the address across
 * that row's fields and attaches the row's text views to the bean. The save and reset listeners
 * walk the same bean list: save rebuilds each address from its views, stores it under the bean's
 * preference key and registers it with RetrofitUrlManager, while reset clears every domain and
 * blanks the stored keys before closing all activities. Rows must be filled before the listeners
 * run, since save reads the views each bean holds.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.BaseUrlSettingBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 描述:全局变量设置Activity
 */
@Route(path = "/oment/GlobalConstantSettingActivity")
public class GlobalConstantSettingActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;

    @BindView(R2.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;

    @BindView(R2.id.ll_settingContentContainer)
    LinearLayout llSettingContentContainer;

    @BindView(R2.id.bt_globalSetting_reset)
    Button btGlobalSettingReset;

    @BindView(R2.id.bt_globalSetting_save)
    Button btGlobalSettingSave;

    /**
     * Shared by the row builder and both click listeners; its order fixes both the order rows
     * appear in the container and the order they are saved in. Each bean starts with only a name,
     * an address, a preference key and a domain name, and gets its text views later from
     * fillUrlRow.
     */
    final List<BaseUrlSettingBean> baseUrlSettings = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_global_constant_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: beans must exist before rows are inflated for them, and rows must
        // attach their views to the beans before the save listener reads them.
        initBaseUrlSettings();
        fillAllRows();
        setOnClickListener();
    }


    /**
     * 描述:初始化地址设置
     */
    private void initBaseUrlSettings() {
        // The base row reads the global domain and carries a null domain name, which is how the
        // save listener tells it apart; the other three read named domains and carry those names
        // so saving registers them again under the same key.
        BaseUrlSettingBean basePlatform = new BaseUrlSettingBean("基础",  RetrofitUrlManager.getInstance().getGlobalDomain().url().toString(), "keyBaseUrlForOment", null);
        BaseUrlSettingBean login = new BaseUrlSettingBean("登录", RetrofitUrlManager.getInstance().fetchDomain("auLogin").url().toString(), "keyBaseUrlForlogin", "auLogin");
        BaseUrlSettingBean source = new BaseUrlSettingBean("资源", RetrofitUrlManager.getInstance().fetchDomain("auSysLogin").url().toString(), "keyBaseUrlForLoginSys", "auSysLogin");
        BaseUrlSettingBean gateway = new BaseUrlSettingBean("网关", RetrofitUrlManager.getInstance().fetchDomain("warn").url().toString(), "keyBaseUrlForWarn", "warn");

        baseUrlSettings.add(basePlatform);
        baseUrlSettings.add(login);
        baseUrlSettings.add(source);
        baseUrlSettings.add(gateway);
    }

    /**
     * 描述:填充所有行
     */
    private void fillAllRows() {
        if (baseUrlSettings == null || baseUrlSettings.size() <= 0) {
            return;
        }
        for (BaseUrlSettingBean bs : baseUrlSettings) {
            fillUrlRow(bs);
        }
    }

    /**
     * 描述:填充行
     */
    private void fillUrlRow(BaseUrlSettingBean bs) {
        //将地址输入行添加到设置容器中
        View llItemView = LayoutInflater.from(this).inflate(R.layout.oment_item_base_url_input, null);
        TextView tvBaseUrlName = llItemView.findViewById(R.id.tv_baseUrlName);
        EditText etBaseUrl1 = llItemView.findViewById(R.id.et_baseUrl1);
        EditText etBaseUrl2 = llItemView.findViewById(R.id.et_baseUrl2);
        TextView tvBaseUrl3 = llItemView.findViewById(R.id.tv_baseUrl3);
        EditText etBaseUrl4 = llItemView.findViewById(R.id.et_baseUrl4);
        TextView tvBaseUrl5 = llItemView.findViewById(R.id.tv_baseUrl5);
        EditText etBaseUrl6 = llItemView.findViewById(R.id.et_baseUrl6);
        // The order of this list is the concatenation order on save: scheme, host, the plain view
        // after the host, port, the plain view after the port, then path. splitUrlIntoFields never
        // sets the two plain TextViews, so whatever text the inflated layout gives them is joined
        // in between.
        final List<TextView> textViewList = new ArrayList<>();
        textViewList.add(etBaseUrl1);
        textViewList.add(etBaseUrl2);
        textViewList.add(tvBaseUrl3);
        textViewList.add(etBaseUrl4);
        textViewList.add(tvBaseUrl5);
        textViewList.add(etBaseUrl6);
        bs.setTextViewList(textViewList);
        tvBaseUrlName.setText(bs.getName());
        splitUrlIntoFields(bs.getUrl(), etBaseUrl1, etBaseUrl2, etBaseUrl4, etBaseUrl6);
        llSettingContentContainer.addView(llItemView);
    }

    /**
     * 描述:注册点击事件
     */
    private void setOnClickListener() {
        btGlobalSettingSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将所有输入框的值拼接起来并保存到配置文件中
                for (BaseUrlSettingBean bs : baseUrlSettings) {
                    // Rows are processed in list order, so the gateway row runs after the base
                    // row; its putDomain for "warn" therefore replaces the fixed "warn" entry that
                    // the base row registers.
                    String url = "";
                    List<TextView> textViewList = bs.getTextViewList();
                    for (TextView textView : textViewList) {
                        url += textView.getText().toString();
                    }
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, bs.getSpKey(), url);
                    // Saving the base row sets the global domain and Constants.baseUrl, then
                    // re-registers a fixed group of named domains.
                    if (bs.getDomainName() == null) {
                        RetrofitUrlManager.getInstance().setGlobalDomain(url);
                        Constants.baseUrl = url;
                        RetrofitUrlManager.getInstance().putDomain("online5", "http://203.0.113.10:27000");
                        RetrofitUrlManager.getInstance().putDomain("ohb_operation", "http://203.0.113.10:27000/operate");
                        RetrofitUrlManager.getInstance().putDomain("ohb_oes", "http://203.0.113.10:27000/oes");
                        RetrofitUrlManager.getInstance().putDomain("PowerServer", "http://203.0.113.10:27000/power");

                        // OMENT_DOMAIN_NAME is pointed at the new base address, so requests using
                        // that name follow the base row's value.
                        RetrofitUrlManager.getInstance().putDomain("OMENT_DOMAIN_NAME", Constants.baseUrl);
                        RetrofitUrlManager.getInstance().putDomain("warn", "http://203.0.113.10:27000/warn");
                    } else {
                        RetrofitUrlManager.getInstance().putDomain(bs.getDomainName(), url);
                    }
                }
                ArmsUtils.makeText(GlobalConstantSettingActivity.this, "保存成功！");
                // The screen closes right after saving, so the rows are not split again here; the
                // next time it opens they are rebuilt from the values now registered in
                // RetrofitUrlManager.
                GlobalConstantSettingActivity.this.finish();
            }
        });

        btGlobalSettingReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清理本地缓存配置文件地址信息
                RetrofitUrlManager.getInstance().clearAllDomain();
                // Every stored address key is overwritten with an empty string after all
                // registered domains are dropped. ArmsUtils.killAll then closes the tracked
                // activities instead of leaving them running against the cleared domains.
                for (BaseUrlSettingBean bs : baseUrlSettings) {
                    if (bs.getSpKey() == null) continue;
                    SharedPreferencesUtils.putValue(AppLifecyclesImpl.application, bs.getSpKey(), "");
                }
                GlobalConstantSettingActivity.this.finish();
                ArmsUtils.killAll();
            }
        });

    }

    /**
     * 描述:重启APP
     */
    private void restartApp(){
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launchIntent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 描述: 将域名拼接成字符串
     *
     * @param textViews 域名对应的TextViews
     */
    private String concatText(TextView... textViews) {
        String url = "";
        for (TextView textView : textViews) {
            url += textView.getText().toString();
        }
        return url;
    }


    //保存地址
    private void saveDomain(String spKey, String domainName, String url) {
        SharedPreferencesUtils.putValue(this, spKey, url);
        // A null domainName updates Constants.baseUrl and the global domain. Any other value
        // updates only that named domain.
        if (domainName == null) {
            Constants.baseUrl = url;
            RetrofitUrlManager.getInstance().setGlobalDomain(Constants.baseUrl);
        } else {
            RetrofitUrlManager.getInstance().putDomain(domainName, url);
        }
    }

    //将url分割为输入框对应的几段
    private void splitUrlIntoFields(String url, EditText etBaseUrl1, EditText etBaseUrl2, EditText etBaseUrl4, EditText etBaseUrl6) {
        try {
            //http://ip:port/
            int index1 = url.indexOf("://") + 3;
            if (url.indexOf("/", index1) < 0) {
                url += "/";
            }
            //IP:PORT/项目名/版本
            String subUrl = url.substring(index1, url.length());
            //未规定端口时，https默认端口为443，http默认端口为80
            if (!subUrl.contains(":")) {
                String domainPart = url.substring(0, url.indexOf("/", index1));
                domainPart += url.contains("https") ? ":443/" : ":80/";
                String projectName = url.substring(url.indexOf("/", index1) + 1);
                url = domainPart + projectName;
            }
            // index2 is the first character after the port colon and index3 the first after the
            // slash that ends the port; both point past their separator, hence the minus one when
            // cutting host and port.
            int index2 = url.indexOf(":", index1) + 1;
            int index3 = url.indexOf("/", index2) + 1;
            String scheme = url.substring(0, index1);   //http://
            String host = url.substring(index1, index2 - 1); //ip
            String port = url.substring(index2, index3 - 1); //端口
            String path = url.substring(index3);                //baseversion
            etBaseUrl1.setText(scheme);
            etBaseUrl2.setText(host);
            etBaseUrl4.setText(port);
            etBaseUrl6.setText(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
