/*
 * Shows the devices of one kind under a port, monitoring instruments for "ps_photo_type5" and data
 * collectors for "ps_photo_type7", and gives each row a strip of photo tiles in a FlowLayout with
 * an add tile, preview and delete. DeviceListForPhotoPresenter loads the rows. Opening a row
 * stores its device id and photo type in rowKeys and asks FormAttachPresenter for its photos,
 * which come back through showPhotoList, showPhotoLayout and showAttach. Tapping the add tile
 * opens a bottom popup: taking a photo first gets a location, stores coordinates and address in
 * shared preferences, then opens the camera. onActivityResult uploads with psId, photoType and
 * selectedId. These three fields and selectedFlowLayout are shared state, set by whichever row was
 * last opened or tapped and read later by asynchronous callbacks.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmedor.attachment.activity.PreviewDownloadImageActivity;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerDeviceListForPhotoComponent;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.util.AMapLocationUtil;
import com.ralmedor.hboperation.util.OhbAddFlagUtil;
import com.ralmedor.hboperation.util.PermissionPageUtils;
import com.ralmedor.operate.model.attachment.AttachmentVo;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 终端下的照片清单列表
 */
public class DeviceListForPhotoFragment extends BaseFragment<DeviceListForPhotoPresenter>
        implements DeviceListForPhotoContract.View, FormAttachContract.View, OnRefreshListener {
    String psName = "";
    /**
     * psId, portId and kind are read from the fragment arguments in initData and sent with every
     * device-list request, including retry and pull-to-refresh.
     */
    String psId = "";
    String portId = "";
    /**
     * Id of the device row that uploads target; empty until a row is opened, then overwritten by
     * onItemOpened or selectRow.
     */
    String selectedId = "";
    /**
     * Chooses which injected list supplies row ids (monitorInfos for ps_photo_type5, dgis for
     * ps_photo_type7) and which empty message the adapter shows; null means no list request is
     * sent.
     */
    String kind = "";

    @BindView(R2.id.stateful_layout_list)
    StatefulLayout statefulLayoutDeviceList;
    @Inject
    PsPhotoAdapter photoAdapter;
    /**
     * Indexed by adapter position to read a row's photo type; the same position then indexes
     * monitorInfos or dgis, so these lists are read in step with the adapter rows.
     */
    @Inject
    List<PsInfo> psInfos;
    @Inject
    List<MonitorInfoVo> monitorInfos;
    @Inject
    List<Dgi.EmbeddedBean.DgisBean> dgis;
    @BindView(R2.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    /**
     * Loads, uploads and deletes photos; it reports back through this fragment's
     * FormAttachContract.View methods, since its module is built with this fragment.
     */
    @Inject
    FormAttachPresenter formAttachPresenter;
    /**
     * Overlay shown together with the popup; every dismissal path hides it again.
     */
    @BindView(R2.id.ll_pop_container)
    LinearLayout llPopContainer;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Set by the add tile from its photo type: ps_photo_type1 through ps_photo_type8 map to 1301
     * through 1308, and any other type leaves the previous value.
     */
    int photoCode;
    /**
     * Row that showAttach rebuilds; set by onItemOpened and selectRow.
     */
    private FlowLayout selectedFlowLayout;
    private String photoType = "";
    /**
     * Passed to the picture selector as the preselected items and replaced by the picker result in
     * onActivityResult.
     */
    final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Maps each opened row's FlowLayout to {device id, photo type}; opening the same FlowLayout
     * again overwrites its entry.
     */
    private final Map<FlowLayout, String[]> rowKeys = new HashMap<>();

    /**
     * Makes the row holding a tile current by looking up the tile's parent in rowKeys. If the
     * parent is not a FlowLayout or has no entry, the current row is left as it was, so a later
     * upload or rebuild still goes to the previously selected row.
     */
    private void selectRow(View child) {
        if (child.getParent() instanceof FlowLayout && rowKeys.containsKey(child.getParent())) {
            selectedFlowLayout = (FlowLayout) child.getParent();
            selectedId = rowKeys.get(selectedFlowLayout)[0];
            photoType = rowKeys.get(selectedFlowLayout)[1];
        }
    }

    /**
     * Builds the add tile with its delete icon hidden; a tap records photoCode, makes the tile's
     * row current and opens the popup.
     */
    private View createAddAttachView(String type) {
        View mCapturePhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_item_new_attach, null);
        ImageView iv_add = mCapturePhotoView.findViewById(R.id.iv_add);
        ImageView iv_delete = mCapturePhotoView.findViewById(R.id.iv_delete);
        iv_add.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        iv_delete.setVisibility(View.GONE);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "ps_photo_type1":
                        photoCode = 1301;
                        break;
                    case "ps_photo_type2":
                        photoCode = 1302;
                        break;
                    case "ps_photo_type3":
                        photoCode = 1303;
                        break;
                    case "ps_photo_type4":
                        photoCode = 1304;
                        break;
                    case "ps_photo_type5":
                        photoCode = 1305;
                        break;
                    case "ps_photo_type6":
                        photoCode = 1306;
                        break;
                    case "ps_photo_type7":
                        photoCode = 1307;
                        break;
                    case "ps_photo_type8":
                        photoCode = 1308;
                        break;
                }
                // Selecting the row before the popup opens makes the coming camera result upload
                // with this row's id and photo type.
                selectRow(mCapturePhotoView);
                showPopupWindow();
            }
        });
        // Wrap-content size lets the FlowLayout lay the tile out at its own size.
        mCapturePhotoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mCapturePhotoView;
    }

    /**
     * Location and permission callbacks can arrive after the screen has gone; dialogs are shown
     * only while the activity is running and this fragment is attached.
     */
    private boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && !isDetached();
    }

    /**
     * Sets no arguments; a caller must supply psId, portId and kind, otherwise initData sends no
     * request.
     */
    public static DeviceListForPhotoFragment newInstance() {
        DeviceListForPhotoFragment fragment = new DeviceListForPhotoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment as their view, so the two presenters report back into
        // this one object.
        DaggerDeviceListForPhotoComponent.builder()
                .appComponent(appComponent)
                .deviceListForPhotoModule(new DeviceListForPhotoModule(this))
                .formAttachModule(new FormAttachModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the host attaches the returned view.
        return inflater.inflate(R.layout.ohb_fragment_new_port_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keys missing from the bundle give null; a null kind skips the first request, and with no
        // bundle at all the fields stay empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            psName = bundle.getString("psName");
            psId = bundle.getString("psId");
            portId = bundle.getString("portId");
            kind = bundle.getString("kind");
            if (kind != null) {
                mPresenter.requestDeviceList(psId, portId, kind);
            }
        }
        setupRecyclerView();
        initPopupWindow();
    }

    private void setupRecyclerView() {
        photoAdapter.setStatefulLayout(statefulLayoutDeviceList);
        // Only the two supported kinds set a custom empty message; any other kind keeps the
        // adapter's default.
        if ("ps_photo_type5".equals(kind)) {
            photoAdapter.setEmptyMessage("暂无监测仪器数据，点击刷新");
        }else if ("ps_photo_type7".equals(kind)){
            photoAdapter.setEmptyMessage("暂无数据采集仪数据，点击刷新");
        }
        // The retry tap on the empty or error state repeats the same request as initData.
        photoAdapter.setRetryListener(new PsPhotoAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                if (kind != null) {
                    mPresenter.requestDeviceList(psId, portId, kind);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The whole list is reloaded through onRefresh, so paging is turned off.
        srl_data.setEnableLoadMore(false);
        srl_data.setOnRefreshListener(this);
        DividerItemDecorationMatchParent dividerItemDecorationMatchParent = new DividerItemDecorationMatchParent(getActivity());
        recyclerView.addItemDecoration(dividerItemDecorationMatchParent);
        if (photoAdapter != null) {
            photoAdapter.setItemClickListener(new PsPhotoAdapter.OnClickListener() {
                @Override
                public void onItemOpened(FlowLayout flowLayout, ImageView ivUpDown, ProgressBar pb, int position) {
                    selectedFlowLayout = flowLayout;
                    // The photo type comes from psInfos even when the row id comes from
                    // monitorInfos or dgis.
                    photoType = psInfos.get(position).getPhotoType();
                    if (kind != null) {
                        if (kind.equals("ps_photo_type5")) {
                            // selectedId and photoType stay set after this callback. Later uploads
                            // in onActivityResult go to the row last opened or last tapped.
                            selectedId = monitorInfos.get(position).getId();
                            rowKeys.put(flowLayout, new String[]{selectedId, photoType});
                            // Photos are fetched only when the row's FlowLayout is still empty; a
                            // row that already holds tiles just shows its arrow again, so
                            // reopening a row does not add duplicate tiles. While loading, the
                            // progress bar replaces the arrow.
                            if (flowLayout != null && flowLayout.getChildCount() == 0) {
                                ivUpDown.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivUpDown.setVisibility(View.GONE);
                                pb.setVisibility(View.VISIBLE);
                                // The row's FlowLayout, arrow and progress bar go to the presenter
                                // together with the ids and this kind's label.
                                formAttachPresenter.loadPhotos(selectedId, photoType, psId, "监测设备照片", flowLayout, ivUpDown, pb);
                            } else {
                                pb.setVisibility(View.GONE);
                                ivUpDown.setVisibility(View.VISIBLE);
                                ivUpDown.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                            }

                        } else if (kind.equals("ps_photo_type7")) {

                            // Same flow as the monitoring-instrument branch, with ids taken from
                            // dgis and the data-collector label.
                            selectedId = dgis.get(position).getId();
                            rowKeys.put(flowLayout, new String[]{selectedId, photoType});
                            if (flowLayout != null && flowLayout.getChildCount() == 0) {
                                ivUpDown.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivUpDown.setVisibility(View.GONE);
                                pb.setVisibility(View.VISIBLE);
                                formAttachPresenter.loadPhotos(selectedId, photoType, psId, "数采仪照片", flowLayout, ivUpDown, pb);
                            } else {
                                pb.setVisibility(View.GONE);
                                ivUpDown.setVisibility(View.VISIBLE);
                                ivUpDown.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                            }
                        }
                    }
                }
            });
        }
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void finishGetData() {
        // Rebinds the adapter and ends the pull-to-refresh animation as successful.
        photoAdapter.refresh();
        srl_data.finishRefresh(true);
    }

    @Override
    public void refreshData() {
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent rather than starting nothing.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Repeats the initData request; finishGetData ends the refresh animation when data
        // arrives.
        if (kind != null) {
            mPresenter.requestDeviceList(psId, portId, kind);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setEmptyData() {

    }

    @Override
    public void setErrorData() {

    }

    /**
     * 初始化选择照片的弹框
     */
    private void initPopupWindow() {
        // Built once from initData and reused for every showPopupWindow call.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_pop_choose_attach_type,
                null);
        Button btn_photo = popupView.findViewById(R.id.btn_take_photo);
        Button btn_album = popupView.findViewById(R.id.btn_pick_photo);
        Button btn_cancel = popupView.findViewById(R.id.btn_cancel);
        // The album button is hidden, so the popup offers only taking a photo and cancel.
        btn_album.setVisibility(View.GONE);
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera opens only from the onLocated path; location errors, denied
                // permission or no GPS show a dialog and no camera.
                AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {
                    @Override
                    public void onLocated(final Location mapLocation) {
                        // The location result can arrive after the fragment is detached; stopping
                        // here avoids using a missing activity.
                        if (isDetached() || getActivity() == null) {
                            return;
                        }
                        // Formats to six decimals with the default half-even rounding, e.g.
                        // 30.1234567 becomes "30.123457"; with "#" before the point, 0.5 becomes
                        // ".500000".
                        DecimalFormat df = new DecimalFormat("#.000000");
                        String latitude = df.format(mapLocation.getLatitude());
                        String longitude = df.format(mapLocation.getLongitude());
                        double wgsLat = mapLocation.getLatitude();//真实的纬度
                        double wgsLon = mapLocation.getLongitude();//真实经度
                        // Coordinates are stored under "latitude" and "longitude" before the
                        // address lookup, so they are saved even if that lookup fails.
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, "latitude", latitude);
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, "longitude", longitude);
                        // getAddress takes longitude first, then latitude.
                        AMapLocationUtil.getAddress(mapLocation.getLongitude(), mapLocation.getLatitude(), new AMapLocationUtil.OnGetCallback() {//利用高德地图获取真实地址
                            @Override
                            public void onSuccess(String formatted_address) {
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, "address", formatted_address);
                                // Opens the camera with request code 1310, which onActivityResult
                                // matches; the popup and overlay are passed along with it.
                                AttachUtil.goToCamera(getFragment(), 257, "轻触拍照", null, 1310, popupWindow, llPopContainer);
                            }

                            @Override
                            public void onFailure(String formatted_address) {
                                // A failed lookup removes the saved address so a value from an
                                // earlier shot is not kept, and the camera still opens.
                                SharedPreferencesUtils.removeValue(AppLifecyclesImpl.context, "address");
                                AttachUtil.goToCamera(getFragment(), 257, "轻触拍照", null, 1310, popupWindow, llPopContainer);
                            }
                        });

                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Same liveness check as the other error callbacks before building a
                        // dialog.
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            new MaterialDialog.Builder(getActivity()).content(errorMessage).positiveText("确定").show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            // The confirm button opens the app's permission settings page.
                            new MaterialDialog.Builder(getActivity()).content("失败！未开启定位权限，请在设置中开启定位").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    PermissionPageUtils.openPermissionPage(getActivity());
                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onGpsUnavailable() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            new MaterialDialog.Builder(getActivity()).content("失败，未获取到GPS信号").positiveText("确定").show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        // Requests storage read permission through PermissionX, explaining before the request and
        // offering the settings page if it stays denied.
        btn_album.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PermissionX.init(getFragment())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope explainScope, List<String> list, boolean beforeRequest) {
                                explainScope.showRequestReasonDialog(list, "为了上传，即将申请以下权限，若你不进行授权，我们将无法上传", "我已明白", "以后再说");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope forwardScope, List<String> list) {
                                forwardScope.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "去设置", "以后再说");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                boolean flag = allGranted;
                                if (flag) {
                                    // Opens the picker for one image, preselecting selectedMedia;
                                    // the result comes back under PictureConfig.CHOOSE_REQUEST.
                                    AttachUtil.getPictureSelector(getFragment())
                                            .selectionData(selectedMedia)
                                            .maxSelectNum(1)
                                            .selectionMode(1)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    showMessage("您拒绝了如下权限：存储");
                                }
                                // The popup and overlay close whether or not permission was
                                // granted.
                                if (popupWindow != null && popupWindow.isShowing()) {
                                    llPopContainer.setVisibility(View.GONE);
                                    popupWindow.dismiss();
                                }
                            }
                        });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPopContainer.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        // Full width, 81 dp high converted to pixels for this device.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(getActivity(), 81));
        // A background drawable is set so that outside touches dismiss the focusable popup.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.ohb_anim_menu_bottombar);
        // Every dismissal, including outside taps and back, hides the overlay.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llPopContainer.setVisibility(View.GONE);
            }
        });
        popupWindow.update();
    }

    /**
     * Shows the overlay first, then the popup at the bottom of the window.
     */
    public void showPopupWindow() {
        llPopContainer.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The previous selection is dropped and replaced by the picker result.
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            if (selectedMedia != null && selectedMedia.size() > 0) {
                for (int i = 0; i < selectedMedia.size(); i++) {
                    LocalMedia media = selectedMedia.get(i);
                    // Each image passing the 720×720 minimum check is uploaded on its own with the
                    // current psId, photoType and selectedId; any other image only produces a
                    // toast naming its file.
                    if (AttachUtil.checkPictureWidthAndHeightMin(media.getRealPath(), 720, 720)) {
                        String imagePath = media.getRealPath();
                        File file = OhbAddFlagUtil.addFlagToFile(getContext(), imagePath);
                        formAttachPresenter.uploadPhoto(psId, photoType, selectedId, file);
                    } else {
                        ArmsUtils.makeText(getActivity(), "文件名为" + AttachUtil.getFileName(media.getRealPath()) + "的图片过小，仅支持上传宽高大于720像素的图片！");
                    }
                }

            }
        } else if (requestCode == 1310) {// 拍照返回
            // A camera result without data or without a "type" extra is ignored and nothing is
            // uploaded.
            if (data == null || data.getStringExtra("type") == null) {
                return;
            }
            String recordUrl = data.getStringExtra("recordUrl");
            // The upload runs in the callback, so selectedId and photoType are read when it fires,
            // not when the camera was launched.
            OhbAddFlagUtil.addFlag(getContext(), recordUrl, new OhbAddFlagUtil.OnAddFlagOver() {
                @Override
                public void onAddFlagOver(File imageFile) {
                    formAttachPresenter.uploadPhoto(psId, photoType, selectedId, imageFile);
                }
            });
        }
    }

    /**
     * Adds the add tile only to an empty row, so a row never gets a second one.
     */
    public void addAttachView(FlowLayout flowLayout, String photoType) {
        if (flowLayout != null && flowLayout.getChildCount() == 0) {
            View mCapturePhotoView = createAddAttachView(photoType);
            flowLayout.addView(mCapturePhotoView);
        }
    }

    /**
     * Leaves exactly one photo tile in the row, replacing whatever it held, including the add
     * tile.
     */
    public void showAttachPhoto(FlowLayout flowLayout, PsAttachVO vo) {
        if (flowLayout != null) {
            if (flowLayout.getChildCount() == 0) {
                flowLayout.addView(createPhotoView(vo));
            } else {
                flowLayout.removeAllViews();
                flowLayout.addView(createPhotoView(vo));
            }
        }
    }

    private View createPhotoView(PsAttachVO vo) {
        String photoUrl = vo.getPhotoUrl();
        if (photoUrl == null) {
            photoUrl = "";
        }
        if (!photoUrl.startsWith("http")) {//附件相对地址转换
            String domain = RetrofitUrlManager.getInstance().fetchDomain("ohb_online").url().toString();
            //去掉最后一位"/"
            photoUrl = (domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain) + photoUrl;
        }
        String url = photoUrl + "#url_ignore";
        LazyHeaders lazyHeaders = new LazyHeaders.Builder().addHeader("Domain-Name", "ohb_online").build();
        GlideUrl glideUrl = new GlideUrl(url, lazyHeaders);
        View mDetailPhotoView = null;
        mDetailPhotoView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_item_new_attach, null);
        // Final copy used by the delete callback to find this tile's row.
        final View photoView = mDetailPhotoView;
        ImageView detailPhoto = mDetailPhotoView.findViewById(R.id.iv_add);
        ImageView iv_delete = mDetailPhotoView.findViewById(R.id.iv_delete);
        // The add icon stays as the background until Glide loads the photo over it.
        detailPhoto.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        GlideArms.with(this).load(url).centerCrop().into(detailPhoto);
        iv_delete.setVisibility(View.VISIBLE);
        // Opens the preview screen with a one-item list starting at position 0.
        detailPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urlArray = new ArrayList<>();
                ArrayList<String> urlNameArray = new ArrayList<>();
                urlArray.add(url);
                urlNameArray.add(vo.getPhotoName());
                Intent intent = new Intent(getActivity(), PreviewDownloadImageActivity.class);
                Bundle bundleImage = new Bundle();
                bundleImage.putStringArrayList("previewUrlList", urlArray);
                bundleImage.putStringArrayList("previewNameList", urlNameArray);
                bundleImage.putInt("position", 0);
                intent.putExtras(bundleImage);
                startActivity(intent);


            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming makes this tile's row current before deleting, so the showAttach
                // rebuild that may follow targets the same row.
                new MaterialDialog.Builder(getActivity())
                        .content("是否删除？")
                        .positiveText("是")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Deletion is sent only after the user confirms.
                                selectRow(photoView);
                                formAttachPresenter.deletePhoto(vo);
                            }
                        })
                        .show();
            }
        });
        // Same wrap-content size as the add tile so both lay out alike in the FlowLayout.
        mDetailPhotoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mDetailPhotoView;
    }


    @Override
    public void showAttachment(AttachmentVo vo) {

    }

    @Override
    public void showPhotoList(String portCode, String deviceCode, String type, FlowLayout flowLayout, List<PsAttachVO> vos) {
        for (int i = 0; i < vos.size(); i++) {
            View mDetailPhotoView = createPhotoView(vos.get(i));
            flowLayout.addView(mDetailPhotoView, 0);
        }

    }

    @Override
    public void showAttach(PsAttachVO vo, String type) {
        // Type "1" with a photo shows that single photo; any other type or a null photo clears the
        // row and restores the add tile. It acts on selectedFlowLayout, which must already have
        // been set by onItemOpened or selectRow, and type must not be null.
        if (type.equals("1") && vo != null) {
            DebugUtil.log(vo.getBodyId());
            DebugUtil.log(vo.getPhotoName());
            showAttachPhoto(selectedFlowLayout, vo);
        } else {
            selectedFlowLayout.removeAllViews();
            selectedFlowLayout.addView(createAddAttachView(photoType));
        }
    }

    @Override
    public void showPhotoLayout(String portCode, String deviceCode, FlowLayout flowLayout, String photoType) {
        addAttachView(flowLayout, photoType);
    }


    @Override
    public Fragment getFragment() {
        return this;
    }

}
