/*
 * Shows the purchase page for one paid service, chosen by the integer orderType that arrives in
 * the launch intent, and hands the order on to the fill-order screen. initData reads the intent
 * and then sets up the title, the status line, the order texts, the price area, the commit button
 * and one content fragment, all by switching on orderType. Types 2, 3 and 6 get a fixed price of
 * 100. Types 1 and 4 ask the presenter for data and get their price later through showPrice. Type
 * 7 waits for a port selection that returns through onActivityResult and then asks for a price
 * through showExpenseOpenInfoPrice. The shared price field gates the commit button, and onResume
 * reloads pay info each time the screen comes back to the front.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.utils.HtmlTagHandler;
import com.ralmedor.commonhbt.utils.MoneyUtil;
import com.ralmedor.commonhbt.utils.PayUtil;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerCommodityInfoActivityComponent;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.presenter.CommodityInfoPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DiscountUserAdapter;
import com.ralmedor.oment.mvp.ui.adapter.PortFactorAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SimpleTextAdapter;
import com.ralmedor.oment.mvp.ui.fragment.OrderEnvironmentInfoFragment;
import com.ralmedor.oment.mvp.ui.fragment.OrderMonitorVipFragment;
import com.ralmedor.oment.mvp.ui.fragment.OrderPowerFragment;
import com.ralmedor.oment.mvp.ui.fragment.OrderSmsFragment;
import com.ralmedor.oment.mvp.ui.fragment.OrderSubAccountFragment;
import com.ralmedor.oment.mvp.ui.fragment.OrderVoiceFragment;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.view.XToastUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 商品详情 根据 orderType 获取服务
 */
@Route(path = "/oment/CommodityInfoActivity")
public class CommodityInfoActivity extends BaseActivity<CommodityInfoPresenter> implements CommodityInfoContract.View, CancelAdapt {
    /**
     * Filled by ButterKnife from the layout that initView returns, so none of these views exist
     * before binding.
     */
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;

    /**
     * Container that switchFragment fills with the one fragment that matches orderType.
     */
    @BindView(R2.id.fl_fragmentContainer)
    FrameLayout flFragmentContainer;
    @BindView(R2.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R2.id.ll_moneyInfo)
    LinearLayout llMoneyInfo;
    @BindView(R2.id.tv_singlePrice)
    TextView tvSinglePrice;
    @BindView(R2.id.tv_moneyInfo)
    TextView tvMoneyInfo;

    @BindView(R2.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R2.id.ll_applyDiscount)
    LinearLayout llApplyDiscount;
    @BindView(R2.id.tv_discountCall)
    TextView tvDiscountCall;
    @BindView(R2.id.iv_discountCall)
    ImageView ivDiscountCall;

