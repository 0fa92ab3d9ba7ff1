/*
 * MVP contract for the emissions statistics screen. The Model loads port info by data type and ps
 * id, emission data from a query map and a pollutant list. The View shows the ports, echoes the
 * query map with its time range and lists the pollutants under a name.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.Pollutant;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Emissions statistics
 *
 */
public interface EmissionsStatisticsContract {
    interface View extends IView {
        //Show list
        void showPortList(List<PortInfoBean> allData);
        //The error information of the port list

        void showPortListError(String isLogin);

        /**
         * The same request map given to queryEmissionsData is handed back along with the start and
         * end time.
         */
        void showEmissionsData(Map<String, Object> queryEmissionsDataRequest, String startTime, String endTime);

        /**
         * name is shown together with the pollutant list.
         */
        void showPollutants(List<Pollutant> pollutantList, String name);
    }

    interface Model extends IModel {
        //Query port data
        Observable<PortInfoVo> queryPortInfo(String dataType, String psId);
        //Ask for discharge data
        Observable<ResponseBody> queryEmissionsData(Map<String, Object> queryEmissionsDataRequest);
        //Query pollutants
        Observable<List<Pollutant>> queryPollutants(String body);
    }
}
