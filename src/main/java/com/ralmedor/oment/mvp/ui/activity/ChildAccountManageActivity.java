/*
 * Shows and manages the user's sub-accounts: a pull-to-refresh list, a quota label, and add, edit,
 * delete and enable actions that each call the injected presenter. The presenter reports back
 * through the view callbacks, which redraw the label, replace the quota in childCount, end the
 * refresh or close the edit dialog. Every quota check counts the rows in accountList whose
 * orderNum is not 0 and which are not expired, and compares that count with childCount. Admin
 * rights, read from shared preferences in initData, decide whether rows open details and whether
 * the add button works. Data is reloaded on every onResume and on each pull-down.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.DividerItemDecoration;
import com.ralmedor.commonres.view.ViewUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerChildAccountManageComponent;
import com.ralmedor.oment.di.module.ChildAccountManageModule;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.model.entity.SubUserEditVo;
import com.ralmedor.oment.mvp.presenter.ChildAccountManagePresenter;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/oment/ChildAccountManageActivity")
public class ChildAccountManageActivity extends BaseActivity<ChildAccountManagePresenter> implements ChildAccountManageContract.View, CancelAdapt, OnRefreshListener {

    /**
     * These six view fields are filled from the layout by the view binding class and set back to
     * null when it is unbound, so they can be used only between those two points.
     */
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    @BindView(R2.id.smartRefreshLayout_child_account)
    SmartRefreshLayout smartRefreshLayoutChildAccount;
    @BindView(R2.id.tv_add_person)
    TextView tvAddPerson;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.statefulLayout_childAccount)
    StatefulLayout statefulLayoutChildAccount;
    @BindView(R2.id.iv_question)
    ImageView ivQuestion;

    // 新增/编辑对话框引用，用于设置宽度和关闭
    MaterialDialog dialog;

    @Inject
    ChildAccountItemAdapter adapter;

    /**
     * Rows read here for the quota counts and the detail dialog; this class only reads the list
     * and never replaces or changes it.
     */
    @Inject
    @Named("mList")
    List<ChildAccountDetailVO.DataBean> accountList;

    /**
     * Total quota; it starts from the injected value and is replaced by onChildCountUpdated, so
     * later checks use the latest reported total.
     */
    @Inject
    int childCount;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChildAccountManageComponent.builder()
                .appComponent(appComponent)
                .childAccountManageModule(new ChildAccountManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_child_account_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The label is drawn once with the injected quota before any data arrives; onListRefreshed
        // and onChildCountUpdated redraw it later.
        updateCountText();
        initRecyclerView();
        bindQuestionListener();
        // With no stored flag the user counts as admin, because the default passed is true; the
        // cast assumes any stored value is a Boolean.
        boolean isAdmin = (Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "isAdmin", Boolean.valueOf(true));
        adapter.setEnableClickListener(pos -> {
            // 检查是否可启用
            if (pos >= 0 && pos < accountList.size()) {
                ChildAccountDetailVO.DataBean account = accountList.get(pos);

                // Only rows with a nonzero orderNum that are not expired are counted. Example:
                // with childCount 3 and rows of orderNum 0, two active and one expired, usedCount
                // is 2, and 2 < 3, so the account is enabled; with three active rows the message
                // dialog is shown instead.
                int usedCount = 0;
                if (accountList != null) {
                    for (ChildAccountDetailVO.DataBean d : accountList) {
                        if (d.getOrderNum() == 0) continue;
                        if (!d.isExpired()) usedCount++;
                    }
                }

                if (usedCount < childCount) {
                    mPresenter.enableChildAccount(account.getUserId());
                } else {
                    showMessageDialog("启用子账号", "可用额度不足，无法启用该子账号，请先购买更多子账号。");
                }
            }
        });
        if (isAdmin) {
            // Bind item click on list
            adapter.setOnItemClickListener((view, viewType, data, position) -> {
                // The row at position 0 never opens the detail dialog.
                if (position != 0) {
                    showAccountDetail(position);
                }
            });
            // This uses the same quota count as the enable check; once usedCount has reached
            // childCount, the purchase prompt appears instead of the add dialog.
            tvAddPerson.setOnClickListener(view -> {
                // 检查是否还有可用额度
                int usedCount = 0;
                if (accountList != null) {
                    for (ChildAccountDetailVO.DataBean d : accountList) {
                        if (d.getOrderNum() == 0) continue;
                        if (!d.isExpired()) usedCount++;
                    }
                }

                if (usedCount >= childCount) {
                    // 没有可用额度，提示前往购买
                    showBuyMoreDialog();
                } else {
                    // 显示添加子账号弹窗
                    showAddChildAccountDialog();
                }
            });
        } else {
            // Non-admins get no add button, quota label or help icon; updateCountText made the
            // label visible just above, so it is hidden only after that.
            tvAddPerson.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            ivQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新加载子账号数据和统计信息
        mPresenter.loadNotExpiredUserCount();
        mPresenter.loadChildAccounts();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down does the same two loads; the spinner stops only when the presenter calls
        // finishRefresh.
        mPresenter.loadNotExpiredUserCount();
        mPresenter.loadChildAccounts();
    }

    @Override
    public void setNotUseCount(List<ChildAccountDetailVO.DataBean> list) {
        // This replaces the add button's listener from initData: a non-empty list leaves a
        // listener that does nothing, while a null or empty list makes a tap open the purchase
        // prompt. The button becomes visible in both cases, for non-admins too.
        if (list != null && list.size() > 0) {
            tvAddPerson.setVisibility(View.VISIBLE);
            tvAddPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // no action
                }
            });
        } else {
            tvAddPerson.setVisibility(View.VISIBLE);
            tvAddPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBuyMoreDialog();
                }
            });
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * 显示提示对话框（确定按钮）
     * @param title 标题
     * @param message 提示内容
     */
    @Override
    public void showMessageDialog(String title, String message) {
        // A single-button dialog that only informs and starts no action.
        new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(message)
                .positiveText("确定")
                .show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showAddChildAccountDialog() {
        // A fresh object has no userId, so showEditDialog leaves the fields empty and passes it to
        // addChildAccount.
        SubUserEditVo editVo = new SubUserEditVo();
        showEditDialog(editVo,true);
    }

    @Override
    public void onAddEditSuccess() {
        // 关闭新增/编辑对话框
        if (dialog != null) {
            // The null check covers a success callback that arrives before any add or edit dialog
            // has been shown.
            dialog.dismiss();
        }
    }

    @Override
    public void onAddEditFail() {
    }

    /**
     * 自动结束刷新
     *
     * @param success true 表示 Refresh 成功 , false 表示 Refresh 失败
     * @Description 用于下拉刷新
     */
    @Override
    public void finishRefresh(boolean success) {
        // The refresh layout field is set to null when the view binding is unbound, so a presenter
        // callback arriving after that is ignored here.
        if(smartRefreshLayoutChildAccount!=null)
            smartRefreshLayoutChildAccount.finishRefresh(success);
    }

    @Override
    public void onListRefreshed() {
        // 更新计数标签显示
        updateCountText();
    }

    @Override
    public void onChildCountUpdated(int totalCount) {
        // Later quota checks, the purchase prompt text and the label all read this new total.
        this.childCount = totalCount;
        // 立即更新标签
        updateCountText();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void showAccountDetail(int pos) {
        // pos must be a valid index into accountList, because get throws otherwise.
        final ChildAccountDetailVO.DataBean item = accountList.get(pos);

        View detailView = LayoutInflater.from(getActivity()).inflate(R.layout.oment_dialog_sub_account_detail, null);

        TextView tvDetailUsername = detailView.findViewById(R.id.tv_detail_username);
        TextView tvDetailLoginId = detailView.findViewById(R.id.tv_detail_login_id);
        TextView tvDetailSourceType = detailView.findViewById(R.id.tv_detail_source_type);
        TextView tvDetailEndTime = detailView.findViewById(R.id.tv_detail_end_time);
        TextView tvDetailStatus = detailView.findViewById(R.id.tv_detail_status);

        tvDetailUsername.setText(item.getUserName());
        tvDetailLoginId.setText(item.getLoginId());

        // 来源名称
        String sourceType = item.getSourceType();
        // Comparing from the literal side also handles a null sourceType, which falls through to
        // the dash.
        if ("0".equals(sourceType)) {
            tvDetailSourceType.setText("系统赠送");
        } else if ("1".equals(sourceType)) {
            tvDetailSourceType.setText("付费购买");
        } else {
            tvDetailSourceType.setText("--");
        }

        // 过期时间
        String endTime = item.getEndTime();
        if (!TextUtils.isEmpty(endTime)) {
            // Only the first ten characters are kept, so a nineteen-character value shows
            // characters 0 to 9; shorter values appear as they are, and null or empty ones as a
            // dash.
            tvDetailEndTime.setText(endTime.length() > 10 ? endTime.substring(0, 10) : endTime);
        } else {
            tvDetailEndTime.setText("--");
        }

        // 状态
        if (item.isExpired()) {
            tvDetailStatus.setText("已过期");
            tvDetailStatus.setTextColor(getResources().getColor(R.color.public_mention_content_text_color));
        } else {
            tvDetailStatus.setText("正常");
            tvDetailStatus.setTextColor(getResources().getColor(R.color.public_main_text_black));
        }

        // 使用自定义视图显示对话框
        final MaterialDialog detailDialog = new MaterialDialog.Builder(getActivity())
                .title("子账号详情")
                .customView(detailView, true)
                .show();

        // This applies the same width limit as the add and edit dialog.
        ViewUtils.setDialogMaxWidth(detailDialog, this, 400, 0.9f);

        // 设置编辑和删除按钮
        TextView tvDetailEdit = detailView.findViewById(R.id.tv_detail_edit);
        TextView tvDetailDelete = detailView.findViewById(R.id.tv_detail_delete);

        // Edit closes the detail dialog and copies the row into a new SubUserEditVo; its non-null
        // userId makes showEditDialog prefill the login and name fields and call editChildAccount.
        tvDetailEdit.setOnClickListener(v -> {
            detailDialog.dismiss();
            SubUserEditVo editVo = new SubUserEditVo();
            editVo.setUserName(item.getUserName());
            editVo.setPassword(item.getPassword());
            editVo.setLoginId(item.getLoginId());
            editVo.setUserId(item.getUserId());
            showEditDialog(editVo, false);
        });

        // Delete asks for confirmation first; only the positive button calls the presenter, with
        // the userId captured from this row.
        tvDetailDelete.setOnClickListener(v -> {
            detailDialog.dismiss();
            // 显示删除确认对话框
            new MaterialDialog.Builder(getActivity())
                    .content("是否要删除此子账号？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // 调用删除接口
                            mPresenter.deleteChildAccount(item.getUserId());
                        }
                    })
                    .show();
        });

        // 设置启用按钮（仅对过期子账号显示）
        TextView tvDetailEnable = detailView.findViewById(R.id.tv_detail_enable);
        // Only an expired row with orderNum 1 offers enabling, and in that case editing is hidden;
        // every other row hides the enable button.
        if (item.isExpired() && item.getOrderNum() == 1) {
            // 过期且有orderNum=1，显示启用按钮，隐藏编辑按钮
            tvDetailEdit.setVisibility(View.GONE);
            tvDetailEnable.setVisibility(View.VISIBLE);
            tvDetailEnable.setOnClickListener(v -> {
                detailDialog.dismiss();
                // 检查是否可启用
                int usedCount = 0;
                if (accountList != null) {
                    for (ChildAccountDetailVO.DataBean d : accountList) {
                        if (d.getOrderNum() == 0) continue;
                        if (!d.isExpired()) usedCount++;
                    }
                }
                // This repeats the quota count from initData against the current childCount, after
                // the detail dialog has closed.
                if (usedCount < childCount) {
                    mPresenter.enableChildAccount(item.getUserId());
                } else {
                    showMessageDialog("启用子账号", "可用额度不足，无法启用该子账号，请先购买更多子账号。");
                }
            });
        } else {
            tvDetailEnable.setVisibility(View.GONE);
        }
    }

    /**
     * Navigation uses this activity as context, so the page opens above this one and onResume
     * reloads the data on return.
     */
    private void goToPurchase() {
        // 跳转到子账号商品页面/服务页面，并指定子账号服务类型
        ARouter.getInstance().build("/oment/CommodityInfoActivity")
                .withInt("orderType", 3)
                .withString("title", "子账号")
                .navigation(ChildAccountManageActivity.this);
    }

    /**
     * Rows with a nonzero orderNum are counted as used or expired. Example: childCount 5 with
     * three active and one expired counted rows gives the long text with 5, 3 and 1; with no
     * active rows the short text shows only the total, even when some rows are expired.
     */
    private void updateCountText() {
        tvCount.setVisibility(View.VISIBLE);

        int total = childCount;
        int used = 0;
        int expired = 0;
        if (accountList != null) {
            for (ChildAccountDetailVO.DataBean d : accountList) {
                if (d.getOrderNum() == 0) continue;
                if (d.isExpired()) {
                    expired++;
                } else {
                    used++;
                }
            }
        }

        String text;
        if (used > 0) {
            text = "共" + total + "个额度（已用" + used + "个，过期" + expired + "个），不够用？去购买";
        } else {
            text = "共" + total + "个额度，不够用？去购买";
        }
        SpannableString spannableString = new SpannableString(text);
        String clickText = "不够用？";
        // The span runs from the purchase question to the end of the text, so the question and the
        // buy prompt after it are both tappable and coloured; if the phrase is not found, no span
        // is set.
        int startIndex = text.indexOf(clickText);
        if (startIndex >= 0) {
            int endIndex = text.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    goToPurchase();
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置高亮颜色
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.public_colorPrimary)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvCount.setText(spannableString);
        // A ClickableSpan receives taps only when LinkMovementMethod is set, and the transparent
        // highlight removes the press background from the span.
        tvCount.setMovementMethod(LinkMovementMethod.getInstance());
        tvCount.setHighlightColor(Color.TRANSPARENT);
    }

    private void initRecyclerView() {
        rvData.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvData, layoutManager);
        // Tapping the stateful layout reloads only the list, not the quota total.
        adapter.setStatefulLayout(statefulLayoutChildAccount);
        adapter.setStatefulClickListener(new ChildAccountItemAdapter.OnStatefulLayoutClickListener() {
            @Override
            public void onLayoutClick() {
                mPresenter.loadChildAccounts();
            }
        });
        rvData.setAdapter(adapter);

        smartRefreshLayoutChildAccount.setOnRefreshListener(this);
        // This activity handles pull-down in onRefresh; load-more is turned off, so only pull-down
        // starts a reload.
        smartRefreshLayoutChildAccount.setEnableLoadMore(false);
    }


    /**
     * 显示额度不足的购买提示对话框
     */
    private void showBuyMoreDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("添加子账号")
                .content("子账号数量已用完（共" + childCount + "个），是否前往购买更多子账号？")
                .positiveText("去购买")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        goToPurchase();
                    }
                })
                .show();
    }

    private void bindQuestionListener() {
        ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/CommonBusiness/CompanyWebsiteActivity")
                        .withString("htmlURL",
                                "https://docs.example:2443/app/subUser/subUserDescription.html")
                        .withString("title", "子账号说明")
                        .navigation();
            }
        });
    }

    /**
     * Add and edit share this dialog: isNewAdd chooses the title and whether addChildAccount or
     * editChildAccount is called. The dialog cannot be cancelled and autoDismiss is off, so it
     * stays open until all three fields pass validation or Cancel is pressed.
     */
    private void showEditDialog(SubUserEditVo editVo,boolean isNewAdd) {
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.oment_dialog_child_account_user_controller, null);

        final MaterialEditText loginField = dialogView.findViewById(R.id.et_childAccount_loginId);
        final MaterialEditText passwordField = dialogView.findViewById(R.id.et_childAccount_password);
        final MaterialEditText nameField = dialogView.findViewById(R.id.et_childAccount_username);
        // 回显逻辑
        if (editVo != null && editVo.getUserId() != null){
            loginField.setText(editVo.getLoginId());
            nameField.setText(editVo.getUserName());
        }
        dialog =
                new MaterialDialog.Builder(getActivity())
                        .title(isNewAdd?"添加子账号":"编辑子账号")
                        .customView(dialogView, true)
                        .positiveText("确定")
                        .negativeText("取消")
                        .cancelable(false)
                        .autoDismiss(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // All three validations run before the check, so each invalid
                                // field shows its own error; joining them with && in one
                                // expression would stop at the first failure.
                                boolean isValidLogin = loginField.validate();
                                boolean isValidPassword = passwordField.validate();
                                boolean isValidName = nameField.validate();
                                if (isValidLogin && isValidPassword && isValidName) {
                                    if (dialog != null){
                                        dialog.dismiss();
                                    }
                                    String loginId = loginField.getText().toString();
                                    String password = passwordField.getText().toString();
                                    String userName = nameField.getText().toString();
                                    editVo.setLoginId(loginId);
                                    // Newlines are removed from the password, and the name is also
                                    // trimmed; the login id is stored exactly as typed.
                                    editVo.setPassword(password.replaceAll("\n", ""));
                                    editVo.setUserName(userName.replaceAll("\n", "").trim());
                                    if (isNewAdd){
                                        mPresenter.addChildAccount(editVo);
                                    }else {
                                        mPresenter.editChildAccount(editVo);
                                    }
                                }
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
        // 设置对话框宽度为屏幕宽度的90%（最大400像素）
        ViewUtils.setDialogMaxWidth(dialog, this, 400, 0.9f);
    }
    /**
     * Valid lengths are 2 to 12 characters; only the too-long case sets an error, and only when
     * isShowMsg is true, so a one-character name fails without a message.
     */
    private boolean validateUsername(EditText nameField, boolean isShowMsg){
        if (nameField.getText().toString().length() <= 1 || nameField.getText().toString().length() > 12){
            if (isShowMsg && nameField.getText().toString().length() > 12){
                nameField.setError(getString(R.string.oment_tip_error_too_long));
            }
            return false;
        }
        return true;
    }
    /**
     * Valid lengths are 3 to 32 characters; a null field or null text returns false with no
     * message, and errors are set only when isShowMsg is true.
     */
    private boolean validateLoginId(EditText loginField, boolean isShowMsg){
        if (loginField!=null && loginField.getText()!=null){
            boolean isValid = loginField.getText().toString().length() >= 3 && loginField.getText().toString().length() <= 32;
            if (!isValid && isShowMsg){
                if (loginField.getText().toString().length() < 3){
                    loginField.setError(getString(R.string.oment_tip_error_too_short));
                }
                if (loginField.getText().toString().length() > 32){
                    loginField.setError(getString(R.string.oment_tip_error_too_long));
                }
            }
            return isValid;
        }
        return false;
    }

}
