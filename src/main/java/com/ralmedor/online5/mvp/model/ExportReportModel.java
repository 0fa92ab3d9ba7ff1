/*
 * Builds export requests for efficient-transmission reports and helper lists for export tables.
 * exportReport picks a daily, monthly or yearly endpoint from reportPeriod. The two build methods
 * turn column beans into a list of their names, in the same order.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.HeaderColumnVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class ExportReportModel extends BaseModel implements ExportReportContract.Model {
    @Inject
    public ExportReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> exportReport(String portCode, String startDate, String endDate,
                                                 String cargoClass, String berthCode, String reportPeriod,
                                                 String action, boolean validData) {
        // A switch on a String throws NullPointerException when reportPeriod is null; any value
        // other than "daily", "month" or "year" falls to default.
        switch (reportPeriod) {
            case "daily":
                return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                        .getEfficientTransmissionReportByDay(portCode, startDate, endDate, cargoClass, berthCode, validData, reportPeriod);
            case "month":
                return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                        .getEfficientTransmissionReportByMonth(portCode, startDate, endDate, cargoClass, berthCode, validData, reportPeriod,action);
            case "year":
                return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                        .getEfficientTransmissionReportByYear(portCode, startDate, endDate, cargoClass, berthCode, validData, reportPeriod,action);
            default:
                // Returns null instead of an Observable, so callers must check the result before
                // subscribing.
                return null;
        }
    }

    @Override
    public Observable<PortInfoVo> queryPortInfo(String portCode, String berthCode) {
        // portCode and berthCode pass through, and the third argument is null here.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortInfo(portCode, berthCode, null);
    }

    @Override
    public List<String> buildExportHeaders(List<HeaderColumnVO.DataBean> headers) {
        // Copies each bean's name in list order. An empty list gives an empty result, and a null
        // list throws NullPointerException at headers.size().
        List<String> exportHeaders = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            exportHeaders.add(headers.get(i).getName());
        }
        return exportHeaders;
    }

    @Override
    public Observable<ResponseBody> queryExportFile(String location, String startDate, String endDate) {
        // The location and dates pass through unchanged, and the body is returned unparsed for the
        // caller to read.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getExportFile(location, startDate, endDate);
    }

    @Override
    public List<String> buildExportColumns(List<HeaderColumnVO.DataBean> columns) {
        // Works like buildExportHeaders, so given the same list both methods return equal name
        // lists.
        List<String> exportColumns = new ArrayList<>();
        for (int i = 0; i < columns.size(); i++) {
            exportColumns.add(columns.get(i).getName());
        }
        return exportColumns;
    }

}
