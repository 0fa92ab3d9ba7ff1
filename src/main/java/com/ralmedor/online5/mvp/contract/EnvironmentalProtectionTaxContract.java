/*
 * MVP contract for the environmental protection tax screen. The presenter loads the discharge
 * ports for a ps id, then queries tax data for a time range and a port's innerCode. The View shows
 * the list or an error for each step.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.EnvironmentalProtectionTaxBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Environmental protection tax contract
 *
 */
public interface EnvironmentalProtectionTaxContract {
    interface Model extends IModel {
        //Query the discharge port list
        Observable<PortInfoVo> queryPortInfo(String psId);
        //Query tax data
        Observable<ResponseBody> queryTaxData(String startTime, String endTime, String innerCode);
    }

    interface View extends IView {
        void showListError(String localizedMessage);

        void showList(List<EnvironmentalProtectionTaxBean> taxBeanList);

        /**
         * This is used when the port query succeeds but holds no monitored ports, as opposed to
         * showPortListError.
         */
        void showMonitorPortListEmpty();

        /**
         * This is the failure branch of queryPortInfo.
         */
        void showPortListError(String ersg);

        void showMonitorPortListData(List<PortInfoBean> allData);
    }
}
