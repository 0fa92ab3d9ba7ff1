/*
 * Manages which phones are bound to the current account for operations work. On start it asks the
 * presenter for the device list, and the presenter answers through showDevices with the
 * per-account limit, the device records and a lock period in days. showDevices keeps the records
 * in the devices field, which the private helpers later scan to find this phone's record, check
 * whether it is banned and pick its id. showDevices also writes the over-limit and
 * current-device-unbound flags to UserInfoUtil. Bind, rebind and unbind each go through a
 * confirmation dialog before calling addDevice, updateDevice or deleteDevice on the presenter, and
 * results come back as toasts or stateful-layout states.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerDevicesBindingManageComponent;
import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimitSaveVo;
import com.ralmedor.hboperation.mvp.presenter.DevicesBindingManagePresenter;
import com.ralmedor.hboperation.util.PreventionCheatUtil;
import com.ralmedor.hboperation.util.UserInfoUtil;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/ohb/DevicesBindingManageActivity")
public class DevicesBindingManageActivity extends BaseActivity<DevicesBindingManagePresenter> implements DevicesBindingManageContract.View, CancelAdapt {
    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.ll_devices)
    LinearLayout llDevices;
    @BindView(R2.id.fl_binding_info)
    FrameLayout flBindingInfo;
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R2.id.tv_bindingAdd)
    TextView tvBindingAdd;
    @BindView(R2.id.ll_device_add)
    LinearLayout llDeviceAdd;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back_icon)
    ImageView publicToolbarBackIcon;

    /**
     * Holds the last list passed to showDevices. findCurrentDeviceId, isCurrentDeviceBound and
     * canBindDevice all read it, so it is null until the first response arrives and otherwise
     * reflects the most recent load.
     */
    List<TerminalQuantityLimit> devices;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDevicesBindingManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_devices_binding_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loading starts here; the rest of the screen is built in showDevices once the presenter
        // responds.
        mPresenter.requestDevices();
    }

    /**
     * numberOfMobileDevices is the per-account limit, and lockingTime is only used in the unbind
     * and rebind dialog text, where it is shown as a number of days.
     */
    @Override
    public void showDevices(int numberOfMobileDevices, List<TerminalQuantityLimit> result, int lockingTime) {
        // The list is stored before the early return, so the helpers have records even when
        // binding is blocked.
        this.devices = result;
        // A limit of zero or less blocks binding: the error state with a retry button is shown and
        // the phone is flagged unbound, while the over-limit flag in UserInfoUtil is left at its
        // previous value on this path.
        if (numberOfMobileDevices <= 0) {
            statefulLayout.showError("当前禁止绑定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.requestDevices();
                }
            });
            UserInfoUtil.setCurrentDeviceUnbound(true);
            return;
        }

        statefulLayout.showContent();
        // 设置当前账号
        tvAccount.setText("当前账号：" + UserInfoUtil.getAccount());
        // 遍历取出已绑定的设备，并判断当前设备是否已绑定
        int boundCount = 0;
        boolean currentDeviceBound = false;
        // Only records with bindingStatus "1" count as bound; "0" is treated as banned by
        // canBindDevice. For example, records with statuses 1, 0 and 1 give boundCount 2, and
        // currentDeviceBound becomes true only if one of the two "1" records has this phone's
        // Android id.
        if (result != null && result.size() > 0) {
            for (TerminalQuantityLimit terminalQuantityLimit : result) {
                if (terminalQuantityLimit != null && "1".equals(terminalQuantityLimit.getBindingStatus())) {
                    boundCount += 1;
                    if (PreventionCheatUtil.isCurrentDevice(terminalQuantityLimit.getAndroidId())) {
                        currentDeviceBound = true;
                    }
                }
            }
        }
        // 设置说明文字
        flBindingInfo.setVisibility(View.VISIBLE);
        String text = "为了保证运维工作的真实性，现规定每个账号最多可绑定" + numberOfMobileDevices + "台运维专用手机，你当前已绑定" + boundCount + "台。";
        tvInfo.setText(text);
        // The comparison is strict, so a limit of 2 with 2 bound gives false here, while the check
        // below still hides the add row because 2 >= 2.
        boolean alreadyExceedsTheMaximum = boundCount > numberOfMobileDevices;
        UserInfoUtil.setBindingLimitExceeded(alreadyExceedsTheMaximum);
        UserInfoUtil.setCurrentDeviceUnbound(!currentDeviceBound);
        // The add row appears only when this phone has no bound record and there is a free slot.
        // For example, a limit of 3 with 2 other phones bound shows it, and a limit of 2 with 2
        // bound hides it.
        if (currentDeviceBound || boundCount >= numberOfMobileDevices) {
            llDeviceAdd.setVisibility(View.GONE);
        } else {
            llDeviceAdd.setVisibility(View.VISIBLE);
            tvBindingAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!canBindDevice()) {
                        return;
                    }
                    new MaterialDialog.Builder(DevicesBindingManageActivity.this)
                            .content("是否要绑定本手机？")
                            .positiveText("绑定")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // isCurrentDeviceBound matches any record with this phone's
                                    // id, whatever its status. A phone that already has a record
                                    // which is not bound therefore gets that record updated by its
                                    // id instead of a second record being added.
                                    if (isCurrentDeviceBound()) {
                                        TerminalQuantityLimitSaveVo vo = buildCurrentDeviceVo();
                                        vo.setId(findCurrentDeviceId());
                                        mPresenter.updateDevice(vo);
                                    } else {
                                        mPresenter.addDevice(buildCurrentDeviceVo());
                                    }
                                }
                            }).show();
                }
            });
        }
        // With no bound records the stateful layout switches to its empty state and no rows are
        // built.
        if (boundCount == 0) {
            // 未绑定任何设备
            statefulLayout.showEmpty("当前未绑定专用手机");
        } else if (boundCount > 0) {
            // 逐条显示已绑定的设备
            llDevices.removeAllViews();
            // This repeats the status filter from the counting loop, so exactly boundCount rows
            // are added.
            for (TerminalQuantityLimit item : result) {
                if (!(item != null && "1".equals(item.getBindingStatus()))) {
                    continue;
                }
                // Inflating with a null parent means the layout_ attributes on the row layout's
                // root are not applied when the row is added to llDevices.
                View deviceView = LayoutInflater.from(this).inflate(R.layout.ohb_layout_binding_device, null);
                TextView tvDeviceName = deviceView.findViewById(R.id.tv_deviceName);
                TextView tvBindingTime = deviceView.findViewById(R.id.tv_bindingTime);
                TextView tvUnbinding = deviceView.findViewById(R.id.tv_unbinding);
                TextView tvDeviceMine = deviceView.findViewById(R.id.tv_deviceMine);
                LinearLayout llUnbinding = deviceView.findViewById(R.id.ll_unbinding);
                // 设置文字
                tvDeviceName.setText(item.getAndroidName());
                tvBindingTime.setText("绑定时间：" + Utils.nullToEmpty(item.getUpdateTime()));
                /**
                 * 判断这条记录是否是我的手机：
                 * 1. 判断是否是当前安卓设备；
                 * 2. 已经绑定 bindingStatus 为 1；
                 */
                boolean isMine = PreventionCheatUtil.isCurrentDevice(item.getAndroidId()) && "1".equals(item.getBindingStatus());
                // 处理右侧显示
                // 更新 item 右侧视图显示
                tvDeviceMine.setVisibility(isMine ? View.VISIBLE : View.GONE);
                // There are three cases. This phone's own row offers unbind. Another phone's row
                // offers rebind when this phone is unbound and the count is not over the limit.
                // Any other row offers nothing. For example, with a limit of 1 and one other phone
                // bound, the add row is hidden because 1 >= 1, but rebind is shown because 1 > 1
                // is false.
                if (isMine) {
                    // 我的手机，显示解绑按钮
                    llUnbinding.setVisibility(View.VISIBLE);
                    tvUnbinding.setText("解绑");
                    llUnbinding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showUnbindDialog(item.getId(), item.getAndroidName(), lockingTime, UserInfoUtil.getAccount());
                        }
                    });
                } else if (!currentDeviceBound && !alreadyExceedsTheMaximum) {
                    // 别人的手机，且当前设备未绑定，且目前绑定量未超过上限，显示换绑按钮
                    llUnbinding.setVisibility(View.VISIBLE);
                    tvUnbinding.setText("换绑");
                    llUnbinding.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!canBindDevice()) {
                                return;
                            }
                            // The save object describes this phone but carries the other record's
                            // id, so the update overwrites that record with this phone's details.
                            TerminalQuantityLimitSaveVo vo = buildCurrentDeviceVo();
                            vo.setId(item.getId());
                            showRebindDialog(vo, item.getAndroidName(), lockingTime, UserInfoUtil.getAccount());
                        }
                    });
                } else {
                    llUnbinding.setVisibility(View.GONE);
                }
                llDevices.addView(deviceView);
            }
        }
    }

    /**
     * Returns the id of the last record matching this phone, because the loop does not stop at the
     * first match. It returns null when nothing matches or the list has not been loaded.
     */
    private String findCurrentDeviceId() {
        String id = null;
        if (devices != null) {
            for (TerminalQuantityLimit q : devices) {
                if (q == null) {
                    continue;
                }
                if (PreventionCheatUtil.isCurrentDevice(q.getAndroidId())) {
                    id = q.getId();
                }
            }
        }
        return id;
    }

    /**
     * Returns true if any record has this phone's id, regardless of bindingStatus. This is looser
     * than currentDeviceBound in showDevices, which also requires status "1".
     */
    private boolean isCurrentDeviceBound() {
        if (devices != null) {
            for (TerminalQuantityLimit q : devices) {
                if (q == null) {
                    continue;
                }
                if (PreventionCheatUtil.isCurrentDevice(q.getAndroidId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Blocks binding when this phone has a record with status "0", showing the ban dialog for the
     * first such record. It returns true otherwise, including when devices is still null.
     */
    private boolean canBindDevice() {
        if (devices != null) {
            for (TerminalQuantityLimit q : devices) {
                if (q == null) {
                    continue;
                }
                if (PreventionCheatUtil.isCurrentDevice(q.getAndroidId()) &&
                        "0".equals(q.getBindingStatus())) {
                    // 当前设备已禁用，不能再绑了
                    // 提示当前被封禁
                    showBannedDialog(q);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Gathers this phone's Android id, name, root flag and simulator flag. The id field is left
     * unset, so callers set it when the save is meant as an update.
     */
    private TerminalQuantityLimitSaveVo buildCurrentDeviceVo() {
        TerminalQuantityLimitSaveVo vo = new TerminalQuantityLimitSaveVo();
        vo.setAndroidId(PreventionCheatUtil.getAndroidId());
        vo.setAndroidName(PreventionCheatUtil.getDeviceName());
        vo.setRoot(PreventionCheatUtil.isRoot(getApplicationContext()));
        vo.setSimulator(PreventionCheatUtil.isSimulator(getApplicationContext()));
        return vo;
    }

    private void showRebindDialog(final TerminalQuantityLimitSaveVo vo, String androidName, int lockingTime, String accountName) {
        // The lock period is wrapped in a font tag, so Html.fromHtml below renders the number in
        // red.
        String s = "注：换绑后" + androidName + "将在" + "<font color='#ff3a30'>" + lockingTime + "</font>" + "天内不能再次被账号" + accountName + "绑定";
        new MaterialDialog.Builder(this)
                .iconRes(R.mipmap.ohb_ic_alarm)
                .title("是否要换绑为当前手机")
                .content(Html.fromHtml(s))
                .positiveText("换绑")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The ban check is run again on confirmation, so the decision uses the
                        // devices list as it stands when the button is pressed.
                        if (!canBindDevice()) {
                            return;
                        }
                        mPresenter.updateDevice(vo);
                    }
                })
                .show();
    }

    private void showBannedDialog(TerminalQuantityLimit q) {
        if (q != null) {
            // The record's updateTime is shown as the time it was unbound, and unbanTime as when
            // the restriction ends.
            String s = "账号：" + UserInfoUtil.getAccount() + "在当前手机于" + q.getUpdateTime() + "解除绑定，目前处于封禁期间，预计解封时间为" + q.getUnbanTime();
            new MaterialDialog.Builder(this)
                    .iconRes(R.mipmap.ohb_ic_alarm)
                    .title("此手机已被限制绑定")
                    .content(s)
                    .positiveText("确定")
                    .show();
        }
    }


    /**
     * On confirmation the record is deleted by its id; the lock-period warning is shown only in
     * the dialog text.
     */
    private void showUnbindDialog(final String id, String androidName, int lockingTime, String accountName) {
        String s = "注：解绑后该手机将在" + "<font color='#ff3a30'>" + lockingTime + "</font>" + "天内不能再次被账号" + accountName + "绑定";
        new MaterialDialog.Builder(this)
                .iconRes(R.mipmap.ohb_ic_alarm)
                .title("是否要将" + androidName + "解绑？")
                .content(Html.fromHtml(s))
                .positiveText("解绑")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.deleteDevice(id);
                    }
                })
                .show();
    }

    /**
     * These three callbacks only show a toast; none of them asks for the device list again.
     */
    @Override
    public void showAddSuccess() {
        XToastUtils.success("绑定成功！");
    }

    @Override
    public void showDeleteSuccess() {
        XToastUtils.success("解绑成功！");
    }

    @Override
    public void updateSuccess() {
        XToastUtils.success("换绑成功！");
    }

    /**
     * The loading state stays up until showDevices or showError replaces it, because hideLoading
     * below does nothing.
     */
    @Override
    public void showLoading() {
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * This replaces the whole screen with an error state and a retry button, unlike showErrorMsg,
     * which shows a modal dialog over the current content.
     */
    @Override
    public void showError(final String message) {
        if (statefulLayout != null) {
            statefulLayout.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击重试
                    mPresenter.requestDevices();
                }
            });
        }
    }

    @Override
    public void showErrorMsg(String message) {
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText("确定")
                .show();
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


}
