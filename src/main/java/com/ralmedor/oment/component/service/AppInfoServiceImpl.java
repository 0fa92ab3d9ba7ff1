/*
 * Supplies the branding and legal details for shared login and about screens, returning a new
 * AppInfo on each getInfo call. Most fields are constants. The permission text and the agreement
 * and privacy links are read from string resources through the Context that init stores, so init
 * must run before getInfo.
 */
package com.ralmedor.oment.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralmedor.commonservice.app.bean.AppInfo;
import com.ralmedor.commonservice.app.service.AppInfoService;
import com.ralmedor.oment.R;

@Route(path = "/appInfo/service/AppInfoService",name = "企业环保通信息服务")
public class AppInfoServiceImpl implements AppInfoService {
    private Context context;

    @Override
    public AppInfo getInfo() {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppName("企业环保通");
        appInfo.setLogoSourceOfLogin(R.mipmap.oment_image_logo_simple);
        appInfo.setPermissionExplain(context.getResources().getString(R.string.oment_permission_explain));
        // Each link is a fixed prefix with the resource value appended as-is, so the resource
        // holds only the remaining path.
        appInfo.setUserAgreement("https://portal.example:2443"+context.getResources().getString(R.string.oment_url_user_agreement));
        appInfo.setPrivacyPolicy("https://portal.example:2443"+context.getResources().getString(R.string.oment_url_privacy_policy));
        appInfo.setQqGroupNum("123456789");
        appInfo.setAboutUsRouterHub("/oment/AboutUsActivity");
        appInfo.setShowFindAccount(true);
        appInfo.setCompanyName("版权所有 © 示例软件工作室\n联系电话：010-12345678");
        appInfo.setCompanyLogo(R.mipmap.public_ic_company_logo);

        return appInfo;
    }

    @Override
    public void init(Context context) {
        this.context=context;
    }
}
