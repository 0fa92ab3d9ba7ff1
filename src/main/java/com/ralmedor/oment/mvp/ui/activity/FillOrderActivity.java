/*
 * Lets the user confirm an order, optionally fill in invoice details, and pay. initData reads the
 * goods type, quantity, payment amount and selected ports from the launching intent, fills the
 * display texts, and asks the presenter for the last invoice; the answer comes back through
 * setDefaultInvoiceInfo or setNoDefaultInvoiceInfo. submitOrder builds an InvoiceOrder.DataBean
 * and passes it to the presenter's checkInvoiceThenPay, which answers through startPay,
 * showInvoiceError, showMessage or finishPay. The pay button is disabled on submit, and only
 * showMessage and finishPay enable it again, so one of them must end every attempt.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.utils.PayUtil;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerFillOrderComponent;
import com.ralmedor.oment.di.module.FillOrderModule;
import com.ralmedor.oment.mvp.contract.FillOrderContract;
import com.ralmedor.oment.mvp.presenter.FillOrderPresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:填写订单：确认商品、数量和金额，选择是否开具发票后下单支付；支付成功后进入支付结果页。
 * 商品页传入 orderNameTitle、orderNameContent、orderType、monitorCount（没有时为 -1）、orderPrice（显示的金额）、
 * unitPrice（下单金额），信息公开服务（orderType 7）另带所选测点 portInfoVos
 */
@Route(path = "/oment/FillOrderActivity")
public class FillOrderActivity extends BaseActivity<FillOrderPresenter> implements FillOrderContract.View, CancelAdapt {
    MarqueenTextView publicToolbarTitle;
    TextView tvOrderNameTitle;
    TextView tvOrderNameContent;
    TextView tvMonitorCount;
    TextView tvOrderPrice;
    CheckBox cbInvoice;
    LinearLayout llInvoice;
    EditText etInvoiceTitle;
    EditText etCreditNo;
    EditText etTakerEmail;
    Button btnPay;

    private int orderType;
    /**
     * Holds -1 when the intent has no count; any value of 0 or below means the quantity is neither
     * shown nor sent.
     */
    private int monitorCount;
    /**
     * This is the amount sent as orderPayment; the orderPrice extra is only display text and is
     * never charged.
     */
    private double unitPrice;
    private List<InvoiceOrderOpenInfoPortInfoVo> portInfoVos;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFillOrderComponent
                .builder()
                .appComponent(appComponent)
                .fillOrderModule(new FillOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_fill_order;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle = findViewById(R.id.public_toolbar_title);
        tvOrderNameTitle = findViewById(R.id.tv_order_name_title);
        tvOrderNameContent = findViewById(R.id.tv_order_name_content);
        tvMonitorCount = findViewById(R.id.tv_monitor_count);
        tvOrderPrice = findViewById(R.id.tv_order_price);
        cbInvoice = findViewById(R.id.cb_invoice);
        llInvoice = findViewById(R.id.ll_invoice);
        etInvoiceTitle = findViewById(R.id.et_invoice_title);
        etCreditNo = findViewById(R.id.et_credit_no);
        etTakerEmail = findViewById(R.id.et_taker_email);
        btnPay = findViewById(R.id.btn_pay);

        Intent intent = getIntent();
        orderType = intent.getIntExtra("orderType", 0);
        monitorCount = intent.getIntExtra("monitorCount", -1);
        unitPrice = intent.getDoubleExtra("unitPrice", 0);
        // getSerializableExtra returns null when the extra is absent, and the order then carries
        // null ports; the element type of the cast list is not checked until its items are read.
        portInfoVos = (List<InvoiceOrderOpenInfoPortInfoVo>) intent.getSerializableExtra("portInfoVos");

        publicToolbarTitle.setText("填写订单");
        tvOrderNameTitle.setText(intent.getStringExtra("orderNameTitle"));
        tvOrderNameContent.setText(intent.getStringExtra("orderNameContent"));
        // 数量只在商品页给出时显示
        if (monitorCount > 0) {
            tvMonitorCount.setText("数量：" + monitorCount);
        } else {
            tvMonitorCount.setVisibility(View.GONE);
        }
        tvOrderPrice.setText(intent.getStringExtra("orderPrice"));

        // Checking the box, by hand or through setDefaultInvoiceInfo, shows the invoice fields;
        // the listener is set before the default invoice is loaded so that a prefilled invoice
        // also opens the panel.
        cbInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> llInvoice.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The panel stays hidden until the box is checked.
        llInvoice.setVisibility(View.GONE);
        btnPay.setOnClickListener(v -> submitOrder());

        // 上次开票的信息作为默认的发票信息
        mPresenter.loadDefaultInvoice();
    }