    @BindView(R2.id.tv_userName)
    TextView tvUserName;
    @BindView(R2.id.tv_vipInfo)
    TextView tvVipInfo;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.tv_open_info_url)
    TextView tvOpenInfoUrl;
    @BindView(R2.id.tv_portConfig)
    TextView tvPortConfig;

    /**
     * 排污企业环保信息公开 端口选择数据
     */
    private String dataType;
    /**
     * Port ids from the last port selection that succeeded; for type 7 their count is both the
     * quantity sent for pricing and the monitorCount passed to the order screen.
     */
    private List<String> portIds;
    private List<String> portNames;
    /**
     * Raw JSON from the port selection screen; it is passed back to that screen on its next launch
     * and parsed by buildPortInfoVos.
     */
    private String resultJson;
    /**
     * Ports merged by buildPortInfoVos, or null when resultJson is empty, unparsable or an empty
     * list; it is sent to the order screen only for type 7.
     */
    private List<InvoiceOrderOpenInfoPortInfoVo> portInfoVos;

    /**
     * 0 means no price is known yet, and the commit click refuses to continue. Types 2, 3 and 6
     * set it to 100, the two price callbacks set it, and a new port selection or a failed type 7
     * price resets it to 0.
     */
    double price; //点击立即购买的价格
    /**
     * Both texts stay empty unless setupOrderTexts matched the order type; they are passed on
     * unchanged to the fill-order screen.
     */
    String orderNameTitle = "";
    String orderNameContent = "";
    //订单类型
    private int orderType;
    private String title = "";
    /**
     * Starts as the intent extra, which may be null, and is replaced by setPayInfo each time pay
     * info is reloaded.
     */
    PsOrganPayInfo payInfo;

    /**
     * All six fragments are created together with the activity, but switchFragment attaches at
     * most one of them.
     */
    OrderMonitorVipFragment monitorVipFragment = new OrderMonitorVipFragment();
    OrderSmsFragment smsFragment = new OrderSmsFragment();
    OrderVoiceFragment voiceFragment = new OrderVoiceFragment();
    OrderPowerFragment powerFragment = new OrderPowerFragment();
    OrderSubAccountFragment subAccountFragment = new OrderSubAccountFragment();
    OrderEnvironmentInfoFragment environmentInfoFragment = new OrderEnvironmentInfoFragment();
    /**
     * Names of monitoring points, written by both showPowerAmmeterList and setPortNameList, so the
     * later call wins. The price detail dialog lists them, and their size becomes monitorCount, or
     * -1 while still null.
     */
    List<String> ammeterNames;
    /**
     * Cache of discount contacts; the click handlers reuse it when it is non-empty and otherwise
     * ask the presenter again.
     */
    List<DiscountUserBean> discountUsers;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the bound views above come from it.
        return R.layout.oment_activity_base_buy;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter,
        // which updatePriceDisplay and the callbacks below rely on.
        DaggerCommodityInfoActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * readIntentExtras must run first because every later step branches on orderType or payInfo.
     * For an unknown type, setupOrderTexts opens the not-found dialog, updatePriceDisplay does
     * nothing and switchFragment attaches no fragment.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 从意图中获取 title、orderType 和 psOrganPayInfo
        readIntentExtras();

        // 设置标题
        setToolbarTitle();

        // 显示 vip 信息
        updateVipInfo();

        // 根据 orderType 设置订单文本
        setupOrderTexts();

        // 根据 orderType 设置价格和按钮行为
        updatePriceDisplay();

        // 根据 orderType 设置底部按钮
        setupCommitButton();

        // 在 orderType 上替换 fragment
        switchFragment();

    }

    /**
     * 权限点击拦截
     */
    private boolean isServiceAvailable() {
        // Sub-account purchases (type 3) never need a bound business; every other type needs at
        // least one of the three bindings.
        if (orderType == 3) {
            return true;
        }
        boolean result;
        try {
            // An exception from any check counts as no binding, so the commit click then shows the
            // bind-business message.
            result = UserInfoUtil.isHaveMonitor() || UserInfoUtil.isHavePower() || UserInfoUtil.isHaveQianAnPs();
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    private void showPaymentNoticeDialog() {
        String monitorPsId = SharedPreferencesUtils.getValue(this, "keyMonitorPsId", "").toString();
        boolean showPayRule = (boolean) SharedPreferencesUtils.getValue(this, monitorPsId + "showPayRule", false);
        if (showPayRule) {
            return;
        }
        View view = LayoutInflater.from(CommodityInfoActivity.this).inflate(R.layout.oment_dialog_payment_notice, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(CommodityInfoActivity.this).setView(view).setCancelable(false);
        AlertDialog paymentDialog = builder.create();

        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText("收费须知");
        CheckBox cbAgree = view.findViewById(R.id.cb_agree);

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtils.putValue(CommodityInfoActivity.this, monitorPsId + "showPayRule", true);
                    if (paymentDialog != null) {
                        if (!paymentDialog.isShowing()) {
                            paymentDialog.show();
                        } else {
                            paymentDialog.dismiss();
                        }
                    }
                }
            }
        });


        if (paymentDialog != null) {
            if (!paymentDialog.isShowing()) {
                paymentDialog.show();
            } else {
                paymentDialog.dismiss();
            }
        }
    }

    private void readIntentExtras() {
        // If there is no intent the fields keep their defaults: empty title, type 0 and null
        // payInfo.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            orderType = intent.getIntExtra("orderType", 0);
            payInfo = (PsOrganPayInfo) intent.getSerializableExtra("payInfo");
        }
    }

    /**
     * 根据 orderType 替换 fragment
     */
    private void switchFragment() {
        // For a type outside 1, 2, 3, 4, 6 and 7 the transaction is begun but never committed, so
        // the container stays empty.
        FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        switch (orderType) {
            case 1:
                transaction.replace(R.id.fl_fragmentContainer, monitorVipFragment);
                transaction.commit();
                break;
            case 2:
                transaction.replace(R.id.fl_fragmentContainer, smsFragment);
                transaction.commit();
                break;
            case 3:
                transaction.replace(R.id.fl_fragmentContainer, subAccountFragment);
                transaction.commit();
                break;
            case 4:
                transaction.replace(R.id.fl_fragmentContainer, powerFragment);
                transaction.commit();
                break;
            case 6:
                transaction.replace(R.id.fl_fragmentContainer, voiceFragment);
                transaction.commit();
                break;
            case 7:
                transaction.replace(R.id.fl_fragmentContainer, environmentInfoFragment);
                transaction.commit();
                break;
        }
    }

    /**
     * 根据 orderType 设置标题
     */
    private void setToolbarTitle() {
        publicToolbarTitle.setText(title);
    }

    /**
     * 更新用户信息和 VIP 信息显示
     */
    private void updateVipInfo() {
        tvUserName.setText(SharedPreferencesUtils.getValue(this, "organName", "").toString());
        // Starts empty so that a null payInfo or an unmatched type clears any earlier text, for
        // example when setPayInfo calls this again.
        String info = "";
        // The sub-account line is fixed text and does not need payInfo, so it works even when the
        // intent held no pay info.
        if (orderType == 3) {
            info = "子账号数量上限购买";
        } else if (payInfo != null) {
            try {
                switch (orderType) {
                    case 1:
                        // A null formatted date leaves info empty, so no "到期" text is shown.
                        String onlineTimeoutDate = DateUtils.formatDate(payInfo.getOnlineTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
                        if (onlineTimeoutDate != null) {
                            info = onlineTimeoutDate + "到期";
                        }
                        break;
                    case 2:
                        // Remaining count is purchased minus used; for example 1000 bought and 250
                        // used shows "剩余750条". Type 6 works the same way for voice calls.
                        info = "剩余" + (payInfo.getSmsCount() - payInfo.getSmsUseCount()) + "条";
                        break;
                    case 4:
                        String powerTimeoutDate = DateUtils.formatDate(payInfo.getPowerTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
                        if (powerTimeoutDate != null) {
                            info = powerTimeoutDate + "到期";
                        }
                        break;
                    case 6:
                        info = "剩余" + (payInfo.getVoiceCount() - payInfo.getVoiceUseCount()) + "次";
                        break;
                    case 7:
                        String openInfoTimeoutDate = DateUtils.formatDate(payInfo.getOpenInfoTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
                        if (openInfoTimeoutDate != null) {
                            info = openInfoTimeoutDate + "到期";
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvVipInfo.setText(info);
    }


    /**
     * 设置提交按钮的点击事件
     */
    private void setupCommitButton() {
        // Only attaches the listener; the texts and enabled state come from setupOrderTexts and
        // updatePriceDisplay.
        if (btnCommit != null) {
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 权限点击拦截
                    if (isServiceAvailable()) {
                        // Blocks purchases while the price is unknown, such as before a type 1, 4
                        // or 7 price has arrived or after a failed price request reset it.
                        if (price == 0) {
                            showMessage("正在计算价格，请稍等");
                            return;
                        }
                        // Only users with a monitor binding who buy an SMS (2) or voice (6)
                        // package see the reminder first; everyone else goes straight to the order
                        // screen.
                        if (UserInfoUtil.isHaveMonitor()) {
                            if (orderType == 2 || orderType == 6) {
                                boolean isOnlinePsPay = UserInfoUtil.isOnlinePsPay();
                                // Dates come from shared preferences as plain strings and default
                                // to empty, which gives a message with a blank date.
                                String onlineTimeoutDate = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "onlineTimeoutDate", "").toString();
                                String powerTimeoutDate = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "powerTimeoutDate", "").toString();
                                String message = "";
                                // Types 2 and 6 build the same text: one paragraph about the
                                // monitoring service and, when a power binding exists, a second
                                // paragraph about the metering service.
                                if (orderType == 2) {
                                    if (isOnlinePsPay) {
                                        message = "您的自动监控预警服务将在" + onlineTimeoutDate + "过期，过期后将无法接收自动监控报警预警，如需继续使用，请在我的-服务订阅-自动监控模块订阅自动监控预警服务。";
                                    } else {
                                        message = "您的自动监控预警服务已过期，无法接收自动监控报警预警，如需使用，请在我的-服务订阅-自动监控模块订阅自动监控预警服务。";
                                    }
                                    if (UserInfoUtil.isHavePower()) {
                                        // message is always non-empty here, so the power paragraph
                                        // always starts on a new line.
                                        if (!TextUtils.isEmpty(message)) {
                                            message += "\n";
                                        }
                                        boolean isPowerPsPay = UserInfoUtil.isPowerPsPay();
                                        if (isPowerPsPay) {
                                            message = message + "您的分表计电预警服务将在" + powerTimeoutDate + "过期，过期后将无法接收分表计电报警预警，如需继续使用，请在我的-服务订阅-分表计电模块订阅分表计电预警服务。";
                                        } else {
                                            message = message + "您的分表计电预警服务已过期，无法接收分表计电报警预警，如需使用，请在我的-服务订阅-分表计电模块订阅分表计电预警服务。";
                                        }
                                    }
                                } else if (orderType == 6) {
                                    if (isOnlinePsPay) {
                                        message = "您的自动监控预警服务将在" + onlineTimeoutDate + "过期，过期后将无法接收自动监控报警预警，如需继续使用，请在我的-服务订阅-自动监控模块订阅自动监控预警服务。";
                                    } else {
                                        message = "您的自动监控预警服务已过期，无法接收自动监控报警预警，如需使用，请在我的-服务订阅-自动监控模块订阅自动监控预警服务。";
                                    }
                                    if (UserInfoUtil.isHavePower()) {
                                        if (!TextUtils.isEmpty(message)) {
                                            message += "\n";
                                        }
                                        boolean isPowerPsPay = UserInfoUtil.isPowerPsPay();
                                        if (isPowerPsPay) {
                                            message = message + "您的分表计电预警服务将在" + powerTimeoutDate + "过期，过期后将无法接收分表计电报警预警，如需继续使用，请在我的-服务订阅-分表计电模块订阅分表计电预警服务。";
                                        } else {
                                            message = message + "您的分表计电预警服务已过期，无法接收分表计电报警预警，如需使用，请在我的-服务订阅-分表计电模块订阅分表计电预警服务。";
                                        }
                                    }
                                }
                                // Cancel only closes the dialog; only the positive button goes on
                                // to the order screen.
                                new MaterialDialog.Builder(getActivity())
                                        .title("提醒")
                                        .content(message)
                                        .positiveText("确定")
                                        .negativeText("取消")
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                navigateToFillOrder();
                                            }
                                        }).show();
                            } else {
                                navigateToFillOrder();
                            }
                        } else {
                            navigateToFillOrder();
                        }
                    } else {
                        showMessage("请先绑定业务，再进行订阅！");
                    }
                }
            });
        }
    }

    /**
     * 跳转到填写订单
     */
    private void navigateToFillOrder() {
        int monitorCount;
        // Type 7 counts the selected ports, for example 3 ports gives 3. Other types count the
        // loaded point names, or pass -1 when none were ever loaded.
        if (orderType == 7 && portIds != null) {
            monitorCount = portIds.size();
        } else {
            monitorCount = ammeterNames == null ? -1 : ammeterNames.size();
        }
        // orderPrice joins a double to a string, so a price of 100 is sent as "¥100.0". unitPrice
        // is the real price only when PayUtil.isReleasePay() is true; otherwise it is fixed at
        // 0.01.
        Postcard postcard = ARouter.getInstance().build("/oment/FillOrderActivity")
                .withString("orderNameTitle", orderNameTitle)
                .withString("orderNameContent", orderNameContent)
                .withInt("orderType", orderType)
                .withInt("monitorCount", monitorCount)
                .withString("orderPrice", "¥" + price)
                .withDouble("unitPrice", PayUtil.isReleasePay() ? price : 0.01);
        if (orderType == 7) {
            // The value is either null or the ArrayList built by buildPortInfoVos, so the cast to
            // Serializable holds.
            postcard.withSerializable("portInfoVos", (Serializable) portInfoVos);
        }
        postcard.navigation(getActivity());
    }


    /**
     * 根据 orderType 设置订单文本
     */
    private void setupOrderTexts() {
        // The button text is set here, but updatePriceDisplay may then disable the button for the
        // same type.
        switch (orderType) {
            case 1:
                orderNameTitle = "自动监控\n服务";
                orderNameContent = "企业环保通自动监控预警服务";
                btnCommit.setText("立即订阅");
                break;
            case 2:
                orderNameTitle = "短信包\n¥100/1000条";
                orderNameContent = "企业环保通短信套餐";
                btnCommit.setText("立即充值");
                break;
            case 3:
                orderNameTitle = "子账号\n增购";
                orderNameContent = "企业环保通子账号增购服务";
                btnCommit.setText("立即购买");
                break;
            case 4:
                orderNameTitle = "分表计电\n服务";
                orderNameContent = "企业环保通分表计电服务";
                btnCommit.setText("立即订阅");
                break;
            case 6:
                orderNameTitle = "语音包\n¥100/200次";
                orderNameContent = "企业环保通语音套餐";
                btnCommit.setText("立即充值");
                break;
            case 7:
                // Type 7 also shows the port setup entry and the link to the disclosure address
                // page.
                tvPortConfig.setVisibility(View.VISIBLE);
                initOpenInfoUrl();
                orderNameTitle = "排污企业\n环保信息公开";
                orderNameContent = "排污企业环保信息公开服务";
                btnCommit.setText("立即订阅");
                break;
            default:
                showServiceNotFound();
        }
    }

    private void initOpenInfoUrl() {
        // Also called again after a trial succeeds; setting the listener again just replaces the
        // earlier one.
        tvOpenInfoUrl.setVisibility(View.VISIBLE);
        tvOpenInfoUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/oment/OpenInfoUrlActivity").navigation(CommodityInfoActivity.this);
            }
        });
    }


    /**
     * 根据 orderType 更新价格显示
     * orderType: 1 自动监控服务 2 短信套餐 3 子账号 4 分表计电 6 语音套餐 7排污企业环保信息公开服务
     */
    private void updatePriceDisplay() {
        // Types 1 and 4 show a "counting" text and start presenter loads; 2 and 6 need an online
        // or power payment; 3 is fixed; 7 waits for a port selection before it can be priced.
        switch (orderType) {
            case 1:
                tvSinglePrice.setText(getString(R.string.chbt_text_money_counting));
                mPresenter.loadPortNames();
                break;
            case 2:
                // Without either payment the early return leaves price at 0 and the button
                // disabled, and no price is shown.
                if (!UserInfoUtil.isOnlinePsPay() && !UserInfoUtil.isPowerPsPay()) {
                    tvSinglePrice.setText(getString(R.string.oment_tip_need_buy_vip));
                    tvSinglePrice.setMaxLines(2);
                    btnCommit.setEnabled(false);
                    return;
                }
                price = 100;
                if (tvSinglePrice != null) {
                    tvSinglePrice.setText(MoneyUtil.formatPrice(this, price, null, false));
                }
                break;
            case 3:
                price = 100;
                // The price field holds 100 while the text shows the per-account yearly rate.
                tvSinglePrice.setText("100元/个/年");
                btnCommit.setEnabled(true);
                break;
            case 4:
                tvSinglePrice.setText(getString(R.string.chbt_text_money_counting));
                mPresenter.loadAmmeterList();
                break;
            case 6:
                if (!UserInfoUtil.isOnlinePsPay() && !UserInfoUtil.isPowerPsPay()) {
                    tvSinglePrice.setText(getString(R.string.oment_tip_need_buy_vip));
                    tvSinglePrice.setMaxLines(2);
                    btnCommit.setEnabled(false);
                    return;
                }
                price = 100;
                if (tvSinglePrice != null) {
                    tvSinglePrice.setText(MoneyUtil.formatPrice(this, price, null, false));
                }
                break;
            case 7:
                tvPortConfig.setVisibility(View.VISIBLE);
                // Opens the selection screen for a result under REQUEST_CODE_PORT_SELECT. Earlier
                // choices are passed back only when they are non-empty, so the first launch
                // carries neither extra.
                tvPortConfig.setOnClickListener(view -> {
                    Postcard postcard = ARouter.getInstance().build("/oment/PortFactorSelectActivity");
                    if (!TextUtils.isEmpty(dataType)) {
                        postcard.withString("dataType", dataType);
                    }
                    if (!TextUtils.isEmpty(resultJson)) {
                        postcard.withString("resultJson", resultJson);
                    }
                    postcard.navigation(this, REQUEST_CODE_PORT_SELECT);
                });
                // The price area stays hidden and commit disabled until onActivityResult triggers
                // a price and showExpenseOpenInfoPrice arrives.
                llMoneyInfo.setVisibility(View.GONE);
                tvMoneyInfo.setVisibility(View.GONE);
                btnCommit.setEnabled(false);
                break;
            default:
                break;
        }
    }

    private void showServiceNotFound() {
        // Hides the buy bar so nothing can be ordered, and the dialog cannot be dismissed; its
        // only button finishes the activity.
        llBuy.setVisibility(View.GONE);
        new MaterialDialog.Builder(CommodityInfoActivity.this)
                .content("未查询到该服务")
                .cancelable(false)
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        killMyself();
                    }
                }).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty or null messages are dropped instead of showing an empty snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPrice(boolean isDiscount, double originalPrice, double price, String priceDetailInfo) {
        // 根据是否有优惠显示按钮信息
        boolean showOrderLayout = originalPrice > price && isDiscount;
        // Storing the price here is what lets the commit click continue for types 1 and 4.
        this.price = price;
        tvMoneyInfo.setVisibility(View.VISIBLE);
        // The listener captures this call's price and detail text, so each new price replaces the
        // earlier dialog contents.
        tvMoneyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPriceDetailDialog(price, priceDetailInfo);
            }
        });
        if (tvSinglePrice != null) {
            // Yearly services (1, 4 and 7) show the price with a per-year unit; the packages show
            // it without one.
            if (orderType == 1 || orderType == 4 || orderType == 7) {
                tvSinglePrice.setText(MoneyUtil.formatPrice(this, price, "年", false));
            } else {
                tvSinglePrice.setText(MoneyUtil.formatPrice(this, price, null, false));
            }
        }
        if (tvOriginalPrice != null) {
            tvOriginalPrice.setVisibility(showOrderLayout ? View.VISIBLE : View.GONE);
            if (showOrderLayout) {
                tvOriginalPrice.setText(Html.fromHtml("<p><s>￥" + originalPrice + (orderType == 1 || orderType == 4 || orderType == 7 ? "/年" : "") + "</s></p>"));
            }
        }

        if (llApplyDiscount != null) {
            // The apply-for-discount row is shown only when no discount is active.
            llApplyDiscount.setVisibility(isDiscount ? View.GONE : View.VISIBLE);
            // Text and icon share the same logic: reuse the cached contacts, or load them with
            // isOnDetail true so the dialog opens once they arrive.
            tvDiscountCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discountUsers == null || discountUsers.size() == 0) {
                        mPresenter.loadDiscountUsers(true);
                    } else {
                        showDiscountUserList(true, discountUsers);
                    }
                }
            });
            ivDiscountCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 优惠人员列表
                    if (discountUsers == null || discountUsers.size() == 0) {
                        mPresenter.loadDiscountUsers(true);
                    } else {
                        showDiscountUserList(true, discountUsers);
                    }
                }
            });
        }
    }


    @Override
    public void showPowerAmmeterList(List<String> lineNames) {
        // Shares its field with setPortNameList, so the later of the two calls decides the list
        // and monitorCount.
        this.ammeterNames = lineNames;
    }

    @Override
    public void showDiscountUserList(boolean isOnDetail, List<DiscountUserBean> discountUsers) {
        // The list is cached even when isOnDetail is false, so a load done without a dialog still
        // fills the cache that later clicks reuse.
        this.discountUsers = discountUsers;
        if (!isOnDetail) {
            return;
        }
        // An empty or null list shows a warning and keeps the empty cache, so the next click asks
        // the presenter again.
        if (discountUsers == null || discountUsers.size() == 0) {
            XToastUtils.warning("未获取到联系方式");
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.oment_dialog_bottom_vip_contact, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Only yearly services show the contact sheet; for other types the method returns before
        // the dialog is shown.
        if (orderType == 1 || orderType == 4 || orderType == 7) {
            // The adapter reads the discountUsers field, which was set from the argument at the
            // top of this method.
            setupDiscountUserList(recyclerView);
        } else {
            return;
        }
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs after show(), so the sheet background is made transparent once the dialog is on
        // screen.
        WidgetUtils.transparentBottomSheetDialogBackground(dialog);
    }

    /**
     * Links the launch of the port selection screen in updatePriceDisplay to the result handled
     * below.
     */
    private static final int REQUEST_CODE_PORT_SELECT = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing, and the earlier selection and price stay in
        // place.
        if (requestCode == REQUEST_CODE_PORT_SELECT && resultCode == RESULT_OK && data != null) {
            dataType = data.getStringExtra("dataType");
            portIds = data.getStringArrayListExtra("portIds");
            portNames = data.getStringArrayListExtra("portNames");
            resultJson = data.getStringExtra("resultJson");
            // Must run after dataType and resultJson are assigned above, because buildPortInfoVos
            // reads both fields.
            portInfoVos = buildPortInfoVos();
            // A non-empty selection resets price to 0 and disables commit until
            // showExpenseOpenInfoPrice or showGetPriceFail answers; an empty list keeps the
            // earlier state.
            if (portIds != null && !portIds.isEmpty()) {
                price = 0;
                btnCommit.setEnabled(false);
                llMoneyInfo.setVisibility(View.VISIBLE);
                tvSinglePrice.setText(getString(R.string.chbt_text_money_counting));
                tvSinglePrice.setOnClickListener(null);
                // The price is requested again for the number of selected ports.
                mPresenter.loadExpenseOpenPrice(portIds.size());
            }
        }
    }

    @Override
    public void showExpenseOpenInfoPrice(boolean isDiscount, double originalPrice, double price, String priceDetailInfo) {
        // 根据是否有优惠显示按钮信息
        boolean showOrderLayout = originalPrice > price && isDiscount;
        this.price = price;
        llMoneyInfo.setVisibility(View.VISIBLE);
        tvSinglePrice.setText(MoneyUtil.formatPrice(this, price, "年", false));
        tvSinglePrice.setOnClickListener(null);
        // The lambda captures this call's price, so the detail sheet matches the latest quote.
        tvMoneyInfo.setOnClickListener(view -> showPriceDetailDialog(price, priceDetailInfo));
        btnCommit.setEnabled(true);
        if (tvOriginalPrice != null) {
            tvOriginalPrice.setVisibility(showOrderLayout ? View.VISIBLE : View.GONE);
            if (showOrderLayout) {
                tvOriginalPrice.setText(Html.fromHtml("<p><s>￥" + originalPrice + "/年</s></p>"));
            }
        }

        if (llApplyDiscount != null) {
            // Same discount entry handling as in showPrice; the listeners are replaced on each
            // price update.
            llApplyDiscount.setVisibility(isDiscount ? View.GONE : View.VISIBLE);
            tvDiscountCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discountUsers == null || discountUsers.size() == 0) {
                        mPresenter.loadDiscountUsers(true);
                    } else {
                        showDiscountUserList(true, discountUsers);
                    }
                }
            });
            ivDiscountCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 优惠人员列表
                    if (discountUsers == null || discountUsers.size() == 0) {
                        mPresenter.loadDiscountUsers(true);
                    } else {
                        showDiscountUserList(true, discountUsers);
                    }
                }
            });
        }
    }

    @Override
    public void showGetPriceFail(String errorMessage) {
        // A null or empty message falls back to a generic failure text.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "获取价格失败！";
        }
        // For type 7 the price area is hidden and price reset to 0, so the user must select ports
        // again to get a new quote. Other types keep the area and show the failure inside the
        // price text.
        if (orderType == 7) {
            price = 0;
            btnCommit.setEnabled(false);
            llMoneyInfo.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
            tvMoneyInfo.setVisibility(View.GONE);
            XToastUtils.error(errorMessage);
        } else {
            tvSinglePrice.setText("获取价格失败，请稍后再试");
            btnCommit.setEnabled(false);
            XToastUtils.error(errorMessage);
        }
    }

    @Override
    public void showOpenInfoTrialSuccess() {
        // Stores the open-info payment flag, then shows the disclosure link and refreshes the
        // token in the background with the stored refresh token.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "sp_auth_open_info_ps_pay", true);
        initOpenInfoUrl();
        XToastUtils.success("配置成功，可以点击查看信息公开地址提前预览效果");
        String refreshToken = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "refreshToken", "").toString();
        UserInfoUtil.refreshTokenAsync(getActivity(), refreshToken);
    }

    @Override
    public void showGetPriceNoAmmeter() {
        // Disables commit without changing price, so the message stays until another price
        // callback.
        tvSinglePrice.setText("未获取到监测点信息");
        btnCommit.setEnabled(false);
    }

    @Override
    public void setPayInfo(PsOrganPayInfo payInfo) {
        // Replaces the intent-supplied pay info with freshly loaded data and rebuilds the status
        // line from it.
        this.payInfo = payInfo;
        updateVipInfo();
    }

    @Override
    public void setPortNameList(List<String> portNameList) {
        // Writes the same field as showPowerAmmeterList, which the price detail list and
        // monitorCount both read.
        ammeterNames = portNameList;
    }

    private void showPriceDetailDialog(double price, String priceDetailInfo) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.oment_dialog_bottom_vip, null);
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        TextView tvPriceDetailInfo = rootView.findViewById(R.id.tv_priceDetailInfo);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Builds HTML with custom myFont tags that HtmlTagHandler turns into sized text; for
        // example the 14 and 18 dp sizes become about 28 and 36 px at density 2.
        String priceStr = MoneyUtil.formatMoney(price);
        int priceUnitTextSize = ArmsUtils.dip2px(getActivity(), 14f);
        int priceTextSize = ArmsUtils.dip2px(getActivity(), 18f);
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty("")) {
            sb.append("<b>");
        }
        String value = sb.toString() +
                "<myFont size='" + priceUnitTextSize + "px'>¥</myFont>" +
                "<myFont size='" + priceTextSize + "px'>" + priceStr + "</myFont>";
        CharSequence spanned = HtmlCompat.fromHtml(
                value,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                new HtmlTagHandler("myFont"));
        tvPrice.setText(spanned);
        tvPriceDetailInfo.setText(priceDetailInfo);
        // Only yearly services show this sheet with the point names; for other types the method
        // returns before show(), so no sheet appears.
        if (this.orderType == 1 || this.orderType == 4 || this.orderType == 7) {
            setupNameList(recyclerView, this.ammeterNames);
        } else {
            return;
        }
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WidgetUtils.transparentBottomSheetDialogBackground(dialog);
    }

    /**
     * 设置监测点名称列表
     *
     * @param recyclerView 列表控件
     * @param lineNames    名称列表
     */
    private void setupNameList(RecyclerView recyclerView, List<String> lineNames) {
        // Vertical list of plain name rows backed by the list passed in.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        SimpleTextAdapter adapter = new SimpleTextAdapter(lineNames);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置优惠人员列表
     *
     * @param recyclerView 列表控件
     */
    private void setupDiscountUserList(RecyclerView recyclerView) {
        // The divider is added to a freshly inflated RecyclerView, so each dialog gets exactly
        // one.
        recyclerView.addItemDecoration(new DividerItemDecorationMatchParent(getActivity()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        DiscountUserAdapter adapter = new DiscountUserAdapter(this, discountUsers);
        recyclerView.setAdapter(adapter);

    }

    private List<InvoiceOrderOpenInfoPortInfoVo> buildPortInfoVos() {
        // Returns null for empty JSON, a parse failure or an empty result list. If every entry is
        // skipped below, it returns an empty list instead.
        if (TextUtils.isEmpty(resultJson)) {
            return null;
        }
        List<PortFactorAdapter.SelectionResult> results;
        try {
            results = new Gson().fromJson(resultJson, new TypeToken<List<PortFactorAdapter.SelectionResult>>() {
            }.getType());
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        if (results == null || results.isEmpty()) {
            return null;
        }
        String organId = UserInfoUtil.getOrganId();
        String psId = UserInfoUtil.getMonitorPsId();
        // Read once so every merged port carries the same data type.
        String currentDataType = dataType;
        // 按端口合并，同一端口的污染物编码以逗号拼接
        Map<String, InvoiceOrderOpenInfoPortInfoVo> portVoMap = new LinkedHashMap<>();
        for (PortFactorAdapter.SelectionResult result : results) {
            // Entries without a port id or a pollutant code are skipped and never create a port.
            if (result == null
                    || TextUtils.isEmpty(result.portId)
                    || TextUtils.isEmpty(result.pollutantCode)) {
                continue;
            }
            InvoiceOrderOpenInfoPortInfoVo portInfoVo = portVoMap.get(result.portId);
            if (portInfoVo == null) {
                portInfoVo = new InvoiceOrderOpenInfoPortInfoVo();
                portInfoVo.setPortId(result.portId);
                portInfoVo.setPortName(result.portName);
                // Port-level fields come from the first entry of each port, and the alias falls
                // back to the port name when empty.
                portInfoVo.setPortAlias(TextUtils.isEmpty(result.portAlias) ? result.portName : result.portAlias);
                portInfoVo.setPortTypeId(result.portTypeId);
                portInfoVo.setDataType(currentDataType);
                portInfoVo.setOrganId(organId);
                portInfoVo.setPsId(psId);
                portInfoVo.setPollutantCodes(result.pollutantCode);
                portVoMap.put(result.portId, portInfoVo);
            } else {
                portInfoVo.setPollutantCodes(portInfoVo.getPollutantCodes() + "," + result.pollutantCode);
            }
        }
        // A new list of the merged values; this is the type 7 object sent to the fill-order
        // screen.
        return new ArrayList<>(portVoMap.values());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start after initData, so the
        // status line reflects the latest purchases once setPayInfo is called.
        mPresenter.loadPayInfo();
    }

    @Override
    public Activity getActivity() {
        // Gives the view contract, the dialogs and the navigation calls the activity itself as
        // their context.
        return this;
    }

}
