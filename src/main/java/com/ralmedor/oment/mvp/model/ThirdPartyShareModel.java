/*
 * Supplies the fixed list of third-party SDK disclosure records for an activity-scoped screen that
 * follows the MVP contract. Dagger builds the model through its injected constructor and then
 * fills the two injected fields. A caller gets the data from getSdkList(), which builds the
 * records from string literals in memory. onDestroy() is the teardown hook that releases the
 * injected references when the scope ends.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;
import com.ralmedor.oment.mvp.model.entity.ThirdPartySdkInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Because of ActivityScope, Dagger hands out one instance per activity component, so every
 * consumer within that scope shares these injected fields and the same teardown.
 */
@ActivityScope
public class ThirdPartyShareModel extends BaseModel implements ThirdPartyShareContract.Model {
    /**
     * Dagger fills this non-private field after the constructor has run, so it is still null while
     * the constructor executes and is null again after onDestroy().
     */
    @Inject
    Gson gson;

    /**
     * Dagger injects this field the same way, after construction. It is cleared in onDestroy() so
     * the model stops holding the application object once the scope is torn down.
     */
    @Inject
    Application application;

    @Inject
    public ThirdPartyShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds the disclosure list with no network, disk or repository access. It does not touch
     * gson or application, so it still returns the full list after onDestroy() has nulled them.
     */
    @Override
    public List<ThirdPartySdkInfo> getSdkList() {
        // A new list is created on every call, so a caller that sorts, filters or removes entries
        // changes only its own copy. The next call again yields all twelve records in the order
        // they are added below.
        List<ThirdPartySdkInfo> sdkInfoList = new ArrayList<>();

        // 华为推送 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "华为推送SDK",
                "华为软件技术有限公司",
                "提供消息推送服务；统计华为推送SDK接口调用成功率。",
                "在华为手机上登录账号并开启报警推送后，用于接收报警、通知类推送消息。",
                "应用基本信息、应用内设备标识符、设备的硬件信息、系统基本信息和系统设置信息",
                "SDK自动采集（仅在推送功能触发时）",
                "https://developer.huawei.com/consumer/cn/hms/huawei-pushkit",
                "https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides/sdk-data-security-0000001050042177",
                "网络权限、通知权限（接收推送通知）、设备信息读取权限"
        ));

        // 荣耀推送 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "荣耀推送SDK",
                "深圳荣耀软件技术有限公司",
                "用于在荣耀设备上推送消息。",
                "在荣耀手机上登录账号并开启报警推送后，用于接收报警、通知类推送消息。",
                "应用基本信息、设备标识符（AAID、PushToken）、应用标识（APPID、应用包名）、网络信息",
                "SDK自动采集（仅在推送功能触发时）",
                "https://developer.honor.com/cn/",
                "https://developer.honor.com/cn/docs/11002/guides/sdk-data-security",
                "网络权限、通知权限（接收推送通知）、设备信息读取权限"
        ));

        // 小米推送 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "小米开放平台（小米推送）",
                "北京小米移动软件有限公司",
                "用于在小米设备上推送消息。",
                "在小米手机上登录账号并开启报警推送后，用于接收报警、通知类推送消息。",
                "设备MAC地址、唯一设备标识码（IDFA、IMEI、OAID、Android_ID、IMSI）、应用列表",
                "SDK自动采集（仅在推送功能触发时）",
                "https://dev.mi.com/console/",
                "https://dev.mi.com/console/doc/detail?pId=1822",
                "网络权限、通知权限（接收推送通知）、设备信息读取权限"
        ));

        // VIVO推送 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "VIVO开放平台（VIVO推送）",
                "维沃移动通信有限公司",
                "用于在VIVO设备上推送消息。",
                "在VIVO手机上登录账号并开启报警推送后，用于接收报警、通知类推送消息。",
                "设备MAC地址、唯一设备标识码（IDFA、IMEI、OAID、Android_ID、IMSI）、应用列表",
                "SDK自动采集（仅在推送功能触发时）",
                "https://dev.vivo.com.cn/",
                "https://dev.vivo.com.cn/documentCenter/doc/366",
                "网络权限、通知权限（接收推送通知）、设备信息读取权限"
        ));

        // OPPO推送 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "OPPO开放平台（OPPO推送）",
                "广东欢太科技有限公司",
                "用于在OPPO设备上推送消息。",
                "在OPPO手机上登录账号并开启报警推送后，用于接收报警、通知类推送消息。",
                "设备标识信息、网络信息、设备状态信息、应用使用信息",
                "SDK自动采集（仅在推送功能触发时）",
                "https://open.oppomobile.com/",
                "https://open.oppomobile.com/new/developmentDoc/info?id=11139",
                "网络权限、通知权限（接收推送通知）、设备信息读取权限"
        ));

        // 阿里云移动热修复 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "阿里云移动热修复",
                "杭州阿里云智能科技有限公司",
                "实时修复应用线上问题。",
                "应用启动或运行期间，用于检测、下载并应用热修复补丁以修复线上问题。",
                "设备信息、Android系统设备标识、运营商信息、网络信息、应用列表",
                "SDK自动采集（应用启动/修复补丁下发时）",
                "https://www.aliyun.com/product/emas",
                "https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112071754_83380.html",
                "网络权限、设备信息读取权限"
        ));

        // 友盟 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "友盟SDK",
                "友盟同欣（北京）科技有限公司",
                "统计分析、应用性能监控、分享应用到社交平台。",
                "统计分析与性能监控在您使用应用时持续进行；分享功能在您主动触发分享时使用。",
                "设备信息（Android ID/IDFA/IDFV/OAID/OpenUDID/GUID/IMEI/IMSI/ICCID）、网络信息、应用列表",
                "SDK自动采集（统计/性能监控场景）；您主动触发分享时由系统分享组件调用",
                "https://www.umeng.com/",
                "https://www.umeng.com/page/policy",
                "网络权限、设备信息读取权限（统计分析所需）"
        ));

        // 移动数据分析
        sdkInfoList.add(new ThirdPartySdkInfo(
                "移动数据分析",
                "阿里云计算有限公司",
                "作为统计分析时使用的维度。",
                "应用统计分析（崩溃情况、使用情况、用户行为统计）数据上报时。",
                "设备信息（IMEI、AndroidID、操作系统、设备型号、运营商信息）",
                "SDK自动采集（统计分析数据上报时）",
                "https://www.aliyun.com/product/emas",
                "https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112071754_83380.html",
                "网络权限、设备信息读取权限（统计分析所需）"
        ));

        // 声网音频 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "声网音频SDK",
                "上海声网科技有限公司",
                "客服语音通话。",
                "您使用“专属客服”功能发起语音咨询通话时。",
                "设备品牌、设备型号、操作系统版本、CPU信息、内存使用情况、电池电量信息、屏幕分辨率、IP地址、网络接入方式和类型、频道内用户ID、传感器信息（设备的屏幕旋转方向）",
                "您主动发起客服语音通话时，SDK采集通话所需信息",
                "https://www.shengwang.cn/",
                "https://www.shengwang.cn/SDK-privacy-policy/",
                "网络权限、录音权限、修改音频设置权限（语音通话场景）"
        ));

        // 支付宝 SDK
        sdkInfoList.add(new ThirdPartySdkInfo(
                "支付宝SDK",
                "支付宝支付科技有限公司",
                "用于服务订阅、短信语音充值等场景的支付。",
                "您在“服务订阅”“短信语音充值”等场景选择支付宝支付时。",
                "支付功能所需的必要设备信息与网络信息（如设备型号、操作系统、网络状态等，具体以支付宝官方隐私说明为准）",
                "您主动发起支付时采集（授权支付宝完成支付）",
                "https://open.alipay.com/",
                "https://opendocs.alipay.com/open/54/01g6qm",
                "网络权限"
        ));

        // 阿里云云发布（应用更新）
        sdkInfoList.add(new ThirdPartySdkInfo(
                "阿里云云发布（应用更新）",
                "杭州阿里云智能科技有限公司",
                "用于版本更新。",
                "应用启动时检测新版本，下载并安装应用更新包时。",
                "设备信息（品牌、型号、CPU、分辨率、IMEI、IMSI）、系统信息（系统版本、语言）、网络信息（运营商、网络类型）",
                "SDK自动采集（检测更新/下载更新包时）",
                "https://www.aliyun.com/product/emas",
                "https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112071754_83380.html",
                "网络权限、请求安装应用权限（安装更新包时）"
        ));

        // 华为应用升级
        sdkInfoList.add(new ThirdPartySdkInfo(
                "华为应用升级",
                "华为软件技术有限公司",
                "用于版本更新。",
                "在华为手机上使用应用时，检测到新版本并通过华为应用市场能力完成应用升级时。",
                "应用基本信息、设备硬件信息（设备类型）、设备信息（产品品牌、操作系统）",
                "SDK自动采集（检测更新/应用升级时）",
                "https://developer.huawei.com/consumer/cn/",
                "https://developer.huawei.com/consumer/cn/doc/AppGallery-connect-Guides/appgallerykit-app-sdk-security-0000001714810945",
                "网络权限"
        ));

        // The list order is exactly the order of the add calls, and nothing sorts or deduplicates
        // it. Moving or inserting an entry changes where it appears for any caller that shows the
        // list in the order received.
        return sdkInfoList;
    }

    /**
     * This is the MVP teardown hook, called when the owning scope is destroyed.
     */
    @Override
    public void onDestroy() {
        // The base class runs its own teardown before this model clears its fields, which keeps
        // the base cleanup independent of this subclass's state.
        super.onDestroy();
        // Dropping the injected references lets the Gson instance and the application object be
        // reclaimed independently of any lingering reference to this model. Code added later that
        // reads these fields after teardown must expect null.
        this.gson = null;
        this.application = null;
    }
}
