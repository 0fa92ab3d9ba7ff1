/*
 * Shows one station's ports as a pull-to-refresh list of photo rows. For kind ps_photo_type2,
 * opening a row expands it inline into a FlowLayout of that port's photos, with add and delete.
 * Kinds ps_photo_type5 and ps_photo_type7 open a device-level screen instead. initData reads
 * psName, psId and kind from the arguments, asks the list presenter to load rows, then wires the
 * adapter and builds the bottom popup. The opened row's FlowLayout, port id and photo type are
 * kept in fields, so later presenter callbacks and camera or picker results act on the row opened
 * most recently.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerPortListForPhotoComponent;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.PortListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.util.AMapLocationUtil;
import com.ralmedor.hboperation.util.OhbAddFlagUtil;
import com.ralmedor.hboperation.util.PermissionPageUtils;
import com.ralmedor.operate.model.attachment.AttachmentVo;
import com.ralmedor.operate.model.port.PortVo;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * Description:以端口为维度的监测点照片展开列表
 * 备注：RecycleView点击事件传入FlowView，内嵌在展开View中
 * ================================================
 */
public class PortListForPhotoFragment extends BaseFragment<PortListForPhotoPresenter> implements PortListForPhotoContract.View , FormAttachContract.View, OnRefreshListener {

    /**
     * Filled by the Dagger injection in setupFragmentComponent. It drives the stateful empty and
     * retry view and reports row clicks back to this fragment.
     */
    @Inject
    PsPhotoAdapter photoAdapter;
    /**
     * Row clicks index this list and psInfos with the same position, so both must hold one entry
     * per row, in row order.
     */
    @Inject
    List<PortVo> ports;
    /**
     * Passed to loadPsPhotos on load, refresh and retry. The row click reads the photo type from
     * it by position.
     */
    @Inject
    List<PsInfo> psInfos;

    /**
     * Read from the arguments in initData. They stay empty strings when there are no arguments,
     * but Bundle.getString returns null for a missing key, which is why kind is null-checked
     * before loading.
     */
    String psName = "";
    String psId = "";
    /**
     * Set only when a ps_photo_type2 row is opened. Every later upload uses this value, so it
     * always points to the row opened last.
     */
    String portId = "";
    String kind = "";

    /**
     * Set by the add tile click, from the type string to a code.
     */
    int photoTypeCode;

    /**
     * A second presenter, injected through FormAttachModule, that loads, uploads and deletes a
     * port's photos and answers through the FormAttachContract.View methods below.
     */
    @Inject
    FormAttachPresenter formAttachPresenter;

    /**
     * Taken from psInfos for the opened row. Uploads use it, and showAttach uses it to rebuild the
     * add tile.
     */
    private String photoType = "";//照片类型

