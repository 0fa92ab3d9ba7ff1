/*
 * Shows a pull-to-refresh list of photo categories for one ps record and lets the user view, add
 * and delete photos in each category. initData reads psId and psName from the arguments, asks
 * formAttachPresenter to fill the injected psInfoList, and then builds the list and two bottom
 * popups in that order. Opening a row stores its photoType and FlowLayout in shared fields. It
 * then either loads that category's photos through the presenter or, for types 2, 5 and 7, routes
 * to another screen. Presenter callbacks such as showPhotoList, showAttach and addAddButton fill
 * the remembered FlowLayout. Camera and gallery results come back through onActivityResult or
 * setData, and each is watermarked and uploaded under the current photoType.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;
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

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.ralmedor.attachment.bean.ImageFolderBean;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerPsPhotoInfoComponent;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.PsPhotoInfoPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.util.AMapLocationUtil;
import com.ralmedor.hboperation.util.OhbAddFlagUtil;
import com.ralmedor.hboperation.util.PermissionPageUtils;
import com.ralmedor.operate.model.attachment.AttachmentVo;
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

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;

/**
 * Acts as the view for two contracts and also handles pull-to-refresh. In the code below, every
 * data request goes to the injected formAttachPresenter. Its results come back through the
 * FormAttachContract.View methods near the end.
 */
public class PsPhotoInfoFragment extends BaseFragment<PsPhotoInfoPresenter> implements PsPhotoInfoContract.View,FormAttachContract.View,OnRefreshListener {

    @BindView(R2.id.rv_photo)
    RecyclerView rvPhoto;
    @Inject
    PsPhotoAdapter adapter;
    /**
     * Filled in place by loadPsPhotoInfo. The row click listener indexes it by adapter position,
     * so it has to stay aligned with the adapter's rows.
     */
    @Inject
    List<PsInfo> psInfoList;
    /**
     * Bottom popup with camera, gallery and cancel buttons; showPopup uses it for types 1, 4 and
     * 6.
     */
    private PopupWindow tallPopup;
    /**
     * Bottom popup with only camera and cancel; showPopup uses it for every type other than 1, 4
     * and 6.
     */
    private PopupWindow shortPopup;
    /**
     * Holds whichever popup content was inflated last. initCameraPopup runs after
     * initTakePhotoPopup, so this ends up as shortPopup's content, and showPopup passes it as the
     * parent view for both popups.
     */
    private View popupView;
    @Inject
    FormAttachPresenter formAttachPresenter;
    /**
     * Photo container of the most recently opened row. showAttach writes into it, so an upload or
     * delete result always lands in the row opened last.
     */
    private FlowLayout attachFlowLayout;
    /**
     * Empty until initData reads the arguments; it is sent as both the first and third argument of
     * every load and upload call.
     */
    private String psId = "";
    private String psName = "";
    /**
     * Category of the last opened row. Upload calls, the preview-list rules in createPhotoView and
     * every branch of showAttach read it, so it decides where each result goes.
     */
    private String photoType = "";
    /**
     * showPhotoList rebuilds this list and previewNames in the same order as attachVoList and the
     * container's photo tiles. Removal in showAttach relies on that shared index.
     */
    List<String> previewUrls = new ArrayList<>();      //图片预览URL集合
    List<String> previewNames = new ArrayList<>();      //图片预览名称集合
    @BindView(R2.id.ll_pop_container)
    LinearLayout llPopContainer;        //拍照Popupwindow的遮罩层
    /**
     * Set by the '+' tile from the tapped category's type.
     */
    int photoRequestCode;
    @BindView(R2.id.srl_data)
    SmartRefreshLayout srl_data;
    /**
     * Passed to the picker as selectionData so earlier picks show as preselected. onActivityResult
     * replaces its contents with each new gallery result.
     */
    final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Photos shown for the open row, newest first. showPhotoList builds it, and showAttach and the
     * preview tap look up a photo's index in it.
     */
    @Inject
    List<PsAttachVO> attachVoList;

