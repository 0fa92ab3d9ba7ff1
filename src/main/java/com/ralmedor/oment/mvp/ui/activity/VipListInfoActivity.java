/*
 * Shows a list of paid service items picked by the "type" intent extra, fills in each item's
 * expiry date or remaining count from pay info, and opens a purchase screen when an item is
 * tapped. initData reads the type, sets the title, builds the fixed item list and its
 * RecyclerView, then wires pull-to-refresh and the history-order button. Pay info is requested
 * from the presenter on every onResume and on each pull-down. setPayInfo, the contract's callback
 * for that info, stores it, rewrites the items' second lines in place and notifies the adapter.
 * Item clicks read the stored pay info, so a tap before it arrives only shows an error toast.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerVipListInfoComponent;
import com.ralmedor.oment.mvp.contract.VipListInfoContract;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.VipListInfoBean;
import com.ralmedor.oment.mvp.presenter.VipListInfoPresenter;
import com.ralmedor.oment.mvp.ui.adapter.VipListAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.view.XToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * ARouter reaches this screen by this path, which differs from the class name; callers pass the
 * "type" string extra that readIntentType reads. CancelAdapt is the AutoSize marker that leaves
 * this screen out of its density adaptation.
 */
@Route(path = "/oment/VipPrivilegeActivity")
public class VipListInfoActivity extends BaseActivity<VipListInfoPresenter> implements VipListInfoContract.View,VipListAdapter.onItemClickListener, CancelAdapt {
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.smartRefreshLayout_vipListInfo)
    SmartRefreshLayout smartRefreshLayoutVipListInfo;
    @BindView(R2.id.tv_historyOrder)
    TextView tvHistoryOrder;
    private String type;//1服务订阅，2短信语音

    /**
     * Rows shown by the list, built once in initItems and later changed in place. The update
     * methods find rows by their main text, so the labels act as keys here and in onItemClick.
     */
    private List<VipListInfoBean> items;
    /**
     * Only initRecyclerView creates this, and only once; it stays null if that never ran, which
     * setPayInfo checks before notifying.
     */
    private VipListAdapter adapter;
    /**
     * Last value given to setPayInfo: null before the first result or after a failed one, and
     * every purchase click needs it to be non-null.
     */
    private PsOrganPayInfo payInfo;
    /**
     * Builds the Dagger component from the app component and this view; inject assigns mPresenter,
     * so this must run before any presenter call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipListInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_vip_list_info;
    }

    /**
     * Order matters: type must be read before the title and item list, since both branch on it,
     * and the list must exist before a refresh can rewrite it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        readIntentType();
        initTitle();
        initItems();
        initRefresh();
        bindHistoryOrderClick();
    }

    /**
     * Only pull-down refresh is used; load-more is turned off because the list is fixed.
     */
    private void initRefresh() {
        smartRefreshLayoutVipListInfo.setEnableLoadMore(false);
        smartRefreshLayoutVipListInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }
    /**
     * A missing or unknown type leaves the layout's default title.
     */
    private void initTitle() {
        if("1".equals(type)) {
            publicToolbarTitle.setText("服务订阅");
        }else if("2".equals(type)) {
            publicToolbarTitle.setText("短信语音充值");
        }
    }

    private void refreshData() {
        mPresenter.loadPayInfo();
    }

    /**
     * The null check keeps this to a single run, so the divider decoration, layout manager and
     * click listener are attached once; a second run would add another divider.
     */
    private void initRecyclerView() {
        if(adapter == null) {
            adapter = new VipListAdapter(items);
            DividerItemDecorationMatchParent dividerItemDecorationMatchParent = new DividerItemDecorationMatchParent(this);
            recyclerView.addItemDecoration(dividerItemDecorationMatchParent);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(recyclerView, linearLayoutManager);
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
        }
    }
    /**
     * Type "1" yields three subscription rows and "2" yields SMS and voice rows. Any other type,
     * or null, leaves the list empty, but the RecyclerView is still set up. Second lines stay
     * unset until setPayInfo runs.
     */
    private void initItems() {
        if(items == null) {
            items = new ArrayList<>();
        }

        if(type != null) {
            switch (type) {
                case "1":
                    //服务订阅

                    VipListInfoBean autoMonitor = new VipListInfoBean();
                    autoMonitor.setImageRes(R.mipmap.chbt_ic_monitor);
                    autoMonitor.setMainText("自动监控");
                    items.add(autoMonitor);

                    VipListInfoBean power = new VipListInfoBean();
                    power.setImageRes(R.mipmap.chbt_ic_power);
                    power.setMainText("分表计电");
                    items.add(power);

                    VipListInfoBean openInfo = new VipListInfoBean();
                    openInfo.setImageRes(R.mipmap.online5_ic_data_search);
                    openInfo.setMainText("信息公开");
                    items.add(openInfo);

                    break;
                case "2":
                    //短信语音充值

                    VipListInfoBean sms = new VipListInfoBean();
                    sms.setImageRes(R.mipmap.oment_ic_vip_sms);
                    sms.setMainText("短信");
                    items.add(sms);

                    VipListInfoBean voice = new VipListInfoBean();
                    voice.setImageRes(R.mipmap.oment_ic_vip_phone);
                    voice.setMainText("语音");
                    items.add(voice);

                    break;
            }
        }

        initRecyclerView();
    }

    /**
     * throttleFirst passes the first tap and drops any others in the next second, so a double tap
     * opens the history list only once.
     */
    private void bindHistoryOrderClick() {
        RxView.clicks(tvHistoryOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object tableSwitch) throws Exception {

                        ARouter.getInstance().build("/oment/HistoryOrderListActivity").navigation();
                    }
                });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner. The null check covers calls that arrive after unbind has
     * cleared the view fields.
     */
    @Override
    public void finishRefresh() {
        if(smartRefreshLayoutVipListInfo != null) {
            smartRefreshLayoutVipListInfo.finishRefresh();
        }
    }

    /**
     * A null message throws from the precondition check before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Rows are matched by label, not position, so a label behaves the same under either type. Each
     * case first checks that the user has the needed business bound, then that pay info has
     * loaded, and only then opens the commodity screen with the row's title, an order type code
     * and the pay info. A position at or past the list size, or a row without a label, is ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(items != null && items.size() > position) {

            String name = items.get(position).getMainText();
            if(name == null) {
                return;
            }
            switch (name) {
                case "自动监控":

                    if(UserInfoUtil.isHaveMonitor()) {
                        if(payInfo != null) {
                            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                    .withString("title", "自动监控")
                                    .withInt("orderType", 1)
                                    .withSerializable("payInfo", payInfo)
                                    .navigation();
                        }else {
                            XToastUtils.error("获取服务订阅信息失败，下拉刷新试试");
                        }
                    }else {
                        XToastUtils.warning("请先绑定自动监控业务");
                    }

                    break;

                case "分表计电":

                    if(UserInfoUtil.isHavePower()) {
                        if(payInfo != null) {
                            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                    .withString("title", "分表计电")
                                    .withInt("orderType", 4)
                                    .withSerializable("payInfo", payInfo)
                                    .navigation();
                        }else {
                            XToastUtils.error("获取服务订阅信息失败，下拉刷新试试");
                        }
                    }else {
                        XToastUtils.warning("请先绑定分表计电业务");
                    }

                    break;
                case "信息公开":

                    // Gated on the monitor binding, with the same check and warning as automatic
                    // monitoring.
                    if(UserInfoUtil.isHaveMonitor()) {
                        if(payInfo != null) {
                            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                    .withString("title", "信息公开")
                                    .withInt("orderType", 7)
                                    .withSerializable("payInfo", payInfo)
                                    .navigation();
                        }else {
                            XToastUtils.error("获取服务订阅信息失败，下拉刷新试试");
                        }
                    }else {
                        XToastUtils.warning("请先绑定自动监控业务");
                    }

                    break;

                case "短信":

                    // SMS and voice need only one of the three bindings, not a specific one.
                    if(UserInfoUtil.isHaveMonitor() || UserInfoUtil.isHavePower() || UserInfoUtil.isHaveOtherPs()) {
                        if(payInfo != null) {
                            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                    .withString("title", "短信")
                                    .withInt("orderType", 2)
                                    .withSerializable("payInfo", payInfo)
                                    .navigation();
                        }else {
                            XToastUtils.error("获取服务订阅信息失败，下拉刷新试试");
                        }
                    }else {
                        XToastUtils.warning("请先绑定业务");
                    }
                    break;
                case "语音":
                    if(UserInfoUtil.isHaveMonitor() || UserInfoUtil.isHavePower() || UserInfoUtil.isHaveOtherPs()) {
                        if(payInfo != null) {
                            ARouter.getInstance().build("/oment/CommodityInfoActivity")
                                    .withString("title", "语音")
                                    .withInt("orderType", 6)
                                    .withSerializable("payInfo", payInfo)
                                    .navigation();
                        }else {
                            XToastUtils.error("获取服务订阅信息失败，下拉刷新试试");
                        }
                    }else {
                        XToastUtils.warning("请先绑定业务");
                    }
                    break;
            }
        }
    }

    /**
     * This runs each time the screen comes back to the foreground, so counts and dates are fetched
     * again after any screen opened from here is closed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //每次回来都刷新订阅信息
        mPresenter.loadPayInfo();
    }

    /**
     * A null value marks every row with a failure hint. Otherwise each update method runs for its
     * own label and changes only rows present in the current list, so under type "1" the SMS and
     * voice updates change nothing. The adapter is notified once at the end, in both cases.
     */
    @Override
    public void setPayInfo(PsOrganPayInfo payInfo) {
        this.payInfo = payInfo;
        if(payInfo == null) {
            //显示异常信息

            if(items != null) {
                for (VipListInfoBean item : items) {
                    item.setSecondText("获取失败，下拉刷新试试");
                }
            }

        }else {
            // Each date goes through a fresh yyyy-MM-dd formatter. The row text becomes that
            // string followed by the expiry suffix, and an empty result clears the row's second
            // line.
            String onlineExpire = DateUtils.formatDate(payInfo.getOnlineTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
            updateAutoMonitorExpire(onlineExpire);

            String powerExpire = DateUtils.formatDate(payInfo.getPowerTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
            updatePowerExpire(powerExpire);

            String openExpire = DateUtils.formatDate(payInfo.getOpenInfoTimeoutDate(), new SimpleDateFormat("yyyy-MM-dd"));
            updateOpenInfoExpire(openExpire);

            updateSmsRemaining(payInfo.getSmsCount(), payInfo.getSmsUseCount());

            updateVoiceRemaining(payInfo.getVoiceCount(), payInfo.getVoiceUseCount());
        }

        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null intent or an absent extra leaves type null, which later gives an empty list and the
     * default title.
     */
    private void readIntentType() {
        Intent intent = getIntent();
        if(intent != null) {
            type = intent.getStringExtra("type");
        }
    }
    /**
     * Remaining uses are total minus used: 50 and 12 give "剩余38次". No lower bound is applied, so a
     * used count above the total shows a negative number.
     */
    private void updateVoiceRemaining(int voiceCount, int voiceUseCount) {
        try {
            if(items != null) {
                for (VipListInfoBean item : items) {
                    if("语音".equals(item.getMainText())) {
                        int realRemaining = voiceCount - voiceUseCount;
                        item.setSecondText("剩余"+realRemaining+"次");
                    }
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same arithmetic as voice but with a different unit: 200 and 45 give "剩余155条".
     */
    private void updateSmsRemaining(int smsCount, int smsUseCount) {
        try {
            if(items != null) {
                for (VipListInfoBean item : items) {
                    if("短信".equals(item.getMainText())) {
                        int realRemaining = smsCount - smsUseCount;
                        item.setSecondText("剩余"+realRemaining+"条");
                    }
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null or empty date string blanks the row rather than showing a bare suffix. The power and
     * open-info methods below apply the same rule to their own labels.
     */
    private void updateAutoMonitorExpire(String onlineExpire) {

        if(items != null) {
            for (VipListInfoBean item : items) {
                if("自动监控".equals(item.getMainText())) {
                    if(onlineExpire == null || "".equals(onlineExpire)) {
                        item.setSecondText("");
                    }else {
                        item.setSecondText(onlineExpire+"到期");
                    }
                }
            }
        }
    }

    private void updatePowerExpire(String powerExpire) {

        if(items != null) {
            for (VipListInfoBean item : items) {
                if("分表计电".equals(item.getMainText())) {
                    if(powerExpire == null || "".equals(powerExpire)) {
                        item.setSecondText("");
                    }else {
                        item.setSecondText(powerExpire+"到期");
                    }
                }
            }
        }
    }

    /**
     * Matches the 信息公开 row, which click handling gates on the monitor binding.
     */
    private void updateOpenInfoExpire(String openInfoExpire) {

        if(items != null) {
            for (VipListInfoBean item : items) {
                if("信息公开".equals(item.getMainText())) {
                    if(openInfoExpire == null || "".equals(openInfoExpire)) {
                        item.setSecondText("");
                    }else {
                        item.setSecondText(openInfoExpire+"到期");
                    }
                }
            }
        }
    }
}
