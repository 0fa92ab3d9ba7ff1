/*
 * MVP contract for the emission volume statistics fragment. The Model takes a free-form query map
 * and returns either the raw body or the full Retrofit Response, and it also pages dictionary
 * results. The View shows the port list, the statistics series and chart JSON, with separate error
 * callbacks.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Emission volume statistics
 *
 */
public interface EmissionTemporaryStatisticsFragmentContract {
    interface View extends IView {

        void showPortList(List<PortInfoBean> monitorPort);

        void showPortListError(String localizedMessage);

        void showErrorMsg(String localizedMessage);


        void showDataError(String errorMsg);

        /**
         * xData and yData are parallel string lists for the series, and statisticsUnit labels the
         * values.
         */
        void showStatistics(List<String> xData, List<String> yData, String statisticsUnit);


        void showChart(JSONObject rtd);

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        Observable<ResponseBody> queryEmissionData(Map<String, Object> queryMap);

        /**
         * It takes the same query map as queryEmissionData but wraps the body in a Response, so
         * the caller can read the status and headers too.
         */
        Observable<Response<ResponseBody>> queryEmissionResponse(Map<String, Object> queryMap);

        Observable<PageDictionaryResultVO> queryDictionaryResult(String dictPid);
    }
}
