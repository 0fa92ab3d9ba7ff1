/*
 * Builds the photo checklist for one port in two chained requests. The device request starts only
 * from the photo request's onNext, so a failed photo fetch never loads any devices. Rows are
 * written into the injected psInfos list, in the same order as the items in monitorInfos or dgis.
 * Every path ends with finishGetData on the view.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 监测点（portId）下的监测仪器（ps_photo_type5）或数采仪（ps_photo_type7）照片清单。
 * 先取企业照片，再取设备：有该类照片且主体为该设备的行记为已有照片
 */
@FragmentScope
public class DeviceListForPhotoPresenter extends BasePresenter<DeviceListForPhotoContract.Model, DeviceListForPhotoContract.View> {
    /**
     * Passed to each DialogErrorHandleSubscriber the presenter creates.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Injected list that receives the rows. It is cleared and refilled only when a device response
     * arrives, so after an error it still holds the previous rows.
     */
    @Inject
    List<PsInfo> psInfos;
    /**
     * Index-aligned with psInfos after a monitor load: row i describes monitorInfos.get(i).
     */
    @Inject
    List<MonitorInfoVo> monitorInfos;
    /**
     * Index-aligned with psInfos after a Dgi load. It is not cleared by a monitor load, nor is
     * monitorInfos cleared by a Dgi load.
     */
    @Inject
    List<Dgi.EmbeddedBean.DgisBean> dgis;

    @Inject
    public DeviceListForPhotoPresenter(DeviceListForPhotoContract.Model model, DeviceListForPhotoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * kind must be non-null, since kind.equals is called on it. psId selects the photos and portId
     * selects the devices.
     */
    public void requestDeviceList(String psId, String portId, String kind) {
        // The request runs on the io scheduler, results are delivered on the main thread, and the
        // subscription is bound to the view's lifecycle.
        mModel.getPsPhotoList(psId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<FindPsPhotoVO>(errorHandler) {
            @Override
            public void onNext(FindPsPhotoVO data) {
                // Duplicates are harmless, because only contains is asked later. Example: photos
                // (type5, A), (type7, B) and (type5, C) with kind type5 give [A, C].
                List<String> bodyIds = new ArrayList<>();
                // A response with no _embedded or no photo list leaves bodyIds empty, so every row
                // later shows no photo.
                if (data.get_embedded() != null && data.get_embedded().getPsinfoPhotoVoes() != null) {
                    for (PsAttachVO vo : data.get_embedded().getPsinfoPhotoVoes()) {
                        if (kind.equals(vo.getKind())) bodyIds.add(vo.getBodyId());
                    }
                }
                if ("ps_photo_type5".equals(kind)) {
                    loadMonitors(portId, kind, bodyIds);
                } else if ("ps_photo_type7".equals(kind)) {
                    loadDgis(portId, kind, bodyIds);
                } else {
                    // Any other kind stops here. Neither list is cleared and setEmptyData is not
                    // called, so the view keeps whatever rows it had.
                    mRootView.finishGetData();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Ends the chain; no device request is sent after a failed photo fetch.
                failed(t);
            }
        });
    }

    private void loadMonitors(String portId, String kind, List<String> bodyIds) {
        mModel.getDevice(portId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Device>(errorHandler) {
            @Override
            public void onNext(Device data) {
                // Cleared only now, after the response has arrived, so the old rows stay in place
                // while the request is in flight.
                monitorInfos.clear();
                psInfos.clear();
                if (data.get_embedded() != null && data.get_embedded().getMonitorInfoes() != null) {
                    for (MonitorInfoVo monitor : data.get_embedded().getMonitorInfoes()) {
                        monitorInfos.add(monitor);
                        // Example: bodyIds [A] with monitors A and D gives row A with haveData
                        // true and row D with haveData false, labelled by getMonitorName.
                        psInfos.add(newInfo(monitor.getMonitorName(), kind, bodyIds.contains(monitor.getId())));
                    }
                }
                finish();
            }

            @Override
            public void onError(Throwable t) {
                failed(t);
            }
        });
    }

    private void loadDgis(String portId, String kind, List<String> bodyIds) {
        mModel.getDgi(portId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Dgi>(errorHandler) {
            @Override
            public void onNext(Dgi data) {
                dgis.clear();
                psInfos.clear();
                if (data.get_embedded() != null && data.get_embedded().getDgis() != null) {
                    for (Dgi.EmbeddedBean.DgisBean dgi : data.get_embedded().getDgis()) {
                        dgis.add(dgi);
                        // The label comes from getDgiMn, while the photo match uses getId.
                        psInfos.add(newInfo(dgi.getDgiMn(), kind, bodyIds.contains(dgi.getId())));
                    }
                }
                finish();
            }

            @Override
            public void onError(Throwable t) {
                failed(t);
            }
        });
    }

    /**
     * open is never set, so it keeps the boolean default false.
     */
    private PsInfo newInfo(String name, String kind, boolean haveData) {
        PsInfo info = new PsInfo();
        info.setName(name);
        info.setPhotoType(kind);
        info.setHaveData(haveData);
        return info;
    }

    private void finish() {
        // Empty covers both an empty list and a response with no _embedded. setEmptyData comes
        // before the closing finishGetData.
        if (psInfos.isEmpty()) {
            mRootView.setEmptyData();
        }
        mRootView.finishGetData();
    }

    private void failed(Throwable t) {
        // The message, then the error state, then the same closing finishGetData that a success
        // ends with.
        mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
        mRootView.setErrorData();
        mRootView.finishGetData();
    }
}
