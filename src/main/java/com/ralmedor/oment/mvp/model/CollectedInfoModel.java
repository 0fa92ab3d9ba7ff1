/*
 * Builds the fixed, user-facing list of personal information the app says it collects, in three
 * sections: account, device and behavior. Each call to getCollectedInfoGroups runs the static
 * builder, which creates new group and item objects in a fixed order. Each item gets a name, a
 * purpose, a trigger text and a collected-count label. Only the phone and nickname labels depend
 * on runtime state, and they are read from UserInfoUtil at build time. The injected Gson and
 * Application references are released in onDestroy.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.oment.mvp.contract.CollectedInfoContract;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CollectedInfoModel extends BaseModel implements CollectedInfoContract.Model {
    /**
     * Trigger text shared by all four device-group items, so editing it changes each of them at
     * once.
     */
    private static final String triggerDescription = "用户每次打开APP时，每次判断安全风控事件时";

    /**
     * Filled by CollectedInfoModel_MembersInjector after construction, so it is still null inside
     * the constructor; package-private visibility is what lets that injector assign it.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CollectedInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Delegates to the static builder, so every call returns a new list that reflects the phone
     * and nickname stored at that moment.
     */
    @Override
    public List<CollectedInfoGroup> getCollectedInfoGroups() {
        return buildCollectedInfoGroups();
    }

    /**
     * Clears the injected references when the framework destroys the model; the static builder
     * reads neither field, so it still works afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Type codes set on the groups as 1, 2 and 3, in the same order the groups are appended to the
     * list.
     */
    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_DEVICE = 2;
    public static final int TYPE_BEHAVIOR = 3;

    /**
     * The only two status labels in use: one for nothing collected and one for a single collected
     * record.
     */
    public static final String STATUS_COLLECTED_NONE = "已收集0条";
    public static final String STATUS_COLLECTED_ONE = "已收集1条";

    /**
     * Appends the groups in the order account, device, behavior, each keeping its items in
     * insertion order: six account, four device and five behavior items. It reads no instance
     * state, so it can be called without a model instance.
     */
    public static List<CollectedInfoGroup> buildCollectedInfoGroups() {
        List<CollectedInfoGroup> groups = new ArrayList<>();

        // A. Account info
        CollectedInfoGroup accountGroup = new CollectedInfoGroup();
        accountGroup.setType(TYPE_ACCOUNT);
        accountGroup.setGroupName("用户账号信息");
        accountGroup.setGroupDesc("以下信息与您的企业环保通账号直接相关，多为您在注册及完善账号资料时主动提供：");
        List<CollectedInfoItem> accountItems = new ArrayList<>();
        accountItems.add(new CollectedInfoItem("账号名",
                "用于您登录企业环保通APP，并作为关联环保业务系统时的使用人账号标识。",
                "您注册账号、登录APP时",
                STATUS_COLLECTED_ONE));
        // TextUtils.isEmpty treats both null and "" as empty, so a missing phone gives the zero
        // label and any non-empty value gives the one label.
        accountItems.add(new CollectedInfoItem("手机号",
                "用于登录认证与账号安全绑定（便于找回密码）；关联环保业务系统确认企业使用人身份；设置报警接收人时用于接收报警消息。",
                "您注册登录、关联环保业务系统、设置报警接收人、绑定安全手机号时",
                TextUtils.isEmpty(UserInfoUtil.getPhone()) ? STATUS_COLLECTED_NONE : STATUS_COLLECTED_ONE));
        // Same rule as the phone item, applied to the stored user name.
        accountItems.add(new CollectedInfoItem("昵称",
                "用于在APP内进行展示，并在系统消息中称呼您。",
                "您完善个人资料、设置昵称时",
                TextUtils.isEmpty(UserInfoUtil.getUserName()) ? STATUS_COLLECTED_NONE : STATUS_COLLECTED_ONE));
        accountItems.add(new CollectedInfoItem("登录密码",
                "用于登录APP时的身份验证，保障您账号的安全；您可在账号与安全中修改登录密码。",
                "您注册设置密码、登录验证或修改密码时",
                STATUS_COLLECTED_ONE));
        // Company name and credit code use the zero label unconditionally, whatever user data is
        // stored.
        accountItems.add(new CollectedInfoItem("企业名称",
                "用于确认企业环保业务使用人身份，关联并展示您企业的环保业务系统数据。",
                "您注册或完善企业信息（含扫描营业执照识别）、关联环保业务系统时",
                STATUS_COLLECTED_NONE));
        accountItems.add(new CollectedInfoItem("企业统一社会信用代码",
                "用于企业实名认证、识别营业执照信息，作为您企业的唯一主体标识。",
                "您注册或完善企业信息、扫描营业执照识别时",
                STATUS_COLLECTED_NONE));
        accountGroup.setItems(accountItems);
        groups.add(accountGroup);

        // B. Device info
        CollectedInfoGroup deviceGroup = new CollectedInfoGroup();
        deviceGroup.setType(TYPE_DEVICE);
        deviceGroup.setGroupName("用户设备信息");
        deviceGroup.setGroupDesc("为保障业务功能的正常运行与安全，我们及接入的第三方SDK会在对应业务功能场景下自动采集以下设备相关信息：");
        List<CollectedInfoItem> deviceItems = new ArrayList<>();
        deviceItems.add(new CollectedInfoItem("设备标识信息（IMEI、IMSI、MAC地址、设备序列号、硬件序列号、SIM卡序列号、ICCID、Android ID、OAID、IDFA、IDFV、OpenUDID、GUID）",
                "用于生成订单、推送报警消息、崩溃分析、APP热修复、版本更新等场景的设备识别与安全保障。",
                triggerDescription,
                STATUS_COLLECTED_ONE));
        deviceItems.add(new CollectedInfoItem("系统与硬件信息（设备型号、设备品牌、手机型号、操作系统版本及语言、系统设置与属性、CPU信息、屏幕分辨率）",
                "用于崩溃分析定位问题、版本更新时匹配安装包等。",
                triggerDescription,
                STATUS_COLLECTED_ONE));
        deviceItems.add(new CollectedInfoItem("网络信息（IP地址、网络类型、运营商信息、Wi-Fi状态、Wi-Fi参数、Wi-Fi列表、SSID、BSSID）",
                "用于生成订单、崩溃分析、意见反馈、APP热修复、版本更新等场景的网络状态判断与数据传输。",
                triggerDescription,
                STATUS_COLLECTED_ONE));
        deviceItems.add(new CollectedInfoItem("应用列表 / 软件安装列表",
                "用于推送通道可用性判断、崩溃分析、APP热修复及安全风控。",
                triggerDescription,
                STATUS_COLLECTED_ONE));
        deviceGroup.setItems(deviceItems);
        groups.add(deviceGroup);

        // C. Behavior info
        CollectedInfoGroup behaviorGroup = new CollectedInfoGroup();
        behaviorGroup.setType(TYPE_BEHAVIOR);
        behaviorGroup.setGroupName("用户行为信息");
        behaviorGroup.setGroupDesc("以下信息与您使用APP过程中的行为相关，包括主动上传的资料附件、报警接收人设置、客服沟通记录，以及服务购买与交易记录：");
        List<CollectedInfoItem> behaviorItems = new ArrayList<>();
        behaviorItems.add(new CollectedInfoItem("上传的图片",
                "用于找回账号时上传证明材料、意见反馈与专属客服时上传问题相关附件，以便处理您的请求。",
                "您找回账号、提交意见反馈或咨询专属客服并上传图片时",
                STATUS_COLLECTED_ONE));
        behaviorItems.add(new CollectedInfoItem("支付信息（支付时间、支付金额、支付渠道等）",
                "用于购买短信包、语音包等服务时生成订单并完成支付校验。",
                "您购买短信包、语音包等服务发起支付时",
                STATUS_COLLECTED_ONE));
        behaviorItems.add(new CollectedInfoItem("订阅与订单记录（购买的服务内容、订单状态等）",
                "用于“我的-服务订阅”“短信语音充值”中查询订阅服务及订单、开具发票。",
                "您在“我的-服务订阅”“短信语音充值”中查询服务/订单、申请开票时",
                STATUS_COLLECTED_ONE));
        behaviorItems.add(new CollectedInfoItem("手机号/姓名",
                "出现异常情况，短信/语音通知手机号码",
                "配置报警接收人",
                STATUS_COLLECTED_ONE));
        // Chat history is the only behavior item fixed to the zero label.
        behaviorItems.add(new CollectedInfoItem("客服聊天记录",
                "用于查询历史客服聊天记录，分析用户常见问题和建议需求",
                "您使用客服功能发起咨询",
                STATUS_COLLECTED_NONE));
        behaviorGroup.setItems(behaviorItems);
        groups.add(behaviorGroup);

        return groups;
    }
}
