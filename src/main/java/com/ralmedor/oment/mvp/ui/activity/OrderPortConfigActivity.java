/*
 * Shows an order's port configuration entries in a vertical list. Dagger injects the presenter in
 * setupActivityComponent. initData then builds the adapter and asks the presenter to load the
 * order named by the "orderId" extra. The presenter answers through showConfigList, or through
 * showError or showEmptyData, which both appear as short toasts.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerOrderPortConfigComponent;
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;
import com.ralmedor.oment.mvp.presenter.OrderPortConfigPresenter;
import com.ralmedor.oment.mvp.ui.adapter.OrderPortConfigAdapter;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/OrderPortConfigActivity")
public class OrderPortConfigActivity extends BaseActivity<OrderPortConfigPresenter> implements OrderPortConfigContract.View, CancelAdapt {

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView. showConfigList dereferences it, so results must not arrive
     * before initData has run.
     */
    private OrderPortConfigAdapter adapter;

    /**
     * Intent extra key under which callers pass the order id that initData reads.
     */
    public static final String EXTRA_ORDER_ID = "orderId";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderPortConfigComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_order_port_config;
    }

    private void initRecyclerView()
    {
        this.adapter = new OrderPortConfigAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        publicToolbarTitle.setText("订单配置信息");
        initRecyclerView();

        // A missing extra yields null, which is passed on to the presenter without a check.
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // mPresenter is set by the injection in setupActivityComponent, and this call relies on
        // that having already happened.
        mPresenter.loadPortConfigs(orderId);
    }

    @Override
    public void showConfigList(List<InvoiceOrderOpenInfoPortInfoVo> data, Map<String, String> linux) {
        adapter.updateData(data, linux);
    }

    /**
     * There is no visible loading indicator on this screen, so both loading hooks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Errors and the empty state use toasts, while showMessage uses a snackbar.
     */
    @Override
    public void showError(String message)
    {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyData() {
        Toast.makeText(this, "暂无可查看的配置信息", Toast.LENGTH_SHORT).show();
    }
}
