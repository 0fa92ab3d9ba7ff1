/*
 * Shows a station's operations record form in a FormStationFragment and saves it through the
 * presenter. Intent extras supply formStatus, whether the form is editable, the station id and
 * name, and optionally a prepared StationBuildingExtListVo; when that object is missing, a new one
 * is made holding only the station id. Only formStatus 1, 2 or 3 opens the form, and any other
 * value shows a message and closes the screen. For statuses 1 and 2, both the hardware back key
 * and the toolbar back button open a save-or-exit dialog. Every save sends stationBuilding to the
 * presenter, closing the screen on success and showing a dialog on failure.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerFormStationDetailComponent;
import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.mvp.presenter.FormStationDetailPresenter;
import com.ralmedor.hboperation.mvp.ui.fragment.FormStationFragment;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/ohb/FormStationDetailActivity")
public class FormStationDetailActivity extends BaseActivity<FormStationDetailPresenter> implements FormStationDetailContract.View, CancelAdapt {
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;

    StationBuildingExtListVo stationBuilding;
    @BindView(R2.id.tv_save)
    TextView tvSave;

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back_icon)
    ImageView publicToolbarBackIcon;

    boolean editable;
    String stationId;
    String stationName;
    FormStationFragment stationFragment;

    /**
     * The default of 0 is rejected by initStationForm, so launching without this extra closes the
     * screen.
     */
    private int formStatus = 0;

    /**
     * The builder is kept so the exit dialog is built once and shown again later, and dialog
     * tracks the shown instance so that it is not stacked.
     */
    private MaterialDialog.Builder dialogBuilder;
    private MaterialDialog dialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFormStationDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_form_station_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        publicToolbarTitle.setText("运维记录表-" + stationName);
        tvSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        initStationForm();
    }

    private void readIntentExtras() {
        Intent bundle = getIntent();
        if (bundle == null) {
            return;
        }
        formStatus = bundle.getIntExtra("formStatus", 0);
        editable = bundle.getBooleanExtra("enabled", false);
        stationId = bundle.getStringExtra("stationId");
        stationName = bundle.getStringExtra("stationName");
        if (bundle.hasExtra("stationBuildingExtListVo")) {
            stationBuilding = (StationBuildingExtListVo) bundle.getSerializableExtra("stationBuildingExtListVo");
        }
    }

    private void initStationForm() {
        if (stationBuilding == null) {
            stationBuilding = new StationBuildingExtListVo();
            // A form without a prepared object still carries the station id, so the save can refer
            // to the right station.
            stationBuilding.setStateId(stationId);
        }
        // Statuses 1, 2 and 3 open the form, but only 1 and 2 get the back-key confirmation in
        // onKeyDown and setupBackInterceptor.
        if (formStatus == 1 || formStatus == 2 || formStatus == 3) {
            showStationFragment();
            setupSaveButton();
        } else {
            // The snackbar is shown just before finish is called.
            showMessage("表单状态错误，请在我的页面进行反馈！");
            killMyself();
        }

    }

    private void setupSaveButton() {
        if (editable) {
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MaterialDialog.Builder(getActivity())
                            .content("确定保存并退出？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    saveStation();
                                }
                            }).show();
                }
            });
        } else {
            tvSave.setVisibility(View.GONE);
        }
    }

    private void showExitConfirm() {
        if (dialogBuilder == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                    .content("是否保存？")
                    .positiveText("保存")//确定按钮文字
                    .negativeText("直接退出")//取消按钮文字
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            saveStation();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            getActivity().finish();
                        }
                    });
            dialogBuilder = builder;
            dialog = builder.show();
        } else {
            // A new dialog is shown only when none is showing, so repeated back presses do not
            // stack dialogs.
            if (dialog == null || !dialog.isShowing()) {
                dialog = dialogBuilder.show();
            }
        }

    }

    private void showStationFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the same object that saveStation later sends to the presenter.
        stationFragment = FormStationFragment.newInstance(stationBuilding, editable);
        transaction.replace(R.id.fl_container, stationFragment);
        transaction.commit();
    }

    private void saveStation() {
        mPresenter.saveStation(stationBuilding);
    }

    @Override
    public void onSaveSuccess() {
        showMessage("保存成功！");
        killMyself();
    }

    @Override
    public void onSaveFail(String message) {
        new MaterialDialog.Builder(getActivity())
                .title("保存失败")
                .content(message)
                .positiveText("确定")//确定按钮文字
                .show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Status 3 is not caught here, so back closes that screen without asking.
        if ((formStatus == 1 || formStatus == 2) && KeyEvent.KEYCODE_BACK == keyCode) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and reassigns the same listener; for status 3 the toolbar back
        // button keeps whatever listener it already has.
        setupBackInterceptor();
    }

    private void setupBackInterceptor() {
        if (formStatus == 1 || formStatus == 2) {
            publicToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showExitConfirm();
                }
            });
        }
    }
}
