/*
 * Runs the device list screen. getDeviceList loads a station's monitor points and adds one
 * MonitorInfoWithSignVo per point to the shared monitorInfoList. querySignState sets a row's sign
 * state from the first work sheet the model returns. sign only copies the operating company onto a
 * work sheet and hands it to the view; signWork is the call that submits it, and it then clears
 * the state of the matching rows so they can be queried again. Every request runs on the io
 * scheduler, delivers on the main thread, is bound to the view's lifecycle, and ends by calling
 * finishGetData on success.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.model.entity.WorkSheetPage;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.hboperation.util.WorkSheetVoUtils;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

/**
 * 设备列表：加载设备、查询各设备当日签到状态、签到（新建当日工单）、打开当日运维记录
 */
@ActivityScope
public class DeviceListPresenter extends BasePresenter<DeviceListContract.Model, DeviceListContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber created here.
     */
    RxErrorHandler errorHandler;

    /**
     * The rows the view works with; the list object is never replaced, only cleared, added to and
     * changed in place, so anyone holding the same instance sees each change.
     */
    List<MonitorInfoWithSignVo> monitorInfoList;

    @Inject
    public DeviceListPresenter(DeviceListContract.Model model, DeviceListContract.View rootView,
                               RxErrorHandler errorHandler, List<MonitorInfoWithSignVo> monitorInfoList) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.monitorInfoList = monitorInfoList;
    }

    /**
     * 描述:加载设备列表，签到状态留空，由列表项逐个查询
     */
    public void getDeviceList(String psId, String stationId, boolean isRefresh) {
        mModel.getDevice(psId, stationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Device>(errorHandler) {
                    @Override
                    public void onNext(Device device) {
                        // Without isRefresh, new rows are added after the existing ones: loading 5
                        // devices onto 10 existing rows gives 15 rows, while a refresh first
                        // empties the list and gives 5.
                        if (isRefresh) {
                            monitorInfoList.clear();
                        }
                        // A null response, a null embedded part or a null device list adds no
                        // rows; the method then goes on to the empty check.
                        if (device != null && device.get_embedded() != null && device.get_embedded().getMonitorInfoes() != null) {
                            for (MonitorInfoVo monitorInfoVo : device.get_embedded().getMonitorInfoes()) {
                                MonitorInfoWithSignVo item = new MonitorInfoWithSignVo();
                                item.setMonitorInfoVo(monitorInfoVo);
                                monitorInfoList.add(item);
                            }
                        }
                        // The check is on the whole list, so a load without refresh that adds
                        // nothing to existing rows does not report empty data.
                        if (monitorInfoList.isEmpty()) {
                            mRootView.setEmptyData();
                        }
                        mRootView.finishGetData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                        // Rows already in the list are kept on error; the view only gets the
                        // message and the error state.
                        mRootView.setErrorData();
                        mRootView.finishGetData();
                    }
                });
    }

    /**
     * 描述:查询设备当日是否已签到：当日有工单为已签到（"1"），否则未签到（"0"）
     */
    public void querySignState(MonitorInfoWithSignVo item) {
        // A row with no monitor point cannot be queried, so it keeps whatever sign state it had.
        if (item.getMonitorInfoVo() == null) {
            return;
        }
        mModel.getWorkSheetPage(item.getMonitorInfoVo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WorkSheetPage>(errorHandler) {
                    @Override
                    public void onNext(WorkSheetPage page) {
                        // A null page or a null embedded part is handled like an empty work sheet
                        // list, so the row gets "0".
                        List<WorksheetVo> worksheets = page == null || page.get_embedded() == null ? null : page.get_embedded().getWorksheets();
                        if (worksheets != null && !worksheets.isEmpty()) {
                            item.setHaveSign("1");
                            // Only the first work sheet's id and start time are kept;
                            // showTodayRecord later opens this id.
                            item.setWorkSheetId(worksheets.get(0).getId());
                            item.setStartTime(worksheets.get(0).getStartTime());
                        } else {
                            item.setHaveSign("0");
                        }
                        mRootView.finishGetData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 状态保持未知，不刷新列表，免得列表项反复查询
                        mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                    }
                });
    }

    /**
     * 描述:回到页面时重新查询签到状态
     */
    public void refreshSignStatus(MonitorInfoWithSignVo item) {
        querySignState(item);
    }

    /**
     * 描述:签到前确认设备的运维单位
     */
    public void sign(WorksheetVo worksheetVo, MonitorInfoVo monitorInfoVo) {
        if (monitorInfoVo != null) {
            // With a null monitorInfoVo, the work sheet keeps the ocId and ocName it already had.
            worksheetVo.setOcId(monitorInfoVo.getOcId());
            worksheetVo.setOcName(monitorInfoVo.getOcName());
        }
        mRootView.showOperateCompanyInfo(worksheetVo);
    }

    /**
     * 描述:签到：新建当日工单，成功后该设备重新查询签到状态
     */
    public void signWork(WorksheetVo worksheetVo, MonitorInfoVo monitorInfoVo) {
        mModel.submitWorksheet(worksheetVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The body's content is not read; closing it releases the response.
                        responseBody.close();
                        mRootView.showMessage("签到成功");
                        // Each row whose monitor id equals the work sheet's monitorId is set to
                        // null, not "0" or "1", so its state is unknown until it is queried again.
                        // A work sheet with a null monitorId resets no row.
                        for (MonitorInfoWithSignVo item : monitorInfoList) {
                            if (item.getMonitorInfoVo() != null && worksheetVo.getMonitorId() != null
                                    && worksheetVo.getMonitorId().equals(item.getMonitorInfoVo().getId())) {
                                item.setHaveSign(null);
                            }
                        }
                        mRootView.finishGetData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed sign-in goes to showSignErrorDialog instead of showMessage, and
                        // no row is changed.
                        mRootView.showSignErrorDialog(HttpExceptionHandleUtils.getErrorMessage(t));
                    }
                });
    }

    /**
     * 描述:打开当日运维记录（工单）
     */
    public void showTodayRecord(MonitorInfoWithSignVo item) {
        // The id comes from querySignState; a row that method never marked "1" has had no work
        // sheet id set by this presenter.
        WorkSheetVoUtils.openWorkSheet(item.getWorkSheetId());
    }
}