    /**
     * 描述:开具发票时抬头和纳税人识别号必填；提交后到有结果之前不能再次提交
     */
    private void submitOrder() {
        InvoiceOrder.DataBean order = new InvoiceOrder.DataBean();
        order.setGoodsCode(orderType);
        // The count is only set when positive; otherwise goodsCount keeps the bean's default
        // value.
        if (monitorCount > 0) {
            order.setGoodsCount(monitorCount);
        }
        order.setOrderPayment(unitPrice);
        order.setPortInfoVos(portInfoVos);
        if (cbInvoice.isChecked()) {
            String invoiceTitle = etInvoiceTitle.getText().toString().trim();
            String creditNo = etCreditNo.getText().toString().trim();
            // Only the title and taxpayer number are required, and the email may be empty.
            // showMessage also enables the button here, which has no effect because it has not yet
            // been disabled.
            if (TextUtils.isEmpty(invoiceTitle) || TextUtils.isEmpty(creditNo)) {
                showMessage("请填写发票抬头和纳税人识别号");
                return;
            }
            // Category code 1 goes with the invoice branch and 0 with the else branch, so the code
            // always matches the checkbox state at submit time.
            order.setInvoiceCategoryCode(1);
            order.setInvoiceTitle(invoiceTitle);
            order.setEnterpriseCreditNo(creditNo);
            order.setTakerEmail(etTakerEmail.getText().toString().trim());
        } else {
            // 不开发票，以后可在历史订单中申请开票
            order.setInvoiceCategoryCode(0);
        }
        // The button is disabled only after validation passes, so a failed check never locks it;
        // it stays disabled until showMessage or finishPay runs.
        btnPay.setEnabled(false);
        mPresenter.checkInvoiceThenPay(order);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setDefaultInvoiceInfo(InvoiceOrder.DataBean invoiceOrder) {
        // A null or untitled previous invoice clears the form and unchecks the box, so stale text
        // is not submitted.
        if (invoiceOrder == null || TextUtils.isEmpty(invoiceOrder.getInvoiceTitle())) {
            resetAllData();
            return;
        }
        // Setting the box to checked fires its listener, which reveals the prefilled fields.
        cbInvoice.setChecked(true);
        etInvoiceTitle.setText(invoiceOrder.getInvoiceTitle());
        etCreditNo.setText(invoiceOrder.getEnterpriseCreditNo());
        etTakerEmail.setText(invoiceOrder.getTakerEmail());
    }

    @Override
    public void setNoDefaultInvoiceInfo() {
        resetAllData();
    }

    @Override
    public void showInvoiceError() {
        showMessage("发票抬头与纳税人识别号不一致，请核对后重新提交");
    }

    /**
     * 描述:用服务端加签的订单信息支付；支付成功进入支付结果页，由它刷新用户的会员信息
     */
    @Override
    public void startPay(String payUrl) {
        PayUtil.pay(this, payUrl, new PayUtil.OnPayListener() {
            @Override
            public void onPaySuccess() {
                ARouter.getInstance().build("/oment/PaymentStatusActivity")
                        .withBoolean("needRefreshUser", true)
                        .withInt("orderType", orderType)
                        .navigation(FillOrderActivity.this);
                // Finishing after navigating removes this form from the back stack, so going back
                // from the result page does not return to a paid order.
                finish();
            }

            @Override
            public void onPayFail(String message) {
                // The failure goes through showMessage, which enables the pay button again so the
                // user can retry.
                showMessage("支付未完成：" + message);
            }
        });
    }

    /**
     * 描述:下单请求结束，可以再次提交
     */
    @Override
    public void finishPay() {
        btnPay.setEnabled(true);
    }

    /**
     * 描述:清空发票信息，不开发票
     */
    @Override
    public void resetAllData() {
        // Unchecking fires the checkbox listener, which hides the invoice panel together with
        // clearing its text.
        cbInvoice.setChecked(false);
        etInvoiceTitle.setText("");
        etCreditNo.setText("");
        etTakerEmail.setText("");
    }

    /**
     * 描述:提示也是一次提交的结束（校验不通过、请求出错、未支付），可以再次提交
     */
    @Override
    public void showMessage(@NonNull String message) {
        // The button is enabled before the empty-message check, so even an empty message still
        // ends the current attempt.
        btnPay.setEnabled(true);
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any navigation is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
