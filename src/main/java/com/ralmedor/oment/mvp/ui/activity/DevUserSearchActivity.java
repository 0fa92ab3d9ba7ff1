/*
 * Lets the user search and page through system user accounts and open the main menu as a chosen
 * active user. initData sets up the list with pull-to-refresh and load-more and loads the first
 * page with the injected filter values. It also connects item clicks, the three filter fields, the
 * search button and logout to the presenter. The loginId, mobile and organName fields are the
 * filters shared by every request; the text watchers update them on each edit and search again.
 * The presenter reports back through showMessage, which ends the refresh and load-more states, and
 * through toMainMenuActivity.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerDevUserSearchComponent;
import com.ralmedor.oment.di.module.DevUserSearchModule;
import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.presenter.DevUserSearchPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.app.DividerItemDecorationMatchParent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.autosize.internal.CancelAdapt;

//运维账号登录
@Route(path = "/oment/DevUserSearchActivity")
public class DevUserSearchActivity extends BaseActivity<DevUserSearchPresenter> implements DevUserSearchContract.View, CancelAdapt, OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.et_devUserLoginId)
    ClearEditText etDevUserLoginId;
    @BindView(R2.id.et_devUserOrganName)
    ClearEditText etDevUserOrganName;
    @BindView(R2.id.et_devUserMobile)
    ClearEditText etDevUserMobile;
    @BindView(R2.id.btn_searchUser)
    SuperButton btnSearchUser;
    @BindView(R2.id.smartRefreshLayout_user)
    SmartRefreshLayout smartRefreshLayoutUser;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    @BindView(R2.id.tv_devUserLogout)
    TextView tvDevUserLogout;
    /**
     * The adapter, the three filters and userList all come from the injected module. userList is
     * the list that item clicks look up by position.
     */
    @Inject
    DevUserSearchAdapter adapter;
    /**
     * The injected starting value of this filter is used by the first request; later the text
     * watcher replaces it with the field's text.
     */
    @Inject
    @Named("loginId")
    String loginId;
    @Inject
    @Named("organName")
    String organName;
    @Inject
    @Named("mobile")
    String mobile;
    @Inject
    @Named("mList")
    List<SystemUserVO.DataBean> userList;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Logout clears the stored user data, opens the login route, then ArmsUtils.killAll
        // finishes the activities it tracks.
        tvDevUserLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoUtil.clearUserData();
                ARouter.getInstance().build("/CommonAuthentication/AuLoginActivity").navigation();
                ArmsUtils.killAll();
            }
        });

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecorationMatchParent(getActivity());
        //设置列表条目的间隔
        rvData.addItemDecoration(itemDecoration);

        layoutManager = new LinearLayoutManager(getActivity());
        // The cast holds because layoutManager was created as a LinearLayoutManager two lines
        // above.
        ArmsUtils.configRecyclerView(rvData, (LinearLayoutManager) layoutManager);

        smartRefreshLayoutUser.setOnRefreshListener(this);
        smartRefreshLayoutUser.setOnLoadMoreListener(this);

        rvData.setAdapter(adapter);

        //得到数据
        mPresenter.requestUsers(loginId, mobile, organName, true);

        // Only users whose enable value is "1" can be opened; any other value shows a toast. The
        // click position is looked up in userList, so that list has to hold the rows in the same
        // order the adapter shows them.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                //激活状态:1-激活
                if ("1".equals(userList.get(position).getEnable())) {
                    mPresenter.getUserInfo(userList.get(position).getLoginId());
                } else {
                    ArmsUtils.makeText(getActivity(), "该用户未激活");
                }
            }
        });

        setupSearchWatchers();

        btnSearchUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search uses the filter values last stored by the text watchers, not a fresh
                // read of the fields.
                mPresenter.searchUsers(loginId, mobile, organName);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_dev_user_search; //返回布局文件的id
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If showMessage has not ended the load by then, the 10000 ms delay ends the load-more
        // spinner as failed after ten seconds.
        mPresenter.requestUsers(loginId, mobile, organName, false);
        refreshLayout.finishLoadMore(10000, false, false);//传入false表示加载失败
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestUsers(loginId, mobile, organName, true);
        // The same ten-second fallback applies to pull-to-refresh, which ends as failed unless
        // showMessage ends it first.
        refreshLayout.finishRefresh(10000, false);//传入false表示刷新失败
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDevUserSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .devUserSearchModule(new DevUserSearchModule(this))
                .build()
                .inject(this);
    }

    /**
     * The exact last-page message ends load-more and marks that there is no more data. Any other
     * message ends both refresh and load-more as successful and clears the no-more-data flag, so a
     * new search can page again.
     */
    @Override
    public void showMessage(@NonNull String message) {
        //判断当前刷新的状态
        if (message.equals("已经是最后一页了")) {
            smartRefreshLayoutUser.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayoutUser.finishRefresh(true);
            smartRefreshLayoutUser.finishLoadMore(true);
            smartRefreshLayoutUser.setNoMoreData(false);
        }
    }

    @Override
    public void toMainMenuActivity() {
        startActivity(new Intent(this, MainMenuActivity.class));
        this.killMyself();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Each watcher copies its field's text into the matching filter and searches with all three
     * current filters. So every edit, including clearing a field, starts a search; typing "ab"
     * sends one search for "a" and then one for "ab".
     */
    private void setupSearchWatchers() {
        etDevUserLoginId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginId = etDevUserLoginId.getText().toString();

                mPresenter.searchUsers(loginId, mobile, organName);
            }
        });

        etDevUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mobile = etDevUserMobile.getText().toString();

                mPresenter.searchUsers(loginId, mobile, organName);
            }
        });

        etDevUserOrganName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                organName = etDevUserOrganName.getText().toString();

                mPresenter.searchUsers(loginId, mobile, organName);
            }
        });
    }
}
