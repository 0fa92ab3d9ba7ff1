/*
 * Loads the photo attachments of one ps id, sorts them by kind into photoMap, then loads that id's
 * ports and builds one PsInfo entry per port whose haveData flag says whether the needed photos
 * exist. loadPsPhotos resets all working state and calls loadPorts from its onComplete, so the
 * ports are always matched against a finished photoMap. For photo type 2 or 3 the flags are set at
 * once from photo bodyIds. For type 5 or 7, loadPorts sends one device or dgi request per port.
 * pendingCount starts at the port count, and the answer that brings it to zero calls the view's
 * refreshData.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.Port;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.ralmedor.operate.model.port.PortVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PortListForPhotoPresenter extends BasePresenter<PortListForPhotoContract.Model, PortListForPhotoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    PsPhotoAdapter photoAdapter;
    /**
     * Filled by loadPorts with the ports of the current ps. After a refresh, index i here and
     * index i of the indicator list refer to the same port.
     */
    @Inject
    List<PortVo> portVos;

    @Inject
    List<PsInfo> psInfos;

    /**
     * Photos from the latest photo response. loadPsPhotos resets it before each request.
     */
    List<PsAttachVO> psAttachList = new ArrayList<>();
    List<PortVo> loadedPorts = new ArrayList<>();
    /**
     * monitorInfoList and dgiList are rebuilt on every per-port answer, so they hold only the
     * items of the last answer that arrived.
     */
    List<MonitorInfoVo> monitorInfoList = new ArrayList<>();
    List<Dgi.EmbeddedBean.DgisBean> dgiList = new ArrayList<>();

    /**
     * Maps a photo kind to its photos. The eight keys exist only after a response carried a photo
     * list. Otherwise lookups return null, and the readers below check for that.
     */
    Map<String, List<PsAttachVO>> photoMap = new HashMap<>();

    // number of per-port checks still waiting for a response
    int pendingCount;

    @Inject
    public PortListForPhotoPresenter(PortListForPhotoContract.Model model, PortListForPhotoContract.View rootView) {
        super(model, rootView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Resets every working list and pendingCount so nothing from an earlier ps mixes in, then
     * requests the photos. The ports are loaded only after that request completes.
     */
    public void loadPsPhotos(String psId,List<PsInfo> indicatorId_Lists,String photoType) {
        psAttachList = new ArrayList<>();
        loadedPorts = new ArrayList<>();
        monitorInfoList = new ArrayList<>();
        dgiList = new ArrayList<>();

        photoMap = new HashMap<>();

        pendingCount = 0;
        // The request runs on the io scheduler, its callbacks run on the main thread, and it is
        // bound to the view's lifecycle through RxLifecycleUtils.
        mModel.getPsPhotoList(psId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<FindPsPhotoVO>(errorHandler) {
            @Override
            public void onNext(FindPsPhotoVO data) {
                super.onNext(data);
                if (data != null) {
                    if (data.get_embedded() != null) {
                        if (data.get_embedded().getPsinfoPhotoVoes() != null) {
                            psAttachList.addAll(data.get_embedded().getPsinfoPhotoVoes());

                            // The buckets are created fresh for this response before sorting, so
                            // each photo is added to an empty list of its kind.
                            photoMap.put("ps_photo_type1", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type2", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type3", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type4", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type5", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type6", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type7", new ArrayList<PsAttachVO>());
                            photoMap.put("ps_photo_type8", new ArrayList<PsAttachVO>());

                            // Each photo goes into the bucket named by its kind. For example, a
                            // photo with kind ps_photo_type7 ends up in photoMap under
                            // ps_photo_type7, which checkDgiData reads later.
                            for (int i = 0; i < psAttachList.size(); i++) {
                                String currentKind = psAttachList.get(i).getKind();
                                photoMap.get(currentKind).add(psAttachList.get(i));
                            }
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Chained here rather than started in parallel, so loadPorts sees the complete
                // photoMap. With isRefresh true, the port and indicator lists are replaced rather
                // than appended to.
                loadPorts(psId,true,photoType,indicatorId_Lists);

            }

            @Override
            public void onError(Throwable t) {
                // On failure only the message is shown, and loadPorts is not started for this ps.
                DialogUtils.getInstance().dismissDialog();
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
            }
        });

    }

    /**
     * Requests the dgi items of one port. It marks the entries named psName, which loadPorts fills
     * with the port name. An entry gets true when every dgi with a non-empty id has a type-7 photo
     * whose bodyId equals that id. For example, dgi ids A and B with type-7 bodyIds {A} give
     * false, and {A, B} give true.
     */
    public void checkDgiData(String portId,String psName,List<PsInfo> psInfos_new) {
        mModel.getDgi(portId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Dgi>(errorHandler) {
            @Override
            public void onNext(Dgi data) {
                super.onNext(data);
                // The shared field is replaced per answer, so concurrent answers for different
                // ports never merge their items.
                dgiList = new ArrayList<>();
                // This is counted down in onNext and onError. The callback that brings it to zero
                // triggers the single refreshData.
                pendingCount--;
                if (data != null && data.get_embedded() != null && data.get_embedded().getDgis() != null) {
                    dgiList.addAll(data.get_embedded().getDgis());

                    // Starts true, so an empty dgi list, or one whose ids are all empty, leaves
                    // the entry marked as having data.
                    boolean isAllDgi = true;

                    for(int i=0;i<dgiList.size();i++){
                        // existsKeep collects the bodyIds of all type-7 photos, that is, the ids
                        // that already have a photo.
                        List<PsAttachVO> p7List = new ArrayList<>();
                        List<String> existsKeep = new ArrayList<>();

                        String monitorId = dgiList.get(i).getId();

                        if (photoMap.get("ps_photo_type7") != null) {
                            if (photoMap.get("ps_photo_type7").size() > 0) {
                                p7List.addAll(photoMap.get("ps_photo_type7"));
                            }
                        }

                        for (int k = 0; k < p7List.size(); k++) {
                            existsKeep.add(p7List.get(k).getBodyId());
                        }

                        if(monitorId!=null&&!monitorId.equals("")) {
                            if (!existsKeep.contains(monitorId)) {
                                isAllDgi = false;
                            }
                        } else {
                            // an empty id has nothing to match, so it is skipped
                            continue;
                        }
                    }

                    // Every entry whose name equals psName gets the same flag, so ports that share
                    // a name share the result.
                    for (int i = 0; i < psInfos_new.size(); i++) {
                        if (psInfos_new.get(i).getName().equals(psName)) {
                            if (isAllDgi) {
                                psInfos_new.get(i).setHaveData(true);
                            } else {
                                psInfos_new.get(i).setHaveData(false);
                            }
                        }
                    }
                } else {
                    // A response without a dgi list has nothing to check, so the entry counts as
                    // having data.
                    for (int i = 0; i < psInfos_new.size(); i++) {
                        if (psInfos_new.get(i).getName().equals(psName)) {
                            psInfos_new.get(i).setHaveData(true);
                        }
                    }
                }

                if(pendingCount==0) {
                    mRootView.refreshData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.getInstance().dismissDialog();
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                // A failed check marks the entry as having data and counts down pendingCount like
                // a response.
                for (int i = 0; i < psInfos_new.size(); i++) {
                    if (psInfos_new.get(i).getName().equals(psName)) {
                        psInfos_new.get(i).setHaveData(true);
                    }
                }
                pendingCount--;
                if(pendingCount==0) {
                    mRootView.refreshData();
                }
            }
        });

    }

    /**
     * Fetches the ports of psId, rebuilds portVos and indicatorId_Lists, and then sets haveData
     * according to photoType. Any photoType other than 2, 3, 5 or 7 leaves haveData at its
     * default.
     */
    public void loadPorts(String psId, boolean isRefresh, String photoType,List<PsInfo> indicatorId_Lists) {
        loadedPorts = new ArrayList<>();
        mModel.getPort(psId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Port>(errorHandler) {
            @Override
            public void onNext(Port port) {
                super.onNext(port);
                if (port != null && port.get_embedded() != null && port.get_embedded().getPorts() != null) {

                    // With no ports, pendingCount becomes 0 below and no check is sent, so
                    // refreshData is not called for this load.
                    if (port.get_embedded().getPorts().size() == 0) {
                        mRootView.finishGetData();
                    }
                    // Both lists are cleared together and then filled in the same order, which
                    // keeps their indexes aligned for the type 2/3 loop below.
                    if (isRefresh) {
                        portVos.clear();
                        indicatorId_Lists.clear();
                    }

                    if (port.get_embedded() != null) {
                        if (port.get_embedded().getPorts() != null) {
                            // Set before any check is sent. For example, 3 ports give 3, and only
                            // the third answer to arrive brings it to 0. Only the type 5 and type
                            // 7 paths count it down.
                            pendingCount = port.get_embedded().getPorts().size();

                            for (int i = 0; i < port.get_embedded().getPorts().size(); i++) {
                                portVos.add(port.get_embedded().getPorts().get(i));

                                // One closed PsInfo entry per port, named by the port name, which
                                // the check methods use to find it.
                                PsInfo test = new PsInfo();
                                test.setName(port.get_embedded().getPorts().get(i).getPortName());
                                test.setOpen(false);

                                // port_type1 maps to ps_photo_type3, and port_type2 or port_type3
                                // map to ps_photo_type2. Any other type leaves the entry's photo
                                // type unset.
                                String type = port.get_embedded().getPorts().get(i).getPortTypeId();
                                if ("port_type1".equals(type)) {
                                    test.setPhotoType("ps_photo_type3");
                                } else if ("port_type2".equals(type) || "port_type3".equals(type)) {
                                    test.setPhotoType("ps_photo_type2");
                                }

                                indicatorId_Lists.add(test);
                            }

                            // Checked locally with no further request. A port has data when its id
                            // equals the bodyId of any type-2 or type-3 photo. For example, port
                            // id P1 and a type-3 photo with bodyId P1 give true.
                            if(photoType.equals("ps_photo_type2")||photoType.equals("ps_photo_type3")) {
                                for (int i = 0; i < portVos.size(); i++) {
                                    List<PsAttachVO> p23List = new ArrayList<>();
                                    List<String> existsKeep = new ArrayList<>();

                                    String monitorPortId = portVos.get(i).getId();

                                    if (photoMap.get("ps_photo_type2") != null) {
                                        if (photoMap.get("ps_photo_type2").size() > 0) {
                                            p23List.addAll(photoMap.get("ps_photo_type2"));
                                        }
                                    }
                                    if (photoMap.get("ps_photo_type3") != null) {
                                        if (photoMap.get("ps_photo_type3").size() > 0) {
                                            p23List.addAll(photoMap.get("ps_photo_type3"));
                                        }
                                    }

                                    for (int k = 0; k < p23List.size(); k++) {
                                        existsKeep.add(p23List.get(k).getBodyId());
                                    }

                                    if (existsKeep.contains(monitorPortId)) {
                                        // Index i here relies on portVos and indicatorId_Lists
                                        // being filled in step.
                                        indicatorId_Lists.get(i).setHaveData(true);
                                    } else {
                                        indicatorId_Lists.get(i).setHaveData(false);
                                    }
                                }
                            }
                            else if(photoType.equals("ps_photo_type5")){
                                // One device request per port. The flags arrive asynchronously,
                                // and refreshData is called when the last request answers.
                                for (int i = 0; i < portVos.size(); i++) {
                                    String portId = portVos.get(i).getId();
                                    String portName = portVos.get(i).getPortName();
                                    checkMonitorData(portId,portName,indicatorId_Lists);
                                }
                            }
                            else if(photoType.equals("ps_photo_type7")){
                                // One dgi request per port, settled the same way as the device
                                // checks.
                                for (int i = 0; i < portVos.size(); i++) {
                                    String portId = portVos.get(i).getId();
                                    String portName = portVos.get(i).getPortName();
                                    checkDgiData(portId,portName,indicatorId_Lists);
                                }
                            }
                        }
                    }

                    // Called as soon as the checks are sent, not when they answer. The view learns
                    // of those results through refreshData.
                    mRootView.finishGetData();
                } else {
                    // A null response or a missing port list ends loading without touching the
                    // lists.
                    mRootView.finishGetData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.getInstance().dismissDialog();
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                // The lists are left as they were. The view is told about the error and that
                // loading has ended.
                mRootView.setErrorData();
                mRootView.finishGetData();
            }
        });

    }

    /**
     * Requests the devices of one port. Only monitor infos whose portId equals portId count. The
     * entry is true when each of them has a type-5 photo whose bodyId equals its id. For example,
     * monitors M1 and M2 on this port with type-5 bodyIds {M1} give false.
     */
    public void checkMonitorData(String portId,String psName,List<PsInfo> psInfos_new) {
        mModel.getDevice(portId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Device>(errorHandler) {
            @Override
            public void onNext(Device data) {
                monitorInfoList = new ArrayList<>();
                super.onNext(data);
                pendingCount--;
                if (data != null && data.get_embedded() != null && data.get_embedded().getMonitorInfoes() != null) {
                    monitorInfoList.addAll(data.get_embedded().getMonitorInfoes());

                    // Starts true, so a port with no monitor infos of its own is marked as having
                    // data.
                    boolean isAllMonitor = true;

                    for(int i=0;i<monitorInfoList.size();i++){
                        List<PsAttachVO> p5List = new ArrayList<>();
                        List<String> existsKeep = new ArrayList<>();

                        String monitorId = monitorInfoList.get(i).getId();
                        String monitorPortId = monitorInfoList.get(i).getPortId();

                        if (photoMap.get("ps_photo_type5") != null) {
                            if (photoMap.get("ps_photo_type5").size() > 0) {
                                p5List.addAll(photoMap.get("ps_photo_type5"));
                            }
                        }

                        for (int k = 0; k < p5List.size(); k++) {
                            existsKeep.add(p5List.get(k).getBodyId());
                        }

                        // Monitor infos that belong to other ports in the response are skipped.
                        if(monitorPortId.equals(portId)) {
                            if (!existsKeep.contains(monitorId)) {
                                isAllMonitor = false;
                            }
                        }
                    }

                    for (int i = 0; i < psInfos_new.size(); i++) {
                        if (psInfos_new.get(i).getName().equals(psName)) {
                            if (isAllMonitor) {
                                psInfos_new.get(i).setHaveData(true);
                            } else {
                                psInfos_new.get(i).setHaveData(false);
                            }
                        }
                    }

                } else {
                    // A response without monitor infos has nothing to check, so the entry counts
                    // as having data.
                    for (int i = 0; i < psInfos_new.size(); i++) {
                        if (psInfos_new.get(i).getName().equals(psName)) {
                            psInfos_new.get(i).setHaveData(true);
                        }
                    }
                }

                if(pendingCount==0) {
                    mRootView.refreshData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.getInstance().dismissDialog();
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                // As with a failed dgi check, the entry is marked as having data and pendingCount
                // is counted down.
                for (int i = 0; i < psInfos_new.size(); i++) {
                    if (psInfos_new.get(i).getName().equals(psName)) {
                        psInfos_new.get(i).setHaveData(true);
                    }
                }
                pendingCount--;
                if(pendingCount==0) {
                    mRootView.refreshData();
                }
            }
        });

    }
}
