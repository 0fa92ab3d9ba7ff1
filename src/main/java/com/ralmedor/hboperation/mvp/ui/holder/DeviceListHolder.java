/*
 * Binds one monitor entry in the device list: its title, expand state, and water or gas icon. It
 * derives the inspection type from the port type and the monitor's data. Then it offers either
 * today's record or a sign button, depending on the entry's sign state. An unknown sign state is
 * handed to the presenter to query. Signing checks the inspection type first: an unsupported type
 * shows an alert, and a supported one builds a WorksheetVo for presenter.sign. The history and
 * fifteen-day check rows route to the history list screen. setPresenter must be called before
 * setData for the sign paths to work.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter;
import com.ralmedor.hboperation.util.UserInfoUtil;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceListHolder extends BaseHolder<MonitorInfoWithSignVo> {
    @BindView(R2.id.tv_portName)
    TextView tv_portName;
    @BindView(R2.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R2.id.ll_subContent)
    LinearLayout ll_subContent;
    @BindView(R2.id.tv_subTitle)
    TextView tv_subTitle;
    @BindView(R2.id.btn_sign)
    Button btn_sign;
    @BindView(R2.id.iv_waterOrGas)
    ImageView iv_waterOrGas;
    EditSpinner spinner;

    /**
     * Supplied through setPresenter; used by the today-record click, the sign click and the
     * sign-state query.
     */
    DeviceListPresenter presenter;
    @BindView(R2.id.fl_itemDevice_history)
    FrameLayout fl_itemDevice_history;
    @BindView(R2.id.fl_itemDevice_fifteenDayCheck)
    FrameLayout fl_itemDevice_fifteenDayCheck;
    @BindView(R2.id.fl_mainContent)
    FrameLayout fl_mainContent;
    /**
     * Copied from the bound monitor in setData and read later by the click handlers, so they hold
     * the values of whichever item this recycled holder last bound.
     */
    private String monitorId;
    private String psId;
    private String portId;
    private String portTypeId;
    private String monitorType;
    private String inspectionType;
    private String monitorName;

    public DeviceListHolder(View itemView) {
        super(itemView);
    }

    public void setPresenter(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
        super.setOnItemClickListener(onViewClickListener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setData(@NonNull MonitorInfoWithSignVo monitorWithSign, int position) {

        // Hidden first, so a recycled row shows the button only when the "0" branch below makes it
        // visible.
        btn_sign.setVisibility(View.GONE);
        MonitorInfoVo monitorInfoVo = monitorWithSign.getMonitorInfoVo();
        if (monitorInfoVo != null) {
            // Only the monitor name is trimmed; e.g. port "P1" and monitor " COD " give "P1-COD".
            tv_portName.setText(monitorInfoVo.getPortName() + "-" + monitorInfoVo.getMonitorName().trim());
            // The open flag is kept on the item, so a row keeps its expanded or collapsed state
            // when its view is recycled.
            if(monitorWithSign.isOpen()) {
                iv_arrow.setBackgroundResource(R.mipmap.ic_down);
                ll_subContent.setVisibility(View.VISIBLE);
            }else {
                iv_arrow.setBackgroundResource(R.mipmap.public_ic_rightarrow);
                ll_subContent.setVisibility(View.GONE);
            }
            monitorId = monitorInfoVo.getId();
            psId = monitorInfoVo.getPsId();
            portId = monitorInfoVo.getPortId();
            portTypeId = monitorInfoVo.getPortTypeId();
            monitorType = monitorInfoVo.getMonitorType();
            monitorName = monitorInfoVo.getMonitorName();
            // Any other port type leaves the icon's background unchanged.
            if(portTypeId != null) {
                if(portTypeId.equals("port_type1")) {
                    iv_waterOrGas.setBackgroundResource(R.mipmap.ohb_ic_water_enable);
                } else if(portTypeId.equals("port_type2")) {
                    iv_waterOrGas.setBackgroundResource(R.mipmap.ohb_ic_gas_enable);
                }
            }
            // 检项类型
            inspectionType = null;
            // Device type "11" takes precedence over the measure items. Otherwise the
            // comma-separated items are checked in the order cod, ph, flow. For example,
            // "w01001,w21003" contains w21003 and becomes water_cod, even though w01001 is on the
            // ph list. Items that match none leave the type null.
            if("port_type1".equals(portTypeId)) {
                if(monitorInfoVo.getDeviceType() != null && monitorInfoVo.getDeviceType().equals("11")) {
                    inspectionType = "water_sample";
                } else if(monitorInfoVo.getMeasureItem() != null && !monitorInfoVo.getMeasureItem().equals("")) {
                    List<String> itemList = Arrays.asList(monitorInfoVo.getMeasureItem().split(","));
                    if(itemList.contains("w01018") || itemList.contains("w21003") || itemList.contains("w21011") || itemList.contains("w21001")) {
                        inspectionType = "water_cod";
                    } else if(itemList.contains("w01001") || itemList.contains("w01010") || itemList.contains("w21024")) {
                        inspectionType = "water_ph";
                    } else if(itemList.contains("w00000")) {
                        inspectionType = "water_flow";
                    }
                }
            } else if("port_type2".equals(portTypeId)) {
                // Gas ports use the test method as given; isSupportedInspection decides later
                // whether it can be signed.
                inspectionType = monitorInfoVo.getTestMethod();
            }

            // "1" links to today's record and "0" offers the sign button. Any other value,
            // including null, asks the presenter to query the state.
            if("1".equals(monitorWithSign.getHaveSign())) {
                tv_subTitle.setText("当日运维记录");
                btn_sign.setVisibility(View.GONE);
                tv_subTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.showTodayRecord(monitorWithSign);
                    }
                });
            }else if("0".equals(monitorWithSign.getHaveSign()) ){
                tv_subTitle.setText("记录表");
                // Cleared so a recycled row does not keep the previous item's today-record link.
                tv_subTitle.setOnClickListener(null);
                btn_sign.setVisibility(View.VISIBLE);
                RxView.clicks(btn_sign)
                        .throttleFirst(2, TimeUnit.SECONDS)//两秒钟之内只取一个点击事件，防止重复点击
                        .subscribe(new Consumer<Object>() {
                                       @Override
                                       public void accept(Object o) throws Exception {
                                           // An unsupported type shows an alert whose text depends
                                           // on the port type, and no sign request is sent.
                                           boolean supported = isSupportedInspection(portTypeId, inspectionType);
                                           if(!supported) {
                                               String contentStr;
                                               if("port_type1".equals(portTypeId)) {
                                                   contentStr = "该设备缺少测量项目，请在自动监控平台中设置！";
                                               } else if("port_type2".equals(portTypeId)){
                                                   contentStr = "该设备缺少测量方法，请在自动监控平台中设置！";
                                               } else {
                                                   contentStr = "该设备无需运维";
                                               }
                                               new MaterialDialog.Builder(AppManager.getAppManager().getCurrentActivity())
                                                       .iconRes(android.R.drawable.ic_dialog_alert)
                                                       .title("提醒")
                                                       .content(contentStr)
                                                       .positiveText("确定")
                                                       .show();
                                               return;
                                           }

                                           // The worksheet carries the monitor's ids, the derived
                                           // inspection type and a start time of now.
                                           WorksheetVo worksheetVo = new WorksheetVo();
                                           worksheetVo.setPsId(psId);
                                           worksheetVo.setPortId(portId);
                                           worksheetVo.setMonitorId(monitorId);
                                           worksheetVo.setPortTypeId(portTypeId);
                                           worksheetVo.setInspectionType(inspectionType);
                                           worksheetVo.setStartTime(new Date());
                                            presenter.sign(worksheetVo, monitorInfoVo);
                                       }
                                   }
                        );

            }else {
                presenter.querySignState(monitorWithSign);
            }
            // Toggles by the current visibility of the sub-content and mirrors the result into the
            // item's open flag.
            fl_mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ll_subContent.getVisibility() == View.VISIBLE) {
                        monitorWithSign.setOpen(false);
                        iv_arrow.setBackgroundResource(R.mipmap.public_ic_rightarrow);
                        ll_subContent.setVisibility(View.GONE);
                    }else {
                        monitorWithSign.setOpen(true);
                        iv_arrow.setBackgroundResource(R.mipmap.ic_down);
                        ll_subContent.setVisibility(View.VISIBLE);
                    }
                }
            });
            fl_itemDevice_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the history list, titled with the monitor name followed by the history
                    // suffix.
                    ARouter.getInstance().build("/ohb/FormHistoryListActivity")
                            .withString("title", monitorName + "·历史维护记录")
                            .withString("monitorName", monitorName)
                            .withString("monitorId", monitorId).navigation(AppManager.getAppManager().getCurrentActivity());
                }
            });
            fl_itemDevice_fifteenDayCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fifteen-day check list opens only when UserInfoUtil grants authority;
                    // otherwise the click does nothing.
                    if(!UserInfoUtil.hasAuthority(AppManager.getAppManager().getCurrentActivity())) {
                        return;
                    }
                    ARouter.getInstance().build("/ohb/FormHistoryListActivity")
                            .withString("title", monitorName + "·历史校验维护记录")
                            .withString("monitorName", monitorName)
                            .withString("monitorId", monitorId)
                            .withBoolean("isFifteenCheck", true).navigation(AppManager.getAppManager().getCurrentActivity());
                }
            });
        }
    }

    /**
     * Gas ports accept only the three gas test methods, and water ports accept only the four types
     * derived in setData. Any other port type returns false. For example, a water port whose only
     * measure item is unmatched has a null type, so it returns false and gets the
     * missing-measure-items alert.
     */
    private boolean isSupportedInspection(String portType, String inspectionType) {
        if("port_type2".equals(portType)) {
            return (inspectionType != null && ( "gas_test_method1".equals(inspectionType) ||
                    "gas_test_method2".equals(inspectionType) ||
                    "gas_test_method3".equals(inspectionType) ));
        } else if("port_type1".equals(portType)) {
            return inspectionType != null && ("water_cod".equals(inspectionType) ||
                    "water_ph".equals(inspectionType) ||
                    "water_flow".equals(inspectionType) ||
                    "water_sample".equals(inspectionType));
        } else {
            return false;
        }
    }
}
