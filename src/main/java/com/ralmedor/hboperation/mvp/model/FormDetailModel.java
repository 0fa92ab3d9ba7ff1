/*
 * Each method maps one form-detail contract call to one OHBDataService request, with no caching or
 * combining. Reads return typed monitor and calibration data, or raw bodies for unresolved fault
 * worksheets that the caller parses. The two writes serialize the same WorksheetVo with Gson and
 * differ only in which service method receives it.
 */
package com.ralmedor.hboperation.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.operate.model.monitorInfo.GasCemsData;
import com.ralmedor.operate.model.monitorInfo.WaterMonitorData;
import com.ralmedor.operate.model.worksheet.PreGasCalibrationData;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 运维表单的数据：设备的实时数据、上次校准、历史未解决故障，工单的暂存（PUT）与保存（POST）
 */
@ActivityScope
public class FormDetailModel extends BaseModel implements FormDetailContract.Model {

    @Inject
    public FormDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up through the repository manager on every call instead of being stored.
     */
    private OHBDataService service() {
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class);
    }

    @Override
    public Observable<WaterMonitorData> getWaterMonitorData(String accurateNumber) {
        // accurateNumber is passed through unchanged as the lookup key.
        return service().getWaterMonitorData(accurateNumber);
    }

    @Override
    public Observable<ResponseBody> fetchGasFixDetail(String id) {
        // Gas fault history for the id comes back as a raw body.
        return service().getUnfixGasWorksheets(id);
    }

    @Override
    public Observable<PreGasCalibrationData> getPreGasCalibrationData(String facilityUid) {
        // Keyed by facilityUid, the same kind of key fetchWaterFixRecord takes.
        return service().getPreGasCalibration(facilityUid);
    }

    @Override
    public Observable<ResponseBody> fetchWaterFixDetail(String id) {
        // Water fault history, returned raw like the gas variant.
        return service().getUnfixWaterWorksheets(id);
    }

    @Override
    public Observable<GasCemsData> getGasCemsData(String portDeviceUid) {
        // Keyed by the port-device uid, not the facility uid used for calibration.
        return service().getGasCemsData(portDeviceUid);
    }

    @Override
    public Observable<ResponseBody> fetchWaterFixRecord(String facilityUid) {
        // Makes the same service call as fetchWaterFixDetail, so the two methods return the same
        // response for the same key value.
        return service().getUnfixWaterWorksheets(facilityUid);
    }

    @Override
    public Observable<ResponseBody> saveWorksheetDraft(WorksheetVo vo) {
        // Gson drops null fields by default, so only the fields set on the vo reach the server.
        return service().updateWorksheet(new CommonRequestBody(new Gson().toJson(vo)));
    }

    @Override
    public Observable<ResponseBody> saveWorksheet(WorksheetVo vo) {
        // The body is built exactly as for the draft; only the target service method differs.
        return service().saveWorksheet(new CommonRequestBody(new Gson().toJson(vo)));
    }
}
