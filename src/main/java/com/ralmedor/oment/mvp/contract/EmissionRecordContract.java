package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public interface EmissionRecordContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Gets the "all" object of the response, or null when the response has none.
         */
        void showTableData(JSONObject object);

        void showErrorMsg(String errorMsg);

        void showDataError(String errorMsg);

        void showPortList(List<PortInfoBean> list);

        void showPortListError(String errorMsg);

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The export: the whole Response, so the file name can be read from its headers.
         */
        Observable<Response<ResponseBody>> queryEmissions(String type, String year, String month, String createTime, String beginTime, String endTime, String startTime, String deadline, String page, String rows, String keyword);

        /**
         * The table data, with the same arguments as queryEmissions.
         */
        Observable<ResponseBody> queryEmissionStats(String type, String year, String month, String createTime, String beginTime, String endTime, String startTime, String deadline, String page, String rows, String keyword);

        Observable<PortInfoVo> queryPortInfo(String port, String portNum);
    }
}
