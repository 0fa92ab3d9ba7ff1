/*
 * Shows the account page: a header with account type, nickname and login name inside a
 * pull-to-refresh layout, and a menu list built once from mode, device and privacy flags. initData
 * builds the list and its adapter. Each onResume calls refreshPersonView, which redraws the header
 * and rewires the tap targets for the current login state, then asks the presenter to reload user
 * data when logged in. The presenter ends the pull-to-refresh through finishLoading. The bound
 * view fields become null after unbinding, so late callbacks check them first.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonauthentication.mvp.model.entity.CancellationInfo;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerPersonComponent;
import com.ralmedor.oment.di.module.PersonModule;
import com.ralmedor.oment.mvp.contract.PersonContract;
import com.ralmedor.oment.mvp.model.entity.PersonInfoVO;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.presenter.PersonPresenter;
import com.ralmedor.oment.mvp.ui.adapter.PersonListAdapter;
import com.ralmedor.online5.app.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心
 */
public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View, OnRefreshListener {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.fl_settings)
    FrameLayout flSettings;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    @BindView(R2.id.smartRefreshLayout_userInfo)
    SmartRefreshLayout smartRefreshLayoutUserInfo;
    @BindView(R2.id.tv_userType)
    TextView tvUserType;
    @BindView(R2.id.tv_userName)
    TextView tvUserName;
    @BindView(R2.id.tv_loginId)
    TextView tvLoginId;
    @BindView(R2.id.ll_itemChildAccount)
    LinearLayout llItemChildAccount;

    /**
     * Both are built in initData, and the list order is the on-screen row order.
     */
    PersonListAdapter adapter;
    List<PersonInfoVO> personInfoList;

    RecyclerView.LayoutManager layoutManager;

    /**
     * 刷新个人中心页面信息
     */
    @Override
    public void refreshPersonView(){
        // isLogin is read again at each check, so calling this after a login or logout switches
        // the header, the refresh setting and every listener below to the new state.
        if (UserInfoUtil.isLogin()){
            tvUserType.setVisibility(View.VISIBLE);
            boolean isAdmin = com.ralmedor.oment.utils.UserInfoUtil.isAdmin();
            // Admin accounts are labelled as the main account and others as a sub-account. The
            // label is hidden while logged out.
            tvUserType.setText(isAdmin ? "主账号" : "子账号");
        }else{

            tvUserType.setVisibility(View.GONE);
        }
        String userName = UserInfoUtil.getUserName();
        // TextUtils.isEmpty treats null and "" alike, so both show the nickname prompt. The
        // logged-out branch below overwrites this text.
        tvUserName.setText(TextUtils.isEmpty(userName)?"点击完善昵称":userName);
        // The stored loginId defaults to "", so a missing value shows only the label prefix. The
        // logged-out branch hides this line.
        tvLoginId.setText("登录名："+SharedPreferencesUtils.getValue(getActivity(), "loginId","").toString());
        if (UserInfoUtil.isLogin()){
            tvLoginId.setVisibility(View.VISIBLE);
            // Pull-to-refresh is switched on here because initData disables it when the page first
            // opens logged out.
            smartRefreshLayoutUserInfo.setEnableRefresh(true);
            smartRefreshLayoutUserInfo.setOnRefreshListener(this);
            // The rename shortcut is attached only when the stored name is exactly the empty
            // string. Any earlier listener is cleared first, so it does not outlive that state.
            tvUserName.setOnClickListener(null);
            if ("".equals(UserInfoUtil.getUserName())) {
                tvUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/CommonAuthentication/ChangeUserNameActivity").navigation();
                    }
                });
            }
            // setOnClickListener replaces any earlier handler, so only the listener for the latest
            // login state stays active.
            llItemChildAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isAdmin = com.ralmedor.oment.utils.UserInfoUtil.isAdmin();
                    HashMap<String,Object> map= new HashMap<>();
                    String mobile=SharedPreferencesUtils.getValue(PersonFragment.this.getContext(),"mobile","").toString();
                    // Builds the confirmation groups for the detail screen. For example, an admin
                    // gets two groups, the account group with three items and the funds group with
                    // one. A sub-account gets a single group with two items.
                    List<CancellationInfo.CancellationInfoEntity> list = new ArrayList<>();
                    List<CancellationInfo.CancellationInfoEntity.CancellationInfoBean> list1 = new ArrayList<>();
                    if(isAdmin){
                        list1.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_user_main_safe_item1),false));
                        list1.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_user_main_safe_item2),false));
                        list1.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_user_main_safe_item3),false));
                        list.add(new CancellationInfo.CancellationInfoEntity(com.ralmedor.commonauthentication.R.mipmap.au_ic_cacellation_account,getResources().getString(R.string.oment_text_cacellation_user_main_safe_title),list1));
                    }else{
                        list1.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_user_child_safe_item1),false));
                        list1.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_user_child_safe_item2),false));
                        list.add(new CancellationInfo.CancellationInfoEntity(com.ralmedor.commonauthentication.R.mipmap.au_ic_cacellation_account,getResources().getString(R.string.oment_text_cacellation_user_child_safe_title),list1));
                    }

                    // Only admins get the funds group. Its one item is the only one built with
                    // true as the second argument, while the account items all pass false.
                    List<CancellationInfo.CancellationInfoEntity.CancellationInfoBean> list2 = new ArrayList<>();
                    if(isAdmin){
                        list2.add(new CancellationInfo.CancellationInfoEntity.CancellationInfoBean(getResources().getString(R.string.oment_text_cacellation_money_main_safe_item1),true));
                        list.add(new CancellationInfo.CancellationInfoEntity(com.ralmedor.commonauthentication.R.mipmap.au_ic_cacellation_money,getResources().getString(R.string.oment_text_cacellation_money_main_safe_title),list2));
                    }
                    CancellationInfo cancellationInfo = new CancellationInfo();
                    cancellationInfo.setmList(list);
                    map.put("cancellationInfo", cancellationInfo);
                    // The groups travel inside the serializable map under the key
                    // "cancellationInfo", not as a separate extra. The stored mobile number is
                    // read at tap time, not when the listener is set.
                    ARouter.getInstance()
                            .build("/CommonAuthentication/UserInfoDetailActivity")
                            .withString("tip", "为了保障你的账号、财产安全，请确认以下信息")
                            .withString("phone", mobile)
                            .withSerializable("map", map)
                            .withBoolean("cancellationNotNeedApply", true)
                            .navigation();
                }
            });
        }else{
            // This replaces the nickname or prompt set above, so logged-out users see a sign-in
            // prompt instead.
            tvUserName.setText("点击登录");
            tvLoginId.setVisibility(View.GONE);
            // While signed out, both tap targets lead to login, replacing any handlers left from
            // the logged-in branch.
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoUtil.toLogin();
                }
            });
            llItemChildAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoUtil.toLogin();
                }
            });
        }
    }

    /**
     * This does nothing here. The header is redrawn from stored values by refreshPersonView.
     */
    @Override
    public void refreshUserInfo() {

    }

    @Override
    public void setPayInfo(PsOrganPayInfo presenter) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because a fragment's view must not be added to the container by
        // the inflater itself.
        return inflater.inflate(R.layout.oment_fragment_person, container, false);
    }

    /**
     * 使用此方法完成依赖注入
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This builds the Dagger component with this fragment as the view given to PersonModule,
        // then injects mPresenter. adapter.setPresenter, onRefresh and onResume all read
        // mPresenter, so injection has to happen before them.
        DaggerPersonComponent.builder()
            .appComponent(appComponent)
            .personModule(new PersonModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an activity there is no context for the divider, layout manager or adapter, so
        // setup is skipped entirely.
        if(getActivity()==null){
            return;
        }
        // When logged out, pulling is disabled. refreshPersonView turns it back on once the user
        // is logged in.
        if (UserInfoUtil.isLogin()) {
            smartRefreshLayoutUserInfo.setOnRefreshListener(this);
        }else{
            smartRefreshLayoutUserInfo.setEnableRefresh(false);
        }
        // The list is a fixed menu, so there is no paging.
        smartRefreshLayoutUserInfo.setEnableLoadMore(false);
        toolbarTitle.setText("我的");
        rvData.addItemDecoration(new DividerItemDecoration(getActivity()));
        layoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(rvData, layoutManager);
        // These flags are read only here. The list is not rebuilt on resume, so a change in them
        // appears only when initData runs again.
        boolean hasMonitor=com.ralmedor.oment.utils.UserInfoUtil.isHaveMonitor();
        boolean hasPower=com.ralmedor.oment.utils.UserInfoUtil.isHavePower();
        com.ralmedor.oment.utils.UserInfoUtil.isRelated();
        // Rows are appended in display order. For example, outside escort mode with a monitor, no
        // power device and privacy agreed, the rows are vip, sms_voice, child, alarm_person,
        // alarm_setting_monitor, doc, share, add_power and then 设置, nine in all. In escort mode
        // with privacy not agreed, the rows are only child, doc and 设置.
        personInfoList = new ArrayList<PersonInfoVO>();
        if (!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()) {
            PersonInfoVO personInfoVO = new PersonInfoVO();
            personInfoVO.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_vip));
            personInfoVO.setSubText("");
            personInfoList.add(personInfoVO);
            PersonInfoVO personSmsVO = new PersonInfoVO();
            personSmsVO.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_sms_voice));
            personSmsVO.setSubText("");
            personInfoList.add(personSmsVO);
        }
        PersonInfoVO childDevice = new PersonInfoVO();
        childDevice.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_child));
        childDevice.setSubText("");
        personInfoList.add(childDevice);
        //非陪护模式才有报警联系人
        if (!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()){
            PersonInfoVO alarmContact= new PersonInfoVO();
            alarmContact.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_person));
            alarmContact.setSubText("");
            personInfoList.add(alarmContact);
        }

        // Outside escort mode exactly one of the monitor-setting and add-monitor rows appears,
        // because they test hasMonitor and its negation. The power rows work the same way with
        // hasPower.
        if (!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()&&hasMonitor){
            PersonInfoVO fragmentMonitorSetting = new PersonInfoVO();
            fragmentMonitorSetting.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_setting_monitor));
            fragmentMonitorSetting.setSubText("");
            personInfoList.add(fragmentMonitorSetting);
        }
        if (!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()&&hasPower){
            PersonInfoVO fragmentPowerSetting = new PersonInfoVO();
            fragmentPowerSetting.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_setting_power));
            fragmentPowerSetting.setSubText("");
            personInfoList.add(fragmentPowerSetting);
        }
        PersonInfoVO familyDoc = new PersonInfoVO();
        familyDoc.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_doc));
        familyDoc.setSubText("");
        personInfoList.add(familyDoc);
        // The share row is the only one gated on the stored privacy status. It appears only when
        // that status equals this exact string.
        if("status_privacy_agree_agree".equals(com.ralmedor.oment.utils.UserInfoUtil.getPrivacyAgreeStatus(mContext))){
            PersonInfoVO share = new PersonInfoVO();
            share.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_share));
            share.setSubText("");
            personInfoList.add(share);
        }
        if(!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()&&!hasMonitor){
            PersonInfoVO personAddVO = new PersonInfoVO();
            personAddVO.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_add_monitor));
            personAddVO.setSubText("");
            personInfoList.add(personAddVO);

        }
        if(!com.ralmedor.oment.utils.UserInfoUtil.isEscortMode()&&!hasPower){
            PersonInfoVO personPowerVO = new PersonInfoVO();
            personPowerVO.setMainText(getResources().getString(R.string.oment_text_item_person_fragment_main_add_power));
            personPowerVO.setSubText("");
            personInfoList.add(personPowerVO);
        }
        PersonInfoVO advice = new PersonInfoVO();
        advice.setMainText("设置");
        advice.setSubText("");
        personInfoList.add(advice);
        adapter = new PersonListAdapter(personInfoList, getActivity());
        // The adapter receives mPresenter, so setupFragmentComponent must already have injected
        // it.
        adapter.setPresenter(mPresenter);
        rvData.setAdapter(adapter);
        flSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/oment/SettingActivity").navigation(PersonFragment.this.getActivity());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped, so no blank snackbar is shown.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (UserInfoUtil.isLogin()) {
            mPresenter.refreshUserInfo();
        }
    }

    /**
     * 登录成功之后，mPresenter刷新个人信息
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPersonView(); // 刷新页面数据，不重新加载数据
        // This runs on every resume, including a return from the login screen, so a login that
        // happened elsewhere reaches both the header and the presenter's data.
        if (UserInfoUtil.isLogin()) {
            mPresenter.refreshUserInfo(); // 刷新个人信息，重新加载数据
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (smartRefreshLayoutUserInfo != null) {
            smartRefreshLayoutUserInfo.finishRefresh(true);
        }
    }

    @Override
    public void hideLoading() {
        // This and the other super calls below delegate to the contract's default implementations.
        PersonContract.View.super.hideLoading();
    }

    @Override
    public void finishLoading(boolean success) {
        // The null check covers results that arrive after unbind has cleared the bound views, for
        // example a request finishing once the view is gone.
        if (smartRefreshLayoutUserInfo != null) {
            smartRefreshLayoutUserInfo.finishRefresh(success);
        }
    }

    @Override
    public void killMyself() {
        PersonContract.View.super.killMyself();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PersonContract.View.super.launchActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
