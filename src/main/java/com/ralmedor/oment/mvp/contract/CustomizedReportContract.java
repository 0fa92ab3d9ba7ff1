/*
 * MVP contract for customized reports: the View shows the report list, its empty and error states
 * and export completion, and the Model downloads or exports a report by id.
 */
package com.ralmedor.oment.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.CustomizedReportZHBCVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface CustomizedReportContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void setListInfo(List<CustomizedReportZHBCVO> list);

        FragmentActivity getActivity();

        void finishExport();

        void showListDataError(String errorMessage);

        void showListDataEmpty();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Returns the raw body stream, which the caller must read and close.
         */
        Observable<ResponseBody> downloadReport(String reportId);

        Observable<ResponseBody> exportReport(String reportId);
    }
}
