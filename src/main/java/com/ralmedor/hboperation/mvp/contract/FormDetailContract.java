/*
 * Defines the View and Model sides of a worksheet form detail screen. The Model fetches water
 * monitoring data, gas CEMS data, gas and water fix details and records, and earlier gas
 * calibration data. It saves the worksheet either as a draft or in full. The View reports save and
 * cache outcomes, flags history that is still unfixed, and passes gas or water fix data on for
 * display.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.operate.model.monitorInfo.GasCemsData;
import com.ralmedor.operate.model.monitorInfo.WaterMonitorData;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.ralmedor.operate.model.worksheet.PreGasCalibrationData;
import com.ralmedor.operate.model.worksheet.WaterFixVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface FormDetailContract {
    interface View extends IView {
        void onSaveSuccess();

        /**
         * The mustSubmit flag travels with the failure message, so the View can tell the two kinds
         * of failure apart.
         */
        void onSaveFailed(String msg, boolean mustSubmit);

        List<Integer> getFormCacheIndexList();

        void showCacheSuccess();

        void showCacheFail(String msg);

        void showLoadCacheFail();

        void onHaveHistoryUnfix();

        void setPreGasCalibrationData(PreGasCalibrationData preGasCalibrationData);

        void notifyFixFragmentDataChanged(GasFixVo vo);

        void notifyWaterFixFragmentDataChanged(WaterFixVo vo);

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        Observable<WaterMonitorData> getWaterMonitorData(String accurateNumber);

        Observable<ResponseBody> fetchGasFixDetail(String id);

        Observable<PreGasCalibrationData> getPreGasCalibrationData(String facilityUid);

        Observable<ResponseBody> fetchWaterFixDetail(String id);

        Observable<GasCemsData> getGasCemsData(String portDeviceUid);

        Observable<ResponseBody> fetchWaterFixRecord(String facilityUid);

        /**
         * The draft save and the full save take the same WorksheetVo, and both return an unparsed
         * body.
         */
        Observable<ResponseBody> saveWorksheetDraft(WorksheetVo vo);

        Observable<ResponseBody> saveWorksheet(WorksheetVo vo);
    }
}
