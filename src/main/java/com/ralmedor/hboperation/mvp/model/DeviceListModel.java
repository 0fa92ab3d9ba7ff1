/*
 * Wraps the device list screen's remote calls on one Retrofit service: monitors by Ps, station or
 * port, a monitor's worksheets for the current day, operating companies, a single worksheet,
 * worksheet save and a raw URL fetch. Each method only shapes the arguments and returns the
 * service's Observable. Dates go out as text formatted in the device's default time zone under the
 * China locale.
 */
package com.ralmedor.hboperation.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.OperateCompany;
import com.ralmedor.hboperation.mvp.model.entity.WorkSheetPage;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 设备列表的数据：设备、当日工单、运维单位，签到即新建工单
 */
@ActivityScope
public class DeviceListModel extends BaseModel implements DeviceListContract.Model {

    @Inject
    public DeviceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched from the repository manager on every call rather than held in a field.
     */
    private OHBDataService service() {
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class);
    }

    /**
     * 描述:有站房 id 时取站房下的设备，否则取企业的设备
     */
    @Override
    public Observable<Device> getDevice(String psId, String stationId) {
        // Only null picks the Ps-wide call; an empty stationId still goes to listStationMonitors.
        if (stationId != null) {
            return service().listStationMonitors(psId, stationId);
        }
        return service().listPsMonitors(psId);
    }

    @Override
    public Observable<Device> getDeviceByCode(String portId) {
        return service().listPortMonitors(portId);
    }

    /**
     * 描述:设备当日的工单（有则当日已签到）
     */
    @Override
    public Observable<WorkSheetPage> getWorkSheetPage(String monitorId) {
        // A new SimpleDateFormat on each call means no formatter state is shared between threads;
        // the day is taken in the default time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The fixed strings "0" and "10" lead the call. The window runs from 00:00:00 to 23:59:59
        // on the same yyyy-MM-dd day.
        return service().getWorkSheetPageToday("0", "10", today + " 00:00:00", today + " 23:59:59", monitorId);
    }

    @Override
    public Observable<OperateCompany> getOperateCompanies() {
        return service().listOperateCompanies("1");
    }

    @Override
    public Observable<WorksheetVo> getWorksheet(String worksheetId, Date startTime) {
        // A null startTime is sent as null; otherwise it becomes yyyy-MM-dd HH:mm:ss text.
        return service().getWorksheet(worksheetId, startTime == null ? null
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(startTime));
    }

    @Override
    public Observable<ResponseBody> submitWorksheet(WorksheetVo worksheetVo) {
        // A new Gson serializes the whole WorksheetVo; with Gson's defaults, null fields are left
        // out of the JSON body.
        return service().saveWorksheet(new CommonRequestBody(new Gson().toJson(worksheetVo)));
    }

    @Override
    public Observable<ResponseBody> fetchFileStream(String url) {
        return service().fetchUrl(url);
    }

    /**
     * 描述:无调用方（签到由 submitWorksheet 新建工单），不发请求
     */
    @Override
    public Observable<ResponseBody> submitSignWork(String id, String longitude, String latitude, String address, String path, String fileName, String url) {
        // Observable.empty completes at once without emitting, so subscribers see onComplete and
        // no item; every argument is ignored.
        return Observable.empty();
    }
}
