/*
 * Defines the View and Model sides of a device list screen that also handles worksheets and
 * sign-in work. The Model returns RxJava Observables for devices, worksheet pages, operating
 * companies, worksheets, file streams and sign submissions. The View is told about empty, error or
 * finished loads, shows company choices for a worksheet and starts location-based signing. Several
 * Model calls return a raw ResponseBody, so the caller must parse those bodies itself.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.OperateCompany;
import com.ralmedor.hboperation.mvp.model.entity.WorkSheetPage;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public interface DeviceListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void setErrorData();

        void setEmptyData();

        void finishGetData();


        /**
         * Two overloads: one offers a list of companies to choose from alongside the worksheet,
         * the other passes the worksheet alone.
         */
        void showOperateCompanyInfo(List<OperateCompany.EmbeddedBean.OperateCompaniesBean> list, WorksheetVo vo);

        void showOperateCompanyInfo(WorksheetVo vo);

        FragmentActivity getActivity();

        void startLocationAndSignWork(WorksheetVo vo, MonitorInfoVo monitorData);

        void showSignErrorDialog(String msg);
    }

    interface Model extends IModel {
        Observable<Device> getDevice(String code, String devType);

        Observable<Device> getDeviceByCode(String code);

        Observable<WorkSheetPage> getWorkSheetPage(String code);

        Observable<OperateCompany> getOperateCompanies();

        Observable<WorksheetVo> getWorksheet(String operateCompanyId, Date targetMonth);

        Observable<ResponseBody> submitWorksheet(WorksheetVo filledDataEntity);

        Observable<ResponseBody> fetchFileStream(String attachmentId);

        /**
         * Sends the location as strings together with the address and a file's path, name and url.
         * The response comes back as an unparsed body.
         */
        Observable<ResponseBody> submitSignWork(String id, String longitude, String latitude, String address, String path, String fileName, String url);
    }
}
