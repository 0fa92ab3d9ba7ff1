/*
 * Shows the customer-service tab: the customer app account and whether phone service is open, both
 * read from UserInfoUtil. initData first shows the stored values, then asks the injected
 * VipServiceInfoPresenter to load the service info. refreshServiceInfo belongs to the view
 * contract and reads UserInfoUtil again each time it runs, so new values appear only once they are
 * stored there and this method is called again. Non-empty messages are shown as snackbars.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerVipServiceInfoComponent;
import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;
import com.ralmedor.oment.mvp.presenter.VipServiceInfoPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;

/**
 * 描述:客服，显示会员服务信息（客服账号、电话服务）
 */
public class VipServiceInfoFragment extends BaseFragment<VipServiceInfoPresenter> implements VipServiceInfoContract.View {
    TextView toolbarTitle;
    TextView tvCustomerAppAccount;
    TextView tvVipCall;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which calls mPresenter.
        DaggerVipServiceInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are found on the inflated view and not through the activity, because the view is
        // not yet attached when initView runs.
        View view = inflater.inflate(R.layout.oment_fragment_vip_service_info, container, false);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        tvCustomerAppAccount = view.findViewById(R.id.tv_customerAppAccount);
        tvVipCall = view.findViewById(R.id.tv_vipCall);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("客服");
        // The stored service info shows at once; the request refreshes it for a stored user.
        refreshServiceInfo();
        mPresenter.loadServiceInfo();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 刷新会员服务信息，取自 saveVipInfo 保存的内容
     */
    @Override
    public void refreshServiceInfo() {
        // Skips the update when the views have not been found yet; checking one field is enough
        // because initView assigns both in the same call.
        if (tvCustomerAppAccount == null) {
            return;
        }
        // Each label is a fixed prefix followed by the stored value.
        tvCustomerAppAccount.setText("客服账号：" + UserInfoUtil.getCustomerAppAccount());
        // The boolean maps to one of two fixed words, opened or not opened.
        tvVipCall.setText("电话服务：" + (UserInfoUtil.isVipCall() ? "已开通" : "未开通"));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty covers null and "", so neither shows a snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }
}
