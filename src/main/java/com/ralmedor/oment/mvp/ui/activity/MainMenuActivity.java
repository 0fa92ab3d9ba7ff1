/*
 * Hosts the app's tabbed main screen. A ViewPager holds the home, data, customer-service and
 * personal fragments, with the data fragment left out for group users, and a MagicIndicator tab
 * bar drives it; a welcome layout shows until the content is ready. The Dagger-injected presenter
 * calls back into the view methods here to fill fragments, open dialogs and pass on pay info, and
 * setUnreadNum only works after setFragmentContent has built the navigator. Three receivers are
 * registered in onCreate and released in onDestroy: one refreshes the token and brings this screen
 * back to the top, one polls for a user refresh after an order, and one shows guide dialogs. Push
 * extras are routed from both the launch intent and any later intent, and the back key needs two
 * presses within two seconds to exit.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonauthentication.app.AuConstants;
import com.ralmedor.commonauthentication.mvp.model.api.service.AuDataService;
import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;
import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.app.CommonDialogService;
import com.ralmedor.oment.broadcastreceiver.ShowGuideDialogReceiver;
import com.ralmedor.oment.di.component.DaggerMainMenuComponent;
import com.ralmedor.oment.di.module.MainMenuModule;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.oment.mvp.presenter.MainMenuPresenter;
import com.ralmedor.oment.mvp.ui.adapter.MainMenuViewPagerAdapter;
import com.ralmedor.oment.mvp.ui.fragment.DataFragment;
import com.ralmedor.oment.mvp.ui.fragment.IndexFragment;
import com.ralmedor.oment.mvp.ui.fragment.PersonFragment;
import com.ralmedor.oment.mvp.ui.fragment.VipServiceInfoFragment;
import com.ralmedor.oment.utils.AddNewBusinessUtils;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.utils.Utils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/oment/MainMenuActivity")
public class MainMenuActivity extends BaseActivity<MainMenuPresenter> implements MainMenuContract.View, CancelAdapt {
    /**
     * Injected by the Dagger component built in setupActivityComponent; nothing shown in this
     * class reads it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @BindView(5177)
    Button btnBreakManualToken;
    @BindView(5178)
    Button btnBreakRefreshToken;
    @BindView(5179)
    Button btnBreakToken;
    /**
     * Welcome layout; showContentView keeps it visible only while llContent is hidden, so exactly
     * one of the two is on screen.
     */
    @BindView(R2.id.cl_welcome)
    ConstraintLayout clWelcome;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Pages handed to the ViewPager adapter, rebuilt on each setFragmentContent call. Its order
     * must match the tab titles from initNavigator, or a tab click would open the wrong page.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Reused across setFragmentContent calls once created, so a PsOrgan list set earlier through
     * showGroupPsFragmentContent lands on the same instance that is shown.
     */
    IndexFragment indexFragment;
    DataFragment dataFragment;
    VipServiceInfoFragment vipServiceInfoFragment;
    PersonFragment personFragment;
    /**
     * Set from outside through setHandler; setPayInfo forwards day counts to it and does nothing
     * while it is null.
     */
    private Handler payInfoHandler;
    RestartMainActivityBroadcastReceiver restartMainReceiver;
    RefreshUserFromOrderBroadcastReceiver refreshUserReceiver;
    ShowGuideDialogReceiver showGuideDialogReceiver;

    MainMenuViewPagerAdapter viewPagerAdapter;

    /**
     * True when the launching intent carries jumpFromLogin; initData then shows the content at
     * once instead of the welcome layout.
     */
    private boolean fromLogin = false;

    /**
     * Message codes for exitHandler: a back press, and a marker that stays queued for
     * EXIT_CONFIRM_INTERVAL_MS after the first press.
     */
    private static final int MSG_BACK_PRESS = 1;
    private static final int MSG_EXIT_TIMEOUT = 2;
    private static final long EXIT_CONFIRM_INTERVAL_MS = 2000L;

    /**
     * Parallel arrays built by initNavigator: tabIcons[i] and badgeViews[i] belong to the tab
     * titled tabTitles[i].
     */
    String[] tabTitles;
    Integer[] tabIcons;
    BadgeView[] badgeViews;
    CommonNavigator commonNavigator;


    /**
     * Two-press exit. The first back press shows a toast and queues MSG_EXIT_TIMEOUT 2000 ms
     * ahead. A second press while that message is still pending finishes the activity. For
     * example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the
     * toast again and restart the window.
     */
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_BACK_PRESS) {
                return;
            }

            // The pending timeout message is the only state here; no flag or timestamp is kept, so
            // the window ends exactly when the delayed message is delivered.
            if (exitHandler.hasMessages(MSG_EXIT_TIMEOUT)) {
                finish();
            } else {
                ArmsUtils.makeText(MainMenuActivity.this, "再按一次返回键退出");
                exitHandler.sendEmptyMessageDelayed(MSG_EXIT_TIMEOUT, EXIT_CONFIRM_INTERVAL_MS);
            }
        }
    };

    // 注册更新本页面广播接收器的方法
    private void registerRestartMainReceiver() {
        // The receiver is created once and reused; registering the same instance again would need
        // a matching unregister, which only onDestroy performs.
        if (restartMainReceiver == null) {
            restartMainReceiver = new RestartMainActivityBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralmedor.broadcastreceiver.restartMainActivity");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver; the
        // restart broadcasts come from this app, including the order-refresh flow below.
        registerReceiver(restartMainReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    // 注册支付成功后更新个人信息广播接收器的方法
    private void registerRefreshUserReceiver() {
        if (refreshUserReceiver == null) {
            refreshUserReceiver = new RefreshUserFromOrderBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralmedor.broadcastreceiver.refreshUser");
        registerReceiver(refreshUserReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    // 注册会员、短信和语音到期引导弹窗广播接收器的方法
    private void registerShowGuideDialogReceiver() {
        if (showGuideDialogReceiver == null) {
            // The integer list is handed to ShowGuideDialogReceiver as it stands; this class does
            // not interpret it.
            showGuideDialogReceiver = new ShowGuideDialogReceiver(Arrays.asList(1, 2, 4, 6));
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralmedor.broadcastreceiver.showGuideDialogReceiver");
        registerReceiver(showGuideDialogReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void hideToolbarBack() {
        // The toolbar back view is looked up by resource name. If the layout has no such view the
        // lookup returns null and nothing is hidden.
        if (ArmsUtils.findViewByName(getApplicationContext(), this, "public_toolbar_back") != null) {
            ArmsUtils.findViewByName(getApplicationContext(), this, "public_toolbar_back").setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //除了正式版之外，均重新获取网络地址
        if (Constants.editionName != null) {
            // A null edition name skips the reload as well; only a non-null name other than the
            // release name triggers it.
            if (!Constants.editionName.equals("正式版")) {
                Utils.initBaseUrls(MainMenuActivity.this);
            }
        }
        fromLogin = this.getIntent().getBooleanExtra("jumpFromLogin", false);
        // With fromLogin false the welcome layout stays up until setFragmentContent calls
        // showContentView(true).
        showContentView(fromLogin);
        //Android 8以上系统才有用
        if (fromLogin && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
        hideToolbarBack();
        emptyHook();
        // The same routing runs again from onNewIntent, so a push tapped while this activity is
        // already open is still handled.
        handlePushIntent(this.getIntent());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_main;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receivers are registered here and unregistered in onDestroy, so they live for the whole
        // activity, including while it is in the background.
        registerRestartMainReceiver();
        registerRefreshUserReceiver();
        registerShowGuideDialogReceiver();
        // 公共加载弹窗服务，启动后交给 DialogUtils
        startService(new Intent(this, CommonDialogService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onCreate all three receivers are non-null, so each one registered there is
        // unregistered here.
        if (restartMainReceiver != null) {
            unregisterReceiver(restartMainReceiver);
        }
        if (refreshUserReceiver != null) {
            unregisterReceiver(refreshUserReceiver);
        }
        if (showGuideDialogReceiver != null) {
            unregisterReceiver(showGuideDialogReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back behaviour never finishes the
        // activity; exiting only happens through exitHandler.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitHandler.sendEmptyMessage(MSG_BACK_PRESS);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is called before routing so that later getIntent calls return this newest
        // intent and not the one that first launched the activity.
        setIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void setFragmentContent() {
        // A fresh list on every call, so a second call does not append duplicate pages to the old
        // list.
        fragments = new ArrayList<Fragment>();
        if (indexFragment == null) {
            indexFragment = new IndexFragment();
        }
        fragments.add(indexFragment);
        // Group users get no data page, which gives three pages instead of four; initNavigator
        // uses the same isGroupUser check for its titles, which keeps the tabs and pages aligned.
        if (!UserInfoUtil.isGroupUser()) {
            // Unlike the other pages, the data fragment is created anew on every call rather than
            // reused.
            dataFragment = new DataFragment();
            fragments.add(dataFragment);
        }
        if (vipServiceInfoFragment == null) {
            vipServiceInfoFragment = new VipServiceInfoFragment();
        }
        fragments.add(vipServiceInfoFragment);
        if (personFragment == null) {
            personFragment = new PersonFragment();
        }
        fragments.add(personFragment);

        FragmentManager fm = getSupportFragmentManager();
        viewPagerAdapter = new MainMenuViewPagerAdapter(fm, fragments);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(true);//禁止滑动
        // A limit of 3 keeps up to three pages on each side of the current one alive, which covers
        // all four pages, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(3);//缓存数量
        // The navigator has to be built after the adapter is set, because ViewPagerHelper.bind
        // inside it links the tab bar to this pager.
        initNavigator();
        showContentView(true);
    }


    /**
     * Lets another component receive pay info; only the most recent handler is kept.
     */
    public void setHandler(Handler handler) {
        payInfoHandler = handler;
    }

    @Override
    public void setPayInfo(String dayCount) {
        if (payInfoHandler != null) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("dayCount", dayCount);
            msg.setData(data);
            payInfoHandler.sendMessage(msg);
        }
    }

    public void setUnreadNum(final int count, final int position) {
        // Posted to the UI thread because badges are views and this may be called from a
        // background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Before initNavigator has run, commonNavigator is null and the call does
                    // nothing, so counts reported that early are dropped.
                    if (commonNavigator != null) {
                        // initNavigator resets badgeViews to null, so after the tabs are rebuilt
                        // the array is reallocated to the new tab count (3 or 4).
                        if (badgeViews == null) {
                            badgeViews = new BadgeView[tabTitles.length];
                        }
                        // Positions past the last tab are ignored. For example, with 3 tabs for a
                        // group user, position 3 changes nothing.
                        if (tabTitles != null && tabTitles.length > 0 && tabTitles.length > position) {
                            if (badgeViews.length == tabTitles.length) {
                                CommonPagerTitleView commonPagerTitleView = (CommonPagerTitleView) commonNavigator.getPagerTitleView(position);
                                LinearLayout linearLayout = commonPagerTitleView.findViewById(R.id.linearLayout);
                                // Each badge is created and attached to its tab's linearLayout
                                // only once; later calls just update the number.
                                if (badgeViews[position] == null) {
                                    badgeViews[position] = new BadgeView(getActivity());
                                    badgeViews[position].bindTarget(linearLayout);
                                    badgeViews[position].setShowShadow(false);
                                    badgeViews[position].setBadgeGravity(Gravity.END | Gravity.TOP);
                                }
                                // A count of zero or less hides the badge instead of showing 0.
                                if (count > 0) {
                                    badgeViews[position].setBadgeNumber(count);
                                } else {
                                    badgeViews[position].hide(true);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with a module bound to this view and injects the @Inject fields,
        // including rxErrorHandler.
        DaggerMainMenuComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainMenuModule(new MainMenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBindMobile() {
        // 提醒绑定手机号
        new MaterialDialog.Builder(getActivity())
                .content("你未绑定手机号，绑定手机号可用于忘记密码时找回密码")
                .positiveText("绑定")
                .negativeText("下次再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Opens the change-mobile flow in its binding mode, using titles passed as
                        // extras; the negative button only closes the dialog.
                        ARouter.getInstance().build("/CommonAuthentication/ChangeMobileStepTwoActivity")
                                .withString("title", "手机号绑定")
                                .withString("infoTitle", "输入手机号")
                                .withString("secondInfoTitle", "绑定手机号可用于忘记密码时找回密码")
                                .navigation()
                        ;
                    }
                })
                .show();
    }

    @Override
    public void showCanNotUseAppDialog(String title, String content) {
        // Not cancelable and without auto-dismiss, so back and outside taps do nothing and even
        // the positive button leaves the dialog open; the only way out is the positive button,
        // which clears the user data and goes to login.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(content)
                .cancelable(false)
                .autoDismiss(false)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        UserInfoUtil.clearUserData();
                        ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
                    }
                })
                .show();
    }

    @Override
    public void showContentView(boolean isShow) {
        // The content and welcome layouts are switched together, and the theme follows the same
        // flag.
        llContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        clWelcome.setVisibility(isShow ? View.GONE : View.VISIBLE);
        this.setTheme(isShow ? com.ralmedor.commonres.R.style.public_AppTheme : R.style.oment_NoAnimationTheme);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The expired-login dialog is skipped when no user is logged in, so a logged-out user sees
        // nothing here.
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            Utils.showLoginExpiredDialog(getActivity(), title, message);
        }
    }

    @Override
    public void showGroupPsFragmentContent(List<PsOrganSubVo> psOrganSubVos) {
        // This may be called before setFragmentContent. Creating the fragment here lets
        // setFragmentContent reuse it, so the list is not lost.
        if (indexFragment == null) {
            indexFragment = new IndexFragment();
        }
        indexFragment.setPsOrganList(psOrganSubVos);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showPcomRemainingEndMsg(String remarkTitle, String remark, String orderDetailSimplify) {

        // All three texts are required; if any is null or empty, no dialog is shown and no
        // timestamp is recorded.
        if (TextUtils.isEmpty(remarkTitle) || TextUtils.isEmpty(remark) || TextUtils.isEmpty(orderDetailSimplify)) {
            return;
        }
        // The suppression preference key is an MD5 of the remark title plus a fixed suffix, so
        // each distinct title has its own "don't show again" choice.
        String hideRemarkTitle = com.ralmedor.commonsdk.utils.Utils.md5(remarkTitle + "notDialogAnyMore");
        boolean notDialogAnyMore = false;
        try {
            // A stored value that cannot be read as a boolean is logged and treated as false, so
            // the dialog still shows.
            notDialogAnyMore = (boolean) SharedPreferencesUtils.getValue(getActivity(), hideRemarkTitle, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //不需要当前提醒
        if (notDialogAnyMore) {
            return;
        }

        View customView = LayoutInflater.from(this).inflate(R.layout.oment_layout_vip_guide, null);
        final ImageView ivClose = customView.findViewById(R.id.iv_close);
        final ImageView ivRightArrow = customView.findViewById(R.id.iv_rightArrow);
        LinearLayout llJump = customView.findViewById(R.id.ll_jump);
        LinearLayout llDetail = customView.findViewById(R.id.ll_detail);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        TextView tvOrderDetailSimplify = customView.findViewById(R.id.tv_orderDetailSimplify);
        TextView tvOk = customView.findViewById(R.id.tv_ok);
        final CheckBox cbNotDialogAgain = customView.findViewById(R.id.cb_notDialogAgain);
        // The dialog is not cancelable and does not auto-dismiss, so the close icon is the only
        // way to close it, which ensures the checkbox choice is saved.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(customView, false)
                .cancelable(false)
                .autoDismiss(false)
                .show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is written even when unchecked, so clearing it later turns
                // the reminder back on for this title.
                if (dialog != null) {
                    //保存不再提醒的选择
                    if (!TextUtils.isEmpty(hideRemarkTitle)) {
                        SharedPreferencesUtils.putValue(getActivity(), hideRemarkTitle, cbNotDialogAgain.isChecked());
                    }
                    dialog.dismiss();
                }
            }
        });

        tvTitle.setText(remark);
        tvOrderDetailSimplify.setText(orderDetailSimplify);
        tvOk.setText(getActivity().getString(R.string.oment_text_vip_buy));
        llDetail.setVisibility(View.GONE);
        // Tapping the jump row opens the commodity page with orderType 4 and leaves the dialog
        // open.
        llJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/oment/CommodityInfoActivity")
                        .withString("title", remark)
                        .withInt("orderType", 4)
                        .navigation();
            }
        });

        //箭头移动动画
        int paddingDp = 4;
        // The arrow slides from -px to +px, where px is 4 dp converted to pixels; on a screen with
        // density 3.0 that is -12 to +12 px.
        int px = ArmsUtils.dip2px(getActivity(), paddingDp);
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivRightArrow, "translationX", -px, px);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivRightArrow, "alpha", 1f, 0.3f);
        AnimatorSet animatorSet = new AnimatorSet();
        // The slide and the fade from full to 30% alpha run together for 800 ms per cycle.
        animatorSet.play(animator).with(alphaAnim);
        animatorSet.setDuration(800);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restarting on every end makes the 800 ms animation loop while the dialog shows.
                if (dialog.isShowing()) {
                    animation.start();
                }
            }
        });
        animatorSet.start();
        // Cancelling fires onAnimationEnd as well, but the dialog is no longer showing at that
        // point, so the listener does not restart the animation.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                animatorSet.cancel();
            }
        });
        // Records the time this reminder was last shown, under a key that is an MD5 of the current
        // user id plus the method name, so each user has a separate timestamp.
        String key = com.ralmedor.commonsdk.utils.Utils.md5(com.ralmedor.commonauthentication.utils.UserInfoUtil.getUserId() + "showPcomRemainingEndMsg");
        SharedPreferencesUtils.putValue(getActivity(), key, System.currentTimeMillis());
    }

    @Override
    public void showVIPGuide(int orderType1, int limitDayType1, int orderType2, int limitDayType2) {
        // Two guide dialogs are requested in turn, each with a fixed dialog type, its own order
        // type and its own limit-day type, all passed through unchanged.
        UserInfoUtil.showGuideDialog(getActivity(), 2, orderType1, limitDayType1);
        UserInfoUtil.showGuideDialog(getActivity(), 6, orderType2, limitDayType2);
    }


    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Set<String> keys = bundle.keySet();
                // Only String extras are considered. The pair url=notice opens the message list,
                // and every string extra is logged.
                for (String key : keys) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String content = bundle.getString(key);
                        if ("url".equals(key)) {
                            if ("notice".equals(content)) {
                                ARouter.getInstance().build("/oment/MessageListActivity").navigation();
                            }
                        }
                        Log.i(TAG, "receive data from push, key = " + key + ", content = " + content);
                    }
                }
            }
        } else {
            Log.i(TAG, "intent is null");
        }

    }

    private void initNavigator() {
        // The full tab set has four entries; group users get three, with "数据" removed, matching
        // the pages built in setFragmentContent.
        tabTitles = new String[]{"首页", "数据", "客服", "我的"};
        tabIcons = new Integer[]{R.mipmap.oment_mainmenuactivity_ic_home_select,
                R.mipmap.oment_mainmenuactivity_ic_data_unselect,
                R.mipmap.oment_mainmenuactivity_ic_service_unselect,
                R.mipmap.chbt_ic_us};

        if (UserInfoUtil.isGroupUser()) {
            tabTitles = new String[]{"首页", "客服", "我的"};
            tabIcons = new Integer[]{R.mipmap.oment_mainmenuactivity_ic_home_select,
                    R.mipmap.oment_mainmenuactivity_ic_service_unselect,
                    R.mipmap.chbt_ic_us};
        }
        List<String> titleList = Arrays.asList(tabTitles);
        List<Integer> iconList = Arrays.asList(tabIcons);

        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Cleared so that setUnreadNum rebuilds the badges against the new navigator's tab views.
        badgeViews = null;
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                View view = LayoutInflater.from(context).inflate(R.layout.oment_simple_pager_title_layout, null);
                ImageView titleImg = view.findViewById(R.id.title_img);
                TextView titleText = view.findViewById(R.id.title_text);
                // The size check keeps a shorter icon list from throwing; the tab then keeps the
                // layout's default image.
                if (iconList != null && iconList.size() > index) {
                    titleImg.setImageResource(iconList.get(index));
                }
                titleText.setText(titleList.get(index));

                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Selection is shown by text colour and an icon tint: grey when
                        // deselected, the theme colour when selected, whatever icon resource the
                        // tab started with.
                        titleText.setTextColor(getColor(R.color.public_sub_text_black));
                        titleImg.setColorFilter(getColor(R.color.public_gray));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getColor(R.color.public_main_text_black));
                        titleImg.setColorFilter(com.ralmedor.commonsdk.utils.Utils.getThemeColorData(getActivity()));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab clicks move the pager directly; the pager's swiping is disabled, so
                        // taps are the only way to change pages.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the tab bar draws no indicator line under the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The bind makes page changes notify the navigator, which fires the onSelected and
        // onDeselected callbacks above.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 跳转页面
     *
     * @param intent 跳转携带的intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void showAddNewBusinessDialog(final String companyName, final ServerListVO serverListVO) {
        // 选择业务服务器并输入业务系统的账号后绑定
        AddNewBusinessUtils.showServerSelectDialog(companyName, serverListVO, new AddNewBusinessUtils.PsMappingCallback() {
            @Override
            public void onCredentialsEntered(String serverId, String userName, String password, String type) {
                mPresenter.addBusinessUser(serverId, userName, password);
            }
        });
    }

    /**
     * 获取当前Activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    private void emptyHook() {

    }

    /**
     * 广播 -- 接收器
     */
    public class RestartMainActivityBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The refresh token is read from the app-wide preferences; an empty string is passed
            // on unchanged when none is stored.
            String refreshToken = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "refreshToken", "").toString();
            com.ralmedor.commonauthentication.utils.UserInfoUtil.refreshToken(getActivity(), refreshToken, new com.ralmedor.commonauthentication.utils.UserInfoUtil.OnRefreshCallback() {
                @Override
                public void onRefreshed() {
                    // CLEAR_TOP with SINGLE_TOP brings the existing instance to the top, where it
                    // receives the intent through onNewIntent instead of being recreated.
                    ARouter.getInstance().build("/oment/MainMenuActivity")
                            // 指定的 Activity 如果已经存在于当前任务的历史指令栈里，那么就不会创建新的 Activity 实例，而是把已经存在的 Activity 移动到栈顶
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(getActivity());
                    // AppManager's killAll finishes every tracked activity except the given
                    // classes, so only this main screen is left open.
                    AppManager.getAppManager().killAll(MainMenuActivity.class);
                }
            });
        }
    }

    public class RefreshUserFromOrderBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("refreshUserInfo", "refreshUserBroadcastReceiver");
            // Null intents and logged-out users get no status broadcast at all.
            if (intent != null && com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
                // A missing orderType extra defaults to -1, which takes the else branch and
                // broadcasts status -1.
                int ordderType = intent.getIntExtra("orderType", -1);
                Log.i("refreshUserInfo", "refreshUserBroadcastReceiverOrderType" + ordderType);
                if (ordderType >= 0) {
                    Log.i("refreshUserInfo", "beforeSendUserRefreshStatus0");
                    // Status 0 goes out here and again from doOnSubscribe below, so listeners
                    // receive it twice at the start.
                    Intent intent0 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus");
                    intent0.putExtra("status", 0);
                    sendBroadcast(intent0);
                    Log.i("refreshUserInfo", "afterSendUserRefreshStatus0");
                    {
                        // Single-element arrays let the anonymous callbacks read and change the
                        // subscription and the in-flight flag.
                        final Disposable[] disposableHolder = {null};
                        // Set while a refresh request is in flight, so ticks that arrive before
                        // its response do not send another; each response or failure resets it, so
                        // a later tick can poll again.
                        final boolean[] requestSent = {false};
                        // Emits 0 to 29, the first at once and then one per second, so the token
                        // refresh is retried for about 29 seconds unless a result disposes the
                        // stream first.
                        disposableHolder[0] = Observable
                                //每间隔1s发送一次结果
                                .intervalRange(0, 30, 0, 1, TimeUnit.SECONDS)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                                        // For tick values 0, 1, 2, 3 this yields 2, 1, 0, -1, down
                                        // to -27 at tick 29; doOnNext does not use the value.
                                        return 3 - aLong - 1;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // This only clears the holder when the stream is already
                                        // disposed; a live subscription is kept.
                                        if (disposableHolder[0] != null) {
                                            if (disposableHolder[0].isDisposed()) {
                                                disposableHolder[0].dispose();
                                                disposableHolder[0] = null;
                                            }
                                        }
                                        if (!requestSent[0]) {
                                            String refreshToken = SharedPreferencesUtils.getValue(getActivity(), "refreshToken", "").toString();
                                            // Without a stored refresh token, polling stops and
                                            // the user is logged out straight away.
                                            if (!TextUtils.isEmpty(refreshToken)) {
                                                requestSent[0] = true;
                                                // The refresh uses HTTP Basic client credentials
                                                // with the refresh_token grant; enqueue runs it
                                                // asynchronously, and the callbacks arrive on the
                                                // main thread on Android.
                                                ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext).repositoryManager().obtainRetrofitService(AuDataService.class)
                                                        .refreshToken(Credentials.basic(AuConstants.clientId, AuConstants.clientSecret), "refresh_token", refreshToken).enqueue(new Callback<TokenBean>() {
                                                    @Override
                                                    public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                                                        requestSent[0] = false;
                                                        TokenBean tokenBean = null;
                                                        // On a non-2xx response the body is null, and that
                                                        // null is still passed to saveUserInfo.
                                                        tokenBean = response.body();
                                                        UserInfoUtil.saveUserInfo(getActivity(), tokenBean);
                                                        /**
                                                         * 表示开通了会员，
                                                         * orderType为1，类型是pas，
                                                         * orderType为4，类型是pcom
                                                         */
                                                        if (ordderType == 1 && UserInfoUtil.isOnlinePsPay() ||
                                                                ordderType == 4 && UserInfoUtil.isPowerPsPay()) {
                                                            Log.i("refreshUserInfo", "beforeSendUserRefreshStatus1");
                                                            Intent intent1 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus");
                                                            intent1.putExtra("status", 1);
                                                            sendBroadcast(intent1);
                                                            Log.i("refreshUserInfo", "afterSendUserRefreshStatus1");
                                                            // The restart broadcast goes out 1400 ms after
                                                            // status 1; the restart receiver then refreshes the
                                                            // token again and brings this screen to the top.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    Log.i("refreshUserInfo", "beforeSendRestartMainActivityIntent");
                                                                    Intent intent4 = new Intent("com.ralmedor.broadcastreceiver.restartMainActivity");
                                                                    sendBroadcast(intent4);
                                                                    Log.i("refreshUserInfo", "afterSendRestartMainActivityIntent");
                                                                }
                                                            }, 1400);
                                                            // Disposing ends the ticks without calling
                                                            // onComplete, so the timeout notice below is never
                                                            // posted after a success.
                                                            if (disposableHolder[0] != null) {
                                                                disposableHolder[0].dispose();
                                                                disposableHolder[0] = null;
                                                            }
                                                        } else {
                                                            if (ordderType == 7) {
                                                                if (disposableHolder[0] != null) {
                                                                    disposableHolder[0].dispose();
                                                                    disposableHolder[0] = null;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<TokenBean> call, Throwable t) {
                                                        requestSent[0] = false;
                                                        if (disposableHolder[0] != null) {
                                                            disposableHolder[0].dispose();
                                                            disposableHolder[0] = null;
                                                        }
                                                        t.printStackTrace();
                                                        Log.i("refreshUserInfo", "beforeSendUserRefreshStatus2");
                                                        // This status-2 broadcast uses its own action name,
                                                        // so only receivers registered for that action get
                                                        // it; the user data is then cleared and login is
                                                        // shown.
                                                        Intent intent2 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus2");
                                                        intent2.putExtra("status", 2);
                                                        intent2.putExtra("failMsg", "刷新失败");
                                                        sendBroadcast(intent2);
                                                        Log.i("refreshUserInfo", "afterSendUserRefreshStatus2");
                                                        UserInfoUtil.clearUserData();
                                                        com.ralmedor.commonauthentication.utils.UserInfoUtil.logoutToLogin(getActivity());
                                                    }
                                                });
                                            } else {
                                                if (disposableHolder[0] != null) {
                                                    disposableHolder[0].dispose();
                                                    disposableHolder[0] = null;
                                                }
                                                UserInfoUtil.clearUserData();
                                                com.ralmedor.commonauthentication.utils.UserInfoUtil.logoutToLogin(getActivity());
                                            }
                                        }


                                    }
                                })
                                //订阅时先发送状态0
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        Intent intent1 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus");
                                        intent1.putExtra("status", 0);
                                        sendBroadcast(intent1);
                                    }
                                })
                                //intervalRange 发送完毕时触发
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        //延迟通知请求超时
                                        Log.i("refreshUserInfo", "beforeSendUserRefreshStatus2");
                                        // Runs on the main thread because of observeOn, so the
                                        // Handler binds to the main looper; the timeout status is
                                        // posted 10 seconds after the last tick, about 39 seconds
                                        // after subscribing.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent1 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus");
                                                intent1.putExtra("status", 2);
                                                intent1.putExtra("failMsg", "请求超时");
                                                sendBroadcast(intent1);
                                                Log.i("refreshUserInfo", "afterSendUserRefreshStatus2");
                                            }
                                        }, 1000 * 10);//10秒
                                        if (disposableHolder[0] != null) {
                                            if (disposableHolder[0].isDisposed()) {
                                                disposableHolder[0].dispose();
                                                disposableHolder[0] = null;
                                            }
                                        }
                                    }
                                })
                                .subscribe()
                        ;
                    }

                } else {
                    // A negative order type skips polling and only reports status -1.
                    Intent intent0 = new Intent("com.ralmedor.broadcastreceiver.userRefreshStatus");
                    intent0.putExtra("status", -1);
                    sendBroadcast(intent0);
                }


            }
        }
    }
}
