/*
 * A screen that binds a monitoring account by login name and password, or removes an existing
 * binding. The presenter, injected in setupActivityComponent, calls back into the view.
 * notBindUser and showBindUser switch the same fields and button between bind mode and unbind
 * mode, each installing its own click listener. After a successful bind or delete, the activity
 * asks the presenter to query the binding again so the form can be redrawn in the matching mode,
 * then shows a dialog. Failures only show a dialog with the given message and leave the form as it
 * was.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerMappingMonitorUserComponent;
import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;
import com.ralmedor.oment.mvp.presenter.MappingMonitorUserPresenter;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * 绑定或解除绑定监控用户的页面
 */
@Route(path = "/oment/MappingMonitorUserActivity")
public class MappingMonitorUserActivity extends BaseActivity<MappingMonitorUserPresenter> implements MappingMonitorUserContract.View {


    /**
     * These fields are filled by view binding from the layout returned by initView and are null
     * until then. The layout must contain every id listed here.
     */
    @BindView(R.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.tv_secondInfoTitle)
    TextView tvSecondInfoTitle;
    @BindView(R.id.et_loginId)
    MaterialEditText etLoginId;
    @BindView(R.id.et_password)
    MaterialEditText etPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.oment_guideline12)
    Guideline omentGuideline12;


    /**
     * inject(this) stores the presenter into mPresenter through the members injector. Every button
     * callback below dereferences mPresenter, so this must run before any of them fire.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMappingMonitorUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_mapping_monitor_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    /**
     * Puts the form into bind mode: the login field becomes editable and the password field
     * visible. setOnClickListener replaces any listener set by showBindUser, so the button never
     * runs both actions.
     */
    @Override
    public void notBindUser() {

        etLoginId.setFloatingLabelText("登录名");
        etLoginId.setEnabled(true);
        etPassword.setVisibility(View.VISIBLE);

        btnNext.setEnabled(true);
        btnNext.setText("点击绑定");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && short-circuits, so the password field is validated only when the login
                // passes. Both values are trimmed, so " admin " is sent as "admin".
                if (etLoginId.validate() && etPassword.validate()) {
                    mPresenter.bindUser(etLoginId.getText().toString().trim(), etPassword.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Puts the form into unbind mode: the bound id is shown in a disabled field, and the password
     * is cleared and hidden so it is not kept. loginId is final because the click listener
     * captures it for the dialog text.
     */
    @Override
    public void showBindUser(final String loginId) {
        etLoginId.setEnabled(false);
        etLoginId.setFloatingLabelText(getString(R.string.oment_tip_mapping_monitor_login_id_already_bind));
        etLoginId.setText(loginId);

        etPassword.clear();
        etPassword.setVisibility(View.GONE);

        btnNext.setEnabled(true);
        btnNext.setText("解除绑定关系");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only from the positive button of this confirmation. The
                // negative button attaches no callback.
                new MaterialDialog.Builder(MappingMonitorUserActivity.this)
                        .content("是否要解除与“" + loginId + "”的绑定关系")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog dialog, @NonNull DialogAction which) {
                                mPresenter.deleteUser();
                            }
                        })
                        .show();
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
     * Re-querying lets the presenter report the new binding, which switches the form into unbind
     * mode.
     */
    @Override
    public void bindSuccess() {
        mPresenter.queryBindUser();
        new MaterialDialog.Builder(this)
                .content("绑定成功！")
                .positiveText("确定")
                .show();
    }

    /**
     * The form stays in bind mode with the typed values, so the user can correct them and retry.
     */
    @Override
    public void bindFail(String message) {
        new MaterialDialog.Builder(this)
                .title("绑定失败")
                .content(message)
                .positiveText("确定")
                .show();
    }

    /**
     * As with a bind, the re-query lets the presenter's callback move the form back to bind mode.
     */
    @Override
    public void deleteSuccess() {
        mPresenter.queryBindUser();
        new MaterialDialog.Builder(this)
                .content("解除关系失败成功！")
                .positiveText("确定")
                .show();
    }

    @Override
    public void deleteFail(String message) {
        new MaterialDialog.Builder(this)
                .title("解除关系失败")
                .content(message)
                .positiveText("确定")
                .show();
    }

}