    /**
     * Given to the picker as its preselection and refilled from the picker result in
     * onActivityResult.
     */
    final List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Created once in initPopupWindow. showPopupWindow must not run before initData has built it.
     */
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * The popup backdrop. It is shown with the popup and hidden on every dismiss path, including
     * the dismiss listener.
     */
    @BindView(R2.id.ll_pop_container)
    LinearLayout llPopContainer;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.srl_data)
    SmartRefreshLayout srl_data;
    @BindView(R2.id.stateful_layout_list)
    StatefulLayout statefulLayoutDeviceList;//状态布局
    /**
     * The FlowLayout of the row opened last. showAttach draws into it after a load, upload or
     * delete.
     */
    private FlowLayout flowLayout;

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }


    /**
     * Sets no arguments, so the caller must supply psName, psId and kind. Otherwise kind stays an
     * empty string, nothing loads and every row click shows the no-data toast.
     */
    public static PortListForPhotoFragment newInstance() {
        PortListForPhotoFragment fragment = new PortListForPhotoFragment();
        return fragment;
    }

    /**
     * Checked before building dialogs inside the asynchronous location callbacks. By the time a
     * callback fires, the fragment may be detached or the host activity may be finishing or
     * destroyed.
     */
    private boolean isActivityAlive() {
        if (isDetached() || getActivity() == null || getActivity().
                isFinishing() || getActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    private void initList() {
        // The adapter switches this stateful layout to its empty state, which shows "no data, tap
        // to refresh". The retry listener repeats the initial load.
        photoAdapter.setStatefulLayout(statefulLayoutDeviceList);
        photoAdapter.setEmptyMessage("暂无数据，点击刷新");
        photoAdapter.setRetryListener(new PsPhotoAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                // Uses the same guard as initData, so a retry never starts a load with a null
                // kind.
                if (kind != null){
                    mPresenter.loadPsPhotos(psId , psInfos, kind);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Only pull-to-refresh is enabled. A pull calls onRefresh, and the presenter answers
        // through finishGetData or refreshData to stop the spinner.
        srl_data.setEnableLoadMore(false);
        srl_data.setOnRefreshListener(this);
        DividerItemDecorationMatchParent itemDecoration = new DividerItemDecorationMatchParent(this.getActivity());
        recyclerView.addItemDecoration(itemDecoration);
        if(photoAdapter != null){
            photoAdapter.setItemClickListener(new PsPhotoAdapter.OnClickListener() {
                @Override
                public void onItemOpened(FlowLayout fl, ImageView iv, ProgressBar pb, int position) {
                    // Kept so the asynchronous showAttach, which receives no layout, can find this
                    // row again.
                    flowLayout = fl;
                    photoType = psInfos.get(position).getPhotoType();
                    if (kind != null) {
                        //监测点照片在当前列表展开，其余类型跳转到设备层级页面
                        if (kind.equals("ps_photo_type2")) {
                            portId = ports.get(position).getId();
                            // An empty FlowLayout means this row has not been loaded yet: show the
                            // spinner and load. A filled one already holds the photos or the add
                            // tile, so only the arrow is restored, and reopening a row does not
                            // add its photos twice.
                            if (fl != null && fl.getChildCount() == 0) {
                                iv.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                                iv.setVisibility(View.GONE);
                                pb.setVisibility(View.VISIBLE);
                                // The row's layout, arrow and spinner are handed to the presenter
                                // so it can fill the layout and restore the arrow when loading
                                // ends.
                                formAttachPresenter.loadPhotos(portId, photoType, psId, "监测点照片", fl, iv,pb);
                            } else {
                                pb.setVisibility(View.GONE);
                                iv.setVisibility(View.VISIBLE);
                                iv.setBackground(getResources().getDrawable(R.mipmap.ic_down));
                            }
                        } else if (kind.equals("ps_photo_type5")) {
                            // Navigates by route path with the station and the clicked port as
                            // extras. This branch and the ps_photo_type7 branch differ only in the
                            // kind extra.
                            ARouter.getInstance().build("/ohb/PsPhotoDeviceLevelActivity")
                                    .withString("kind", "ps_photo_type5")
                                    .withString("psId", psId)
                                    .withString("portId", ports.get(position).getId())
                                    .withString("portName", ports.get(position).getPortName())
                                    .withString("psName", psName)
                                    .navigation(getActivity());
                        } else if (kind.equals("ps_photo_type7")) {
                            ARouter.getInstance().build("/ohb/PsPhotoDeviceLevelActivity")
                                    .withString("kind", "ps_photo_type7")
                                    .withString("psId", psId)
                                    .withString("portId", ports.get(position).getId())
                                    .withString("portName", ports.get(position).getPortName())
                                    .withString("psName", psName)
                                    .navigation(getActivity());
                        } else {
                            // Any other kind, including the empty string left when there are no
                            // arguments, only shows a "no data" toast.
                            ArmsUtils.makeText(PortListForPhotoFragment.this.getActivity(), "暂无数据");
                        }
                    }
                }
            });
        }
        // Attached after the layout manager, the decoration and the listeners are set.
        recyclerView.setAdapter(photoAdapter);
    }

    private void initPopupWindow() {
        popupView = LayoutInflater.from(this.getActivity()).inflate(R.layout.ohb_pop_choose_attach_type, null);
        Button btn_take_photo = popupView.findViewById(R.id.btn_take_photo);
        Button btn_pick_photo = popupView.findViewById(R.id.btn_pick_photo);
        Button btn_cancel = popupView.findViewById(R.id.btn_cancel);
        // The pick-photo button is hidden, so taking a photo is the only choice this popup shows.
        btn_pick_photo.setVisibility(View.GONE);
        btn_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A location fix is required before the camera opens. Every failure path shows a
                // dialog and does not open the camera.
                AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {
                    @Override
                    public void onLocated(Location location) {
                        // The fix arrives asynchronously, so the fragment may already be detached.
                        if (isDetached() ||
                                getActivity() == null) {
                            return;
                        }
                    /* 保留小数点后6位 */
                        DecimalFormat df = new DecimalFormat("#.000000");
                        String latitude = df.format(location.getLatitude());
                        String longitude = df.format(location.getLongitude());
                        location.getLatitude();
                        location.getLongitude();
                        // The formatted coordinates are stored as strings in the app-wide
                        // preferences under "latitude" and "longitude".
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "latitude", latitude);
                        SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "longitude", longitude);
                        //获取地址信息
                        AMapLocationUtil.getAddress(location.getLongitude(), location.getLatitude(), new AMapLocationUtil.OnGetCallback() {
                            @Override
                            public void onSuccess(String address) {
                                // The camera is opened with request code 1310, which the 1310
                                // branch of onActivityResult handles.
                                SharedPreferencesUtils.putValue(AppLifecyclesImpl.appContext, "address", address);
                                AttachUtil.goToCamera(getFragment(), 257, "轻触拍照", null, 1310, popupWindow, llPopContainer);
                            }

                            @Override
                            public void onFailure(String address) {
                                // Clears any stored address so that an older one is not read for
                                // this photo. The camera still opens, as on success.
                                SharedPreferencesUtils.removeValue(AppLifecyclesImpl.appContext, "address");
                                AttachUtil.goToCamera(getFragment(), 257, "轻触拍照", null, 1310, popupWindow, llPopContainer);
                            }
                        });
                    }

                    @Override
                    public void onPermissionDenied() {
                        if (!isActivityAlive()) {
                            return;
                        }
                        // The try block keeps a dialog failure from crashing the callback; the
                        // stack trace is printed.
                        try {
                            new MaterialDialog.Builder(PortListForPhotoFragment.this.getActivity())
                                    .content("失败！未开启定位权限，请在设置中开启定位")
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            PermissionPageUtils.openPermissionPage(PortListForPhotoFragment.this.getActivity());
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!isActivityAlive()) {
                            return;
                        }
                        try {
                            new MaterialDialog.Builder(PortListForPhotoFragment.this.getActivity())
                                    .content(error)
                                    .positiveText("确定")
                                    .show();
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
                            new MaterialDialog.Builder(PortListForPhotoFragment.this.getActivity())
                                    .content("失败，未获取到GPS信号")
                                    .positiveText("确定")
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        btn_pick_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for storage read access, explaining the request first and offering the
                // settings page if access is refused permanently.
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
                                // The picker allows one image, preselected from selectedMedia. Its
                                // result arrives in onActivityResult under CHOOSE_REQUEST.
                                if (allGranted) {
                                    // CHOOSE_REQUEST is the request code handled by the matching
                                    // branch in onActivityResult.
                                    AttachUtil.getPictureSelector(getFragment())
                                            .selectionData(selectedMedia)
                                            .maxSelectNum(1)
                                            .selectionMode(1)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    PortListForPhotoFragment.this.showMessage("您拒绝了如下权限：存储");
                                }
                                // The popup is closed after the permission result, whether or not
                                // access was granted.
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
                // Hides the backdrop and dismisses the popup. The dismiss listener then hides the
                // backdrop a second time, which has no further effect.
                popupWindow.dismiss();
            }
        });
        // Full width and 81 dp tall, converted to pixels for the host activity's density.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(
                (Context) PortListForPhotoFragment.this.getActivity(), 81));
        // ARGB colour with alpha 0x30, which is 48 of 255, over black: a faint dark tint.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#30000000"));
        popupWindow.setBackgroundDrawable(dw);
        // Focusable and outside-touchable together let a tap outside close the popup, and that
        // path reaches only the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.ohb_anim_menu_bottombar);
        // Catches every dismissal, including taps outside the popup, so the backdrop never stays
        // visible.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llPopContainer.setVisibility(View.GONE);
            }
        });
        popupWindow.update();
    }

    public void showPopupWindow() {
        llPopContainer.setVisibility(View.VISIBLE);
        // Anchored to the bottom of the window. popupView only supplies the window token.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The @NonNull annotation is not enforced at runtime, so the explicit check stops a null
        // message here.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(PortListForPhotoFragment.this.getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment as their view. inject fills every @Inject field, and
        // they stay null until it runs.
        DaggerPortListForPhotoComponent
                .builder()
                .appComponent(appComponent)
                .portListForPhotoModule(new PortListForPhotoModule(this))
                .formAttachModule(new FormAttachModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_new_port_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The UI is built even without arguments, so the list and popup always exist after this
        // method.
        Bundle bundle = getArguments();
        if (bundle != null) {
            psName = bundle.getString("psName"); //场站名称
            psId = bundle.getString("psId"); //场站Id
            kind = bundle.getString("kind"); //照片类型
            if (kind != null) {
                mPresenter.loadPsPhotos(psId , psInfos, kind);
            }
        }
        initList();
        initPopupWindow();
    }

    /**
     * Builds the add tile shown in an empty row: the add icon with its delete button hidden.
     * Tapping it records a type code and opens the camera popup.
     */
    private View createAttachTypeView(String type) {
        View view = LayoutInflater.from(this.getActivity()).
                inflate(R.layout.ohb_item_new_attach,
                        null);
        ImageView iv_attach = view.findViewById(R.id.iv_add);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_attach.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        iv_delete.setVisibility(View.GONE);
        iv_attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, "ps_photo_type3" sets 1303. An unmatched string keeps the previous
                // code and still opens the popup. Only a null type shows the error toast.
                if (type != null) {
                    switch (type) {
                        case "ps_photo_type1":
                            photoTypeCode = 1301;
                            break;
                        case "ps_photo_type2":
                            photoTypeCode = 1302;
                            break;
                        case "ps_photo_type3":
                            photoTypeCode = 1303;
                            break;
                        case "ps_photo_type4":
                            photoTypeCode = 1304;
                            break;
                        case "ps_photo_type5":
                            photoTypeCode = 1305;
                            break;
                        case "ps_photo_type6":
                            photoTypeCode = 1306;
                            break;
                        case "ps_photo_type7":
                           photoTypeCode = 1307;
                            break;
                        case "ps_photo_type8":
                            photoTypeCode = 1308;
                            break;
                    }
                    showPopupWindow();
                } else {
                    ArmsUtils.makeText(PortListForPhotoFragment.this.getActivity(), "获取当前附件类型异常！");
                }
            }
        });
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Builds a thumbnail for one stored photo. Tapping it opens the preview screen, and its delete
     * button asks for confirmation before calling the presenter.
     */
    private View createPhotoView(PsAttachVO psAttachVO) {
        String url = psAttachVO.getPhotoUrl();
        //如果字符串已http打头，说明已经是全路径，就不用再通过 OHB_ONLINE 动态获取了
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http")) {
            //从全局获取服务器地址
            RetrofitUrlManager manager = RetrofitUrlManager.getInstance();
            // A relative URL is prefixed with the "ohb_online" domain registered in
            // RetrofitUrlManager. For example, a domain "B/" and a URL "/p/1.jpg" give
            // "B/p/1.jpg".
            String ip = manager.fetchDomain("ohb_online").url().toString();
            //去除末尾的正斜杠(/)
            if (ip.endsWith("/")) ip = ip.substring(0, ip.length() - 1);
            //如果url不是完整路径，则拼接服务器地址
            url = ip + url;
        }
        // "#url_ignore" is RetrofitUrlManager's marker for skipping its domain rewrite on this
        // URL.
        url += "#url_ignore";
        final String urlStr = url;
        //增加请求头用作动态URL适配
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // Domain-Name is the header RetrofitUrlManager reads to choose a registered domain.
        builder.addHeader("Domain-Name", "ohb_online");
        final GlideUrl glideUrl = new GlideUrl(url, builder.build());
        View view = LayoutInflater.from(this.getActivity()).
                inflate(R.layout.ohb_item_new_attach,
                        null);
        ImageView iv_attach = view.findViewById(R.id.iv_add);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_attach.setBackground(getResources().getDrawable(R.mipmap.ohb_ic_add_attach));
        //glide加载网络图片，生命周期和 fragment 同步
        GlideArms.with(this).load(url).centerCrop().into(iv_attach);
        iv_delete.setVisibility(View.VISIBLE);
        // Opens the preview at index 0 of a one-item list, using the same suffixed URL that Glide
        // loaded.
        iv_attach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<String>();
                List<String> nameList = new ArrayList<String>();
                list.add(urlStr);
                nameList.add(psAttachVO.getPhotoName());
                Intent intent = new Intent(getActivity(),
                        PreviewDownloadImageActivity.class);
                Bundle b = new Bundle();
                b.putStringArrayList("previewUrlList",
                        (ArrayList<String>) list);
                b.putStringArrayList("previewNameList",
                        (ArrayList<String>) nameList);
                b.putInt("position", 0);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        //删除按钮
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(getActivity())
                        .content("是否要删除该图片")
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The presenter receives the whole attachment object, not only its
                                // id.
                                formAttachPresenter.deletePhoto(psAttachVO);
                            }
                        })
                        .show();
            }
        });
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    public void addAttachTypeView(FlowLayout fl, String type) {
        // Adds the add tile only to an empty row, so repeated calls never stack several tiles.
        if (fl == null || fl.getChildCount() != 0) {
            return;
        }
        fl.addView(createAttachTypeView(type));
    }

    public void showAttachPhoto(FlowLayout fl, PsAttachVO psAttachVO){
        if(fl == null){
            return;
        }
        // Both branches end with the row holding only this photo.
        if (fl.getChildCount() == 0) {
            fl.addView(createPhotoView(psAttachVO));
        } else {
            fl.removeAllViews();
            fl.addView(createPhotoView(psAttachVO));
        }
    }

    @Override
    public void showAttach(PsAttachVO psAttachVO, String deleteFlag) {
        // A deleteFlag of "1" with an attachment shows that photo in the row opened last. Anything
        // else, such as after a delete, resets that row to an add tile for the current photoType.
        if(deleteFlag.equals("1") && psAttachVO != null){
            DebugUtil.log(psAttachVO.getBodyId());
            DebugUtil.log(psAttachVO.getPhotoName());
            showAttachPhoto(flowLayout, psAttachVO);
        }else{
            flowLayout.removeAllViews();
            flowLayout.addView(createAttachTypeView(photoType));
        }
    }

    @Override
    public void showPhotoLayout(String sId, String assetType, FlowLayout flowLayout, String photoType) {
        // sId and assetType are ignored. The tile is added only if the layout is empty.
        addAttachTypeView(flowLayout, photoType);
    }

    @Override
    public void showAttachment(AttachmentVo body) {

    }

    @Override
    public void showPhotoList(String cId, String sId, String assetType, FlowLayout flowLayout, List<PsAttachVO> list) {
        // Each photo is inserted at index 0, so the list ends up reversed, ahead of any existing
        // children. For example, [A, B] with the add tile T present gives [B, A, T].
        for (int i = 0; i < list.size(); i++) {
            flowLayout.addView(createPhotoView(list.get(i)), 0);
        }
    }

    /**
     * The host forwards the results of the pictures it picked (Message: what = request code, obj =
     * returned Intent).
     */
    @Override
    public void setData(@Nullable Object object) {
        // Always passes RESULT_OK, so every forwarded result is treated as a success. Objects that
        // are not a Message are ignored.
        if (object instanceof Message) {
            onActivityResult(((Message) object).what, Activity.RESULT_OK, (Intent) ((Message) object).obj);
        }
    }

    @Override
    public void setEmptyData() {

    }

    @Override
    public void setErrorData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked by either branch below. Each branch only checks its data.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Cleared first so that images from an earlier pick are not uploaded again.
                selectedMedia.clear();
                selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        LocalMedia media = selectedMedia.get(i);
                        // Each image is checked against a minimum of 720 for both width and
                        // height. A failing image gets a toast naming its file and is skipped, and
                        // the loop goes on with the others.
                        if (!AttachUtil.checkPictureWidthAndHeightMin(media.getRealPath(), 720, 720)) {
                            ArmsUtils.makeText(getActivity(), "文件名为" + AttachUtil.getFileName(media.getRealPath()) + "的图片过小，" +
                                    "仅支持上传宽高大于720像素的图片！");
                            continue;
                        } else {
                            String path = media.getRealPath();
                            // Here the flag is added synchronously and the file is uploaded at
                            // once. The camera branch below does the same through a callback
                            // instead.
                            File pictureFile = OhbAddFlagUtil.addFlagToFile(getContext(), path);
                            formAttachPresenter.uploadPhoto(psId, photoType, portId, pictureFile);
                        }
                    }
                }
                break;
            // Matches the request code passed to goToCamera. It acts only when the result carries
            // a "type" extra, and uploads the file at "recordUrl".
            case 1310:
                if (data != null) {
                    if (data.getStringExtra("type") != null) {
                        String recordUrl = data.getStringExtra("recordUrl");
                        OhbAddFlagUtil.addFlag(getContext(), recordUrl, new OhbAddFlagUtil.OnAddFlagOver() {
                            @Override
                            public void onAddFlagOver(File flagFile) {
                                // Uploads to the station, photo type and port of the row opened
                                // last.
                                formAttachPresenter.uploadPhoto(psId , photoType, portId, flagFile);
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finishGetData() {
        // Redraws the rows from the lists the presenter filled and ends the refresh spinner as
        // successful.
        photoAdapter.refresh();
        srl_data.finishRefresh(true);
    }


    @Override
    public void refreshData() {
        // Does the same as finishGetData and is kept as a separate contract entry point.
        photoAdapter.refresh();
        srl_data.finishRefresh(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads with the same arguments as initData and the retry listener.
        mPresenter.loadPsPhotos(psId , psInfos, kind);
    }

    @Override
    public Fragment getFragment() {
        // Used by PermissionX, the picker and the camera helper, so their results come back to
        // this fragment's onActivityResult.
        return this;
    }

    @Override
    public void showLoading() {

    }

}
