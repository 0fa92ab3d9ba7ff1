/*
 * Shows the devices of one station in a pull-to-refresh list and drives device sign-in for
 * operation work. Station ids and the title come from intent extras; the presenter loads devices
 * and then calls finishGetData, after which the adapter redraws. Sign-in either confirms the work
 * sheet's existing operating company and then takes a location fix, or lets the user pick a
 * company from a spinner and reuses the last cached coordinates. Location results, permission
 * denial, errors and missing GPS each end in a presenter call or a dialog, guarded against a
 * finishing or destroyed activity.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.app.AppLifecyclesImpl;
import com.ralmedor.hboperation.di.component.DaggerDeviceListComponent;
import com.ralmedor.hboperation.di.module.DeviceListModule;
import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.model.entity.OperateCompany;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.DeviceListAdapter;
import com.ralmedor.hboperation.util.AMapLocationUtil;
import com.ralmedor.hboperation.util.PermissionPageUtils;
import com.ralmedor.hboperation.util.UserInfoUtil;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * <p>描述：（设备列表页面）</p>
 */
@Route(path = "/ohb/DeviceListActivity")
public class DeviceListActivity extends BaseActivity<DeviceListPresenter> implements DeviceListContract.View, OnRefreshListener, CancelAdapt {
    /**
     * Injected list whose entries onResume walks to refresh each device's sign status; it is the
     * same instance the dependency graph supplies, not a copy made here.
     */
    @Inject
    List<MonitorInfoWithSignVo> monitorInfoList;
    @Inject
    DeviceListAdapter deviceListAdapter;
    @BindView(R2.id.status_layout_device_list)
    StatefulLayout statefulLayoutDeviceList;
    @BindView(R2.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R2.id.rv_data)
    RecyclerView rv_data;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.iv_info)
    ImageView ivInfo;

    /**
     * Read once from the intent extras in initData and reused for every reload, so a refresh or
     * retry always targets the same station.
     */
    String powerStationId;
    String stationId;
    String stationName;

    @Override
    public void finishGetData() {
        // Stops the pull-to-refresh spinner as successful, then asks the adapter to redraw from
        // its current data.
        srl_data.finishRefresh(true);
        deviceListAdapter.refresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing is loaded and the list, adapter and refresh listener are never
        // set up; only the info icon works.
        if (bundle != null) {
            powerStationId = bundle.getString("psId");
            stationId = bundle.getString("stationId");
            stationName = bundle.getString("stationName");
            publicToolbarTitle.setText(stationName);
            // Loading is requested before setupRecyclerView, which attaches the adapter to the
            // stateful layout, presenter and list view.
            mPresenter.getDeviceList(powerStationId, stationId, true);
            setupRecyclerView();
        }
        setInfoIconListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_device_list;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down repeats exactly the initial load with the same ids and flag.
        mPresenter.getDeviceList(powerStationId, stationId, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each returning visit re-queries the sign status of every listed device, one presenter
        // call per entry; an empty or absent list skips this.
        if (null != monitorInfoList && monitorInfoList.size() > 0) {
            for (int i = 0; i < monitorInfoList.size(); i++) {
                mPresenter.refreshSignStatus(monitorInfoList.get(i));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency graph with this activity as the view and fills the presenter and
        // the injected fields used above.
        DaggerDeviceListComponent
                .builder()
                .appComponent(appComponent)
                .deviceListModule(new DeviceListModule(this))
                .build()
                .inject(this);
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
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void setErrorData() {

    }

    @Override
    public void setEmptyData() {

    }

    @Override
    public void showOperateCompanyInfo(WorksheetVo worksheetVo) {
        // The confirm dialog needs both company fields present and neither equal to the literal
        // text "null"; otherwise the user is told no company is set.
        if (worksheetVo != null && worksheetVo.getOcName() != null && worksheetVo.getOcId() != null
                && !"null".equals(worksheetVo.getOcId()) && !"null".equals(worksheetVo.getOcName())) {
            new MaterialDialog.Builder(getActivity())
                    .content("该设备是否由《" + worksheetVo.getOcName() + "》运维？")
                    .positiveText("确定并签到")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Confirming goes straight to location and sign-in, with no monitor
                            // info attached.
                            startLocationAndSignWork(worksheetVo, null);
                        }
                    })
                    .negativeText("不是，查看解决办法")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Declining only shows guidance; it neither signs in nor changes the
                            // work sheet.
                            new MaterialDialog.Builder(getActivity())
                                    .content("请在平台中修改运维企业，地址：http://203.0.113.10:9048/login")
                                    .positiveText("确定")
                                    .show();
                        }
                    })
                    .show();
        } else {
            new MaterialDialog.Builder(getActivity())
                    .content("该设备未查询到运维单位信息，请在平台中设置，地址：http://203.0.113.10:9048/login")
                    .positiveText("确定")
                    .show();
        }
    }

    @Override
    public void showSignErrorDialog(String errorMsg) {
        new MaterialDialog.Builder(this)
                .title("签到失败")
                .content(errorMsg)
                .positiveText("确定")
                .show();
    }

    @Override
    public void showOperateCompanyInfo(List<OperateCompany.EmbeddedBean.OperateCompaniesBean> list, WorksheetVo worksheetVo) {

        // The spinner lives in a custom layout; its names are built in the same order as the list
        // so a name's index maps back to its company.
        View mCustomView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_dialog_custom, null, false);
        EditSpinner editSpinner = mCustomView.findViewById(R.id.editSpinner);
        //展示选项框
        List<String> opcName = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            opcName.add(list.get(i).getName());
        }
        editSpinner.setItemData(opcName);
        // No dialog is shown when the app manager has no top activity.
        if (AppManager.getAppManager().getTopActivity() != null) {
            new MaterialDialog.Builder(AppManager.getAppManager().getTopActivity())
                    .customView(mCustomView, true)
                    .title("选择运维单位")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            String ocName = editSpinner.getText();
                            DebugUtil.log(ocName);
                            // The typed text must match a listed name exactly; for names ["A",
                            // "B"], typing "B" gives index 1 and that company's id, while "b"
                            // gives -1 and only a toast.
                            int position = opcName.indexOf(ocName);
                            if (position < 0) {
                                ArmsUtils.makeText(getActivity(), "请选择下拉框中包含的数据项");
                            } else {
                                // Uses coordinates cached by an earlier location fix in
                                // startLocationAndSignWork, falling back to "0.0" when none has
                                // been stored.
                                String tempLatitude = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "latitude", "0.0").toString();
                                String tempLongitude = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "longitude", "0.0").toString();
                                String ocId = list.get(position).getId();
                                worksheetVo.setOcId(ocId);
                                worksheetVo.setStartLatitude(tempLatitude);
                                worksheetVo.setStartLongitude(tempLongitude);
                                // This path signs in without a fresh location request, unlike the
                                // confirm path.
                                mPresenter.signWork(worksheetVo, null);
                            }
                        }
                    })//正向监听
                    .show();
        }
    }

    //==================私有方法===================

    /**
     * <p>说明：（信息提示图标监听）</p>
     */
    private void setInfoIconListener() {
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(getActivity())
                        .title("提醒")
                        .content(getResources().getString(R.string.ohb_text_info_device_search))
                        .positiveText("知道了")
                        .show();
            }
        });
    }

    /**
     * <p>说明：（初始化RecyclerView和Adapter）</p>
     */
    private void setupRecyclerView() {
        // The adapter drives the stateful layout itself, showing the empty message and calling the
        // retry listener when that view is tapped.
        deviceListAdapter.setStatefulLayout(statefulLayoutDeviceList);
        deviceListAdapter.setEmptyMessage("无设备信息，点击刷新");
        deviceListAdapter.setRetryListener(new DeviceListAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                // Retry reloads with the same ids and flag as the first load and pull-down
                // refresh.
                mPresenter.getDeviceList(powerStationId, stationId, true);
            }
        });
        deviceListAdapter.setPresenter(mPresenter);
        {
            // 列表分割线
            DividerItemDecorationMatchParent itemDecorate = new DividerItemDecorationMatchParent(getActivity());
            rv_data.addItemDecoration(itemDecorate);

            srl_data.setOnRefreshListener(this);
            // The whole device list arrives in one load, so paging is turned off and only
            // pull-to-refresh stays active.
            srl_data.setEnableLoadMore(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_data.setLayoutManager(mLayoutManager);
            rv_data.setAdapter(deviceListAdapter);
        }
    }

    /**
     * <p>说明：（启动经纬度定位，并设备签到）</p>
     */
    @Override
    public void startLocationAndSignWork(WorksheetVo worksheetVo, MonitorInfoVo monitorInfoVo) {
        // Nothing happens unless the user check passes; no dialog is shown here when it fails.
        if (UserInfoUtil.checkUser(this)) {
            AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {

                @Override
                public void onLocated(Location location) {
                    // Formats to six decimal places with rounding; for example a latitude of
                    // 30.12345678 becomes "30.123457".
                    DecimalFormat df = new DecimalFormat("#.000000");
                    //获取纬度
                    String tempLatitude = df.format(location.getLatitude());
                    //获取经度
                    String tempLongitude = df.format(location.getLongitude());
                    double initialLatitude = location.getLatitude();
                    double initialLongitude = location.getLongitude();
                    // The fix arrives asynchronously, so work is skipped if the activity is
                    // finishing or destroyed by then.
                    if (!isFinishing() && !isDestroyed()) {
                        if (null != mPresenter) {
                            // Coordinates are cached and the sign request is sent only when a work
                            // sheet was given; a null work sheet makes the fix a no-op.
                            if (null != worksheetVo) {
                                // Cached so the company-selection dialog can sign in later without
                                // taking a new fix.
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, "latitude", tempLatitude);
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, "longitude", tempLongitude);
                                worksheetVo.setStartLatitude(tempLatitude);
                                worksheetVo.setStartLongitude(tempLongitude);
                                mPresenter.signWork(worksheetVo, monitorInfoVo);
                            }
                        }
                    }
                }

                @Override
                public void onPermissionDenied() {
                    // The same finishing and destroyed guard protects each dialog callback, since
                    // showing a dialog on a dead activity would fail.
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            new MaterialDialog.Builder(getActivity())
                                    .content(" 签到失败！未开启定位权限，请在设置中开启定位")
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // Opens the system permission page so the user can
                                            // grant location access and try again.
                                            PermissionPageUtils.openPermissionPage(DeviceListActivity.this);
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errInfo) {
                    // The location helper's message is shown as is.
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            new MaterialDialog.Builder(getActivity())
                                    .content(errInfo)
                                    .positiveText("确定")
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onGpsUnavailable() {
                    // Reports that no GPS signal was available.
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            new MaterialDialog.Builder(getActivity())
                                    .content("定位失败，未获取到GPS信号")
                                    .positiveText("确定")
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