    /**
     * Builds the '+' tile for a category. A tap maps the type to a code by its digit, e.g.
     * ps_photo_type4 gives 1304, while an unlisted type keeps the previous photoRequestCode. The
     * tap then always opens the popup that fits the type. The captured type is the category the
     * tile was built for, not the current photoType.
     */
    private View createAddView(String type) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_item_new_attach, null);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ivAdd.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        ivDelete.setVisibility(View.GONE);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "ps_photo_type1":              //营业执照照片
                        photoRequestCode = 1301;
                        break;
                    case "ps_photo_type2":
                        photoRequestCode = 1302;
                        break;
                    case "ps_photo_type3":
                        photoRequestCode = 1303;
                        break;
                    case "ps_photo_type4":              //治理设施照片
                        photoRequestCode = 1304;
                        break;
                    case "ps_photo_type5":
                        photoRequestCode = 1305;
                        break;
                    case "ps_photo_type6":              //工艺流程图
                        photoRequestCode = 1306;
                        break;
                    case "ps_photo_type7":
                        photoRequestCode = 1307;
                        break;
                    case "ps_photo_type8":              //企业正门照片
                        photoRequestCode = 1308;
                        break;
                }
                showPopup(type);
            }
        });
        // The view is inflated with a null parent, so it has no layout params of its own.
        // Wrap-content margin params are set here so the FlowLayout can size and place the tile.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Guards the asynchronous location callbacks. It returns true only when the fragment is not
     * detached and its activity exists, is not finishing and is not destroyed, so dialogs are
     * never built on a dead window.
     */
    private boolean isActivityAlive() {
        return !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    /**
     * Creates the fragment with no arguments. initData loads data only if the caller has set a
     * Bundle through setArguments.
     */
    public static PsPhotoInfoFragment newInstance() {
        PsPhotoInfoFragment fragment = new PsPhotoInfoFragment();
        return fragment;
    }

    /**
     * Sets up the list with pull-to-refresh only and routes each opened row by its photo type.
     * Types 1, 4, 6 and 8 reload photos into the row's own FlowLayout. Types 2, 5 and 7 mark the
     * row closed and navigate to PsPhotoPortLevelActivity. Type 3, or any other value, only
     * records photoType and the container.
     */
    private void initRecyclerView() {
        // Load-more is off; the only gesture is pull-to-refresh, which onRefresh handles.
        srl_data.setEnableLoadMore(false);
        srl_data.setOnRefreshListener(this);
        rvPhoto.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemDecoration divider = new DividerItemDecorationMatchParent(getActivity());
        rvPhoto.addItemDecoration(divider);
        if (adapter != null) {
            adapter.setItemClickListener(new PsPhotoAdapter.OnClickListener() {
                @Override
                public void onItemOpened(FlowLayout flAttach, ImageView ivArrow, ProgressBar progressBar, int position) {
                    // Both fields are set before the switch, so later popup choices and upload
                    // results target this row even for types that start no load.
                    attachFlowLayout = flAttach;
                    photoType = psInfoList.get(position).getPhotoType();  //记录单击的照片类型
                    switch (psInfoList.get(position).getPhotoType()) {
                        case "ps_photo_type1":      //营业执照照片
                            // Old tiles are removed before the reload so that addAddButton, which
                            // adds its '+' only to an empty container, and showPhotoList both
                            // start from nothing. The arrow is hidden and the progress bar shown
                            // while the presenter works. The presenter receives these views along
                            // with the type and a display name.
                            if (flAttach != null) {
                                flAttach.removeAllViews();
                                ivArrow.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivArrow.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                formAttachPresenter.loadPhotos(psId, psInfoList.get(position).getPhotoType(), psId, "营业执照照片", flAttach, ivArrow, progressBar);
                            }
                            break;
                        case "ps_photo_type2":
                            // These types show their photos on a separate screen, so the row is
                            // marked closed instead of expanding inline.
                            psInfoList.get(position).setOpen(false);
                            ARouter.getInstance()
                                    .build("/ohb/PsPhotoPortLevelActivity")
                                    .withString("kind", "ps_photo_type2")
                                    .withString("psId", psId)
                                    .withString("psName", psName)
                                    .navigation(getActivity());
                            break;
                        case "ps_photo_type4":      //治理设施照片
                            if (flAttach != null) {
                                flAttach.removeAllViews();
                                ivArrow.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivArrow.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                formAttachPresenter.loadPhotos(psId, psInfoList.get(position).getPhotoType(), psId, "治理设施照片", flAttach, ivArrow, progressBar);
                            }
                            break;
                        case "ps_photo_type5":
                            psInfoList.get(position).setOpen(false);
                            // Same route as type 2, with the kind changed and an extra portType of
                            // 'all'.
                            ARouter.getInstance()
                                    .build("/ohb/PsPhotoPortLevelActivity")
                                    .withString("kind", "ps_photo_type5")
                                    .withString("psId", psId)
                                    .withString("psName", psName)
                                    .withString("portType", "all")
                                    .navigation(getActivity());
                            break;
                        case "ps_photo_type6":      //工艺流程图
                            if (flAttach != null) {
                                flAttach.removeAllViews();
                                ivArrow.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivArrow.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                formAttachPresenter.loadPhotos(psId, psInfoList.get(position).getPhotoType(), psId, "工艺流程图", flAttach, ivArrow, progressBar);
                            }
                            break;
                        // Same route and extras as type 2, with only the kind value changed.
                        case "ps_photo_type7":
                            psInfoList.get(position).setOpen(false);
                            ARouter.getInstance()
                                    .build("/ohb/PsPhotoPortLevelActivity")
                                    .withString("kind", "ps_photo_type7")
                                    .withString("psId", psId)
                                    .withString("psName", psName)
                                    .navigation(getActivity());
                            break;
                        case "ps_photo_type8":      //企业正门照片
                            if (flAttach != null) {
                                flAttach.removeAllViews();
                                ivArrow.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                ivArrow.setVisibility(View.GONE);
                                progressBar.setVisibility(View.VISIBLE);
                                formAttachPresenter.loadPhotos(psId, psInfoList.get(position).getPhotoType(), psId, "企业正门照片", flAttach, ivArrow, progressBar);
                            }
                            break;
                    }
                }
            });
        }
        rvPhoto.setAdapter(adapter);
    }

    /**
     * 初始化拍照Popupwindow
     */
    private void initTakePhotoPopup() {
        // Builds tallPopup. The camera button first obtains a location, stores latitude and
        // longitude in shared preferences, then reverse-geocodes the position and opens the camera
        // whether or not an address is found. The gallery button requests storage permission and
        // opens the picker in single or multi mode depending on photoType.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_pop_choose_attach_type, null);
        Button btnTakePhoto = popupView.findViewById(R.id.btn_take_photo);
        Button bthPickPhoto = popupView.findViewById(R.id.btn_pick_photo);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel);
        bthPickPhoto.setVisibility(View.VISIBLE);
        //点击拍照，打开照相机
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {
                    @Override
                    public void onLocated(Location location) {
                        // The location can arrive after the fragment has left its activity.
                        // Returning here keeps a null activity from reaching the camera call.
                        if (isDetached()||getActivity()==null){
                            return;
                        }
                        // Formats to six decimals, so 30.1234567 becomes "30.123457". The '#'
                        // drops a zero integer part, so 0.5 becomes ".500000".
                        DecimalFormat df = new DecimalFormat("#.000000");
                        String latitude = df.format(location.getLatitude());
                        String longitude = df.format(location.getLongitude());
                        double la=location.getLatitude();
                        double lo=location.getLongitude();
                        // The coordinates go into app-wide preferences under 'latitude' and
                        // 'longitude'; they are not passed to the camera call.
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "latitude",latitude);
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "longitude",longitude);
                        // Note the argument order: longitude comes before latitude.
                        AMapLocationUtil.getAddress(location.getLongitude(), location.getLatitude(), new AMapLocationUtil.OnGetCallback() {

                            @Override
                            public void onSuccess(String address) {
                                // The address is saved before the camera starts. Request code 1310
                                // is what onActivityResult and setData treat as a camera result.
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "address", address);
                                AttachUtil.goToCamera(getActivity(), 257, "轻触拍照", null, 1310, tallPopup, llPopContainer);
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The stored address is removed on failure so no address from an
                                // earlier capture remains. The camera still opens.
                                SharedPreferencesUtils.removeValue(AppLifecyclesImpl.appContext, "address");
                                AttachUtil.goToCamera(getActivity(), 257, "轻触拍照", null, 1310, tallPopup, llPopContainer);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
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
                    public void onError(String message) {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            new MaterialDialog.Builder(getActivity()).content(message).positiveText("确定").show();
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
        //点击图片库，选择图片
        bthPickPhoto.setOnClickListener(new View.OnClickListener() {
            // Requests READ_EXTERNAL_STORAGE, explaining the reason before the request and
            // offering a settings prompt after a permanent denial. The result callback then opens
            // the picker or shows a denial message, and in both cases closes tallPopup if it is
            // showing.
            @Override
            public void onClick(View v) {
                //检查权限
                PermissionX.init(getFragment())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了拍摄现场照上传，即将申请以下权限，若你不进行授权，我们将无法拍摄现场照上传", "我已明白", "以后再说");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去设置", "以后再说");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // Only types 4 and 6 let the user pick several images; every
                                    // other type is limited to one. Both requests use
                                    // CHOOSE_REQUEST, which onActivityResult handles.
                                    if (photoType.equals("ps_photo_type4") || photoType.equals("ps_photo_type6")) {  //治理设施照片或者工艺流程图，可以多选
                                        // Multi mode allows 1 to 8 images, with preview, the
                                        // in-picker camera and compression on and cropping off.
                                        // Type 1 also uses tallPopup but falls into the
                                        // single-pick branch below.
                                        AttachUtil.getPictureSelector(getFragment())
                                                .selectionData(selectedMedia)
                                                .maxSelectNum(8)
                                                .minSelectNum(1)
                                                .selectionMode(2)
                                                .isPreviewImage(true)
                                                .isCamera(true)
                                                .isEnableCrop(false)
                                                .isCompress(true)
                                                .isZoomAnim(true)
                                                .forResult(PictureConfig.CHOOSE_REQUEST);
                                    } else {  //其他不可多选
                                        // Single pick is capped at one image. The result returns
                                        // through onActivityResult under the same request code as
                                        // the multi path.
                                        AttachUtil.getPictureSelector(getFragment())
                                                .selectionData(selectedMedia)
                                                .maxSelectNum(1)
                                                .selectionMode(1)
                                                .forResult(PictureConfig.CHOOSE_REQUEST);
                                    }
                                } else {
                                    showMessage("您拒绝了如下权限：存储");
                                }
                                //关闭拍照弹窗
                                if (tallPopup != null) {
                                    if (tallPopup.isShowing()) {
                                        llPopContainer.setVisibility(View.GONE);
                                        tallPopup.dismiss();
                                    }
                                }
                            }
                        });
            }
        });
        //点击取消，关闭Popupwindow
        btnCancel.setOnClickListener(new View.OnClickListener() {
            // tallPopup is assigned further down this method, which always runs before any button
            // can be clicked.
            public void onClick(View v) {
                llPopContainer.setVisibility(View.GONE);
                tallPopup.dismiss();
            }
        });
        // 实例化popupWindow
        tallPopup = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px((Context) getActivity(), 121f));
        // 设置popWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // ColorDrawable takes an ARGB value, so 0x30000000 is black with alpha 0x30, about 19
        // percent opaque.
        tallPopup.setBackgroundDrawable(dw);
        tallPopup.setFocusable(true);//获取焦点
        tallPopup.setOutsideTouchable(true);//点击外部可关闭
        tallPopup.setTouchable(true);
        // 设置popWindow的显示和消失动画
        tallPopup.setAnimationStyle(R.style.ohb_anim_menu_bottombar);
        //退出popupWindow监听
        tallPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //退出PopupWindow时隐藏遮罩层
                llPopContainer.setVisibility(View.GONE);
            }
        });
        // Applies the focus and touch flags set after construction. showPopup calls update again
        // after each show.
        tallPopup.update();
    }

    /**
     * 初始化只含拍照的Popupwindow
     */
    private void initCameraPopup() {
        // Same build as initTakePhotoPopup, but the gallery button is hidden and shortPopup is
        // passed to the camera call. Because this method runs second, it leaves popupView holding
        // this popup's content.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_pop_choose_attach_type, null);
        Button btnTakePhoto = popupView.findViewById(R.id.btn_take_photo);
        Button bthPickPhoto = popupView.findViewById(R.id.btn_pick_photo);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel);
        bthPickPhoto.setVisibility(View.GONE);
        //点击拍照，打开照相机
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {
                    @Override
                    public void onLocated(Location location) {
                        if (isDetached()||getActivity()==null){
                            return;
                        }
                        DecimalFormat df = new DecimalFormat("#.000000");
                        String latitude = df.format(location.getLatitude());
                        String longitude = df.format(location.getLongitude());
                        double la=location.getLatitude();
                        double lo=location.getLongitude();
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "latitude",latitude);
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "longitude",longitude);
                        AMapLocationUtil.getAddress(location.getLongitude(), location.getLatitude(), new AMapLocationUtil.OnGetCallback() {

                            @Override
                            public void onSuccess(String address) {
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "address", address);
                                AttachUtil.goToCamera(getActivity(), 257, "轻触拍照", null, 1310, shortPopup, llPopContainer);
                            }

                            @Override
                            public void onFailure(String msg) {
                                SharedPreferencesUtils.removeValue(AppLifecyclesImpl.appContext, "address");
                                AttachUtil.goToCamera(getActivity(), 257, "轻触拍照", null, 1310, shortPopup, llPopContainer);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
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
                    public void onError(String message) {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            new MaterialDialog.Builder(getActivity()).content(message).positiveText("确定").show();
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
        //点击取消，关闭Popupwindow
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                llPopContainer.setVisibility(View.GONE);
                // shortPopup is assigned below, before any click can reach this listener.
                shortPopup.dismiss();
            }
        });
        // 实例化popupWindow
        shortPopup = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px((Context) getActivity(), 81f));
        // 设置popWindow弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x30000000);
        shortPopup.setBackgroundDrawable(dw);
        shortPopup.setFocusable(true);//获取焦点
        shortPopup.setOutsideTouchable(true);//点击外部可关闭
        shortPopup.setTouchable(true);
        // 设置popWindow的显示和消失动画
        shortPopup.setAnimationStyle(R.style.ohb_anim_menu_bottombar);
        //退出popupWindow监听
        shortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //退出PopupWindow时隐藏遮罩层
                llPopContainer.setVisibility(View.GONE);
            }
        });
        shortPopup.update();
    }

    /**
     * Requires initData to have created both popups. The mask is shown first, and each popup's
     * dismiss listener hides it again. Types 1, 4 and 6 get tallPopup, while any other type, e.g.
     * ps_photo_type8, gets shortPopup. Both appear at the bottom with no offset.
     */
    public void showPopup(String type) {
        llPopContainer.setVisibility(View.VISIBLE);
        //营业执照照片，治理设施照片，工艺流程图需要显示拍照、从图片库选择、取消三个按钮
        if (type.equals("ps_photo_type1") || type.equals("ps_photo_type4") || type.equals("ps_photo_type6")) {
            // 在底部显示
            tallPopup.showAtLocation(
                    popupView, Gravity.BOTTOM, 0, 0);
            tallPopup.update();
        } else {
            //其他类型只显示拍照和取消
            shortPopup.showAtLocation(
                    popupView, Gravity.BOTTOM, 0, 0);
            shortPopup.update();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            psId = bundle.getString("psId");
            psName = bundle.getString("psName");
            formAttachPresenter.loadPsPhotoInfo(psId, psInfoList);
        }
        // The popups have to exist before any '+' tile is tapped, because showPopup uses them
        // without null checks.
        initRecyclerView();
        initTakePhotoPopup();
        initCameraPopup();
    }

    /**
     * Asks the adapter to refresh and redraws every row. finishRefresh(true) then ends any pull
     * begun in onRefresh with a success state.
     */
    @Override
    public void refreshData() {
        adapter.refresh();
        adapter.notifyDataSetChanged();
        srl_data.finishRefresh(true);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the gallery request code used by the picker above. The selection is
        // cleared and refilled from the result, so it always holds exactly the latest pick.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {  //从图片库选择
            selectedMedia.clear();
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            if (null != selectedMedia) {
                if (selectedMedia.size() > 0) {
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        LocalMedia localMedia = selectedMedia.get(i);
                        //判断图片的宽高是否大于720*720
                        boolean isMax = AttachUtil.checkPictureWidthAndHeightMin(localMedia.getRealPath(), 720, 720);
                        if (isMax) {
                            String path = localMedia.getRealPath();
                            // addFlagToFile returns the watermarked file synchronously, unlike
                            // addFlag in the camera branch, which reports through a callback.
                            File file = OhbAddFlagUtil.addFlagToFile(getContext(), path);
                            FormAttachPresenter presenter = formAttachPresenter;
                            // Each passing image is uploaded under the current photoType, with
                            // psId as both the first and third argument, as in the loadPhotos
                            // calls.
                            presenter.uploadPhoto(psId, photoType, psId, file);
                        } else {
                            //图片尺寸不符合要求，提示用户，不做上传
                            ArmsUtils.makeText(getActivity(), "文件名为" + AttachUtil.getFileName(localMedia.getRealPath()) + "的图片过小，仅支持上传宽高大于720像素的图片！");
                        }
                    }
                }
            }
        }  //拍摄图片
        else if (requestCode == 1310) {
            if (data != null) {
                // A missing 'type' extra skips the upload entirely, even when 'recordUrl' is
                // present.
                String s = data.getStringExtra("type");
                if (s != null) {
                    String path = data.getStringExtra("recordUrl");
                    //给图片添加水印
                    OhbAddFlagUtil.addFlag(getContext(), path, new OhbAddFlagUtil.OnAddFlagOver() {
                        @Override
                        public void onAddFlagOver(File file) {
                            FormAttachPresenter presenter = formAttachPresenter;
                            presenter.uploadPhoto(psId, photoType, psId, file);
                        }
                    });
                }
            }
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the categories into the same psInfoList instance. The refresh indicator is
        // closed in refreshData.
        formAttachPresenter.loadPsPhotoInfo(psId, psInfoList);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment, so this fragment is the view for both contracts.
        // Injection fills adapter, psInfoList, attachVoList and formAttachPresenter before
        // initData uses them.
        DaggerPsPhotoInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .psPhotoInfoModule(new PsPhotoInfoModule(this))
                .formAttachModule(new FormAttachModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_ps_info, container, false);
    }

    /**
     * Builds a tile for one stored photo and loads the image through Glide, with tap-to-preview
     * and tap-to-delete. A relative URL gets the 'ohb_online' base from RetrofitUrlManager with
     * one trailing slash removed. For example, a base ending 'api/' and a path '/p.jpg' join as
     * '…api/p.jpg'. The '#url_ignore' marker is then appended. The method also records the URL and
     * name at the front of the preview lists.
     */
    private View createPhotoView(PsAttachVO vo) {
        String photoUrl = vo.getPhotoUrl();
        // A null URL becomes empty. It then fails the 'http' test and ends up as the bare base
        // URL.
        if (photoUrl == null) {
            photoUrl = "";
        }
        //判断图片地址是否完整
        if (!photoUrl.startsWith("http")) {
            HttpUrl httpUrl = RetrofitUrlManager.getInstance().fetchDomain("ohb_online");
            String baseUrl = httpUrl.url().toString();
            if (baseUrl.endsWith("/")) {
                baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
            }
            photoUrl = baseUrl + photoUrl;
        }
        photoUrl += "#url_ignore";               // Glide单独处理图片
        GlideUrl glideUrl = new GlideUrl(photoUrl, new LazyHeaders.Builder().addHeader("Domain-Name", "ohb_online").build());

        // Multi types add to the front of the shared lists, matching tiles inserted at index 0.
        // Other types hold a single photo, so both lists are replaced.
        if (photoType.equals("ps_photo_type4") || photoType.equals("ps_photo_type6")) {  //多选情况
            previewUrls.add(0, photoUrl);      //图片展示URL集合
            previewNames.add(0, vo.getPhotoName());    //图片展示名集合
        } else {
            previewUrls = new ArrayList<>();
            previewNames = new ArrayList<>();
            previewUrls.add(0, photoUrl);      //图片展示URL集合
            previewNames.add(0, vo.getPhotoName());    //图片展示名集合
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ohb_item_new_attach, null);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ivAdd.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        GlideArms.with(this).load(photoUrl).centerCrop().into(ivAdd);
        ivDelete.setVisibility(View.VISIBLE);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at tap time, so it reflects removals made since the tile
                // was built. It is sent as the start position into the preview lists. The casts
                // hold because every assignment to those fields creates an ArrayList.
                int position = attachVoList.indexOf(vo);
                //启动activity界面
                Intent intent = new Intent(getActivity(), PreviewDownloadImageActivity.class);
                // 传递参数
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("previewUrlList", (ArrayList<String>) previewUrls);
                bundle.putStringArrayList("previewNameList", (ArrayList<String>) previewNames);
                //将当前的图片位置传入到activity
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is requested from the presenter; the tile itself is taken off by
                // showAttach, whose non-'1' branch removes a given vo's view.
                formAttachPresenter.deletePhoto(vo);

            }
        });
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void setData(@Nullable Object message) {
        if (message == null) return;
        if (message instanceof Message) {
            Object obj = ((Message) message).obj;
            if (obj instanceof Intent) {
                Intent intent = (Intent) obj;
                if (((Message) message).what == 1310) {   //轻触拍摄
                    String path = intent.getStringExtra("recordUrl");
                    //给图片添加水印
                    OhbAddFlagUtil.addFlag(getContext(), path, new OhbAddFlagUtil.OnAddFlagOver() {
                        @Override
                        public void onAddFlagOver(File file) {
                            FormAttachPresenter presenter = formAttachPresenter;
                            presenter.uploadPhoto(psId, photoType, psId, file);
                        }
                    });
                } else {
                    // Unchecked cast: the serializable extra has to be a list of ImageFolderBean,
                    // or reading an element throws.
                    List<ImageFolderBean> fileList = (List<ImageFolderBean>) intent.getSerializableExtra("list");
                    if (fileList == null) return;
                    for (int i = 0; i < fileList.size(); i++) {
                        //判断图片的宽高是否大于720*720
                        boolean isMax = AttachUtil.checkPictureWidthAndHeightMin(fileList.get(i).getPath(), 720, 720);
                        if (isMax) {
                            String path = fileList.get(i).getPath();
                            File file = OhbAddFlagUtil.addFlagToFile(getContext(), path);
                            FormAttachPresenter presenter = formAttachPresenter;
                            presenter.uploadPhoto(psId, photoType, psId, file);
                        } else {
                            //图片尺寸不符合要求，提示用户，不做上传
                            ArmsUtils.makeText(getActivity(), "文件名为" + fileList.get(i).fileName + "的图片过小，仅支持上传宽高大于720像素的图片！");
                        }
                    }
                }
            }
        }
    }

    //只添加单个“＋”按钮
    @Override
    public void addAddButton(FlowLayout flAttach, String kind) {
        // Adds the '+' only to an empty container, so repeated calls never stack several buttons.
        if (flAttach != null) {
            int size = flAttach.getChildCount();  //查看图片布局容器图片数量
            if (size == 0) {
                flAttach.addView(createAddView(kind));   //向图片布局容器中添加“＋”按钮
            }
        }
    }

    //添加单张图片展示
    @Override
    public void addPhotoView(FlowLayout flAttach, PsAttachVO vo) {
        // Single-photo types show one tile: any existing child, such as the '+', is removed before
        // the photo tile is added.
        if (flAttach != null) {
            int size = flAttach.getChildCount();  //查看图片布局容器图片数量
            if (size == 0) {
                flAttach.addView(createPhotoView(vo));
            } else {  //容器中已有元素时先清空
                flAttach.removeAllViews();      //删除容器中的所有元素
                flAttach.addView(createPhotoView(vo));
            }
        }
    }

    //在头部插入图片显示
    public void insertPhotoView(FlowLayout flAttach, PsAttachVO vo, String kind) {
        if (flAttach != null) {
            // Index 0 puts the newest photo before older ones and the trailing '+'.
            flAttach.addView(createPhotoView(vo), 0);
        }
    }

    @Override
    public void showAttach(PsAttachVO vo, String type) {
        if (photoType.equals("ps_photo_type4") || photoType.equals("ps_photo_type6")) {  //多选情况
            if (type.equals("1") && vo != null) {
                insertPhotoView(attachFlowLayout, vo, vo.getKind());
            } else {
                //移除该张图片,同时，删除“已有照片”集合中该张照片、删除“图片URL”列表中该张图片的URL、删除“图片名”列表中该张图片的名字。
                if (attachVoList != null && attachVoList.size() > 0) {
                    int position = attachVoList.indexOf(vo);
                    // A vo not in attachVoList gives -1, and then nothing is removed.
                    if (position > -1) {
                        attachFlowLayout.removeViewAt(position);
                        attachVoList.remove(position);          //删除“已有照片”集合中该张照片
                        previewUrls.remove(position);           //删除“图片URL”列表中该张图片的URL
                        previewNames.remove(position);          //删除“图片名”列表中该张图片的名字
                    }
                }
            }
        } else {
            if (type.equals("1") && vo != null) {
                addPhotoView(attachFlowLayout, vo);
            } else {
                attachFlowLayout.removeAllViews();
                attachFlowLayout.addView(createAddView(photoType));
            }
        }
    }

    @Override
    public void showAttachment(AttachmentVo vo) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPhotoLayout(String userType, String photoId, FlowLayout flAttach, String kind) {
        //添加单个“＋”按钮
        addAddButton(flAttach, kind);
    }

    @Override
    public void showPhotoList(String kind, String fileName, String type, FlowLayout flAttach, List<PsAttachVO> attachVoList) {
        if (this.attachVoList != null) {
            this.attachVoList.clear();
        }
        previewUrls = new ArrayList<>();      //图片展示URL集合
        previewNames = new ArrayList<>();    //图片展示名集合
        //倒序保存，与在头部插入后的显示顺序一致
        for (int i = attachVoList.size() - 1; i >= 0; i--) {
            this.attachVoList.add(attachVoList.get(i));
        }
        if (this.photoType.equals("ps_photo_type4") || this.photoType.equals("ps_photo_type6")) {  //多选情况
            flAttach.addView(createAddView(this.photoType));
        }
        for (int i = 0; i < attachVoList.size(); i++) {
            flAttach.addView(createPhotoView(attachVoList.get(i)), 0);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
