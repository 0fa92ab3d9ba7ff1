/*
 * MVP contract for the efficient transmission screen. The Model supplies port pages, port types, a
 * paged summary and per-port detail grouped in a map. The View receives each result through
 * matching success and error callbacks. It also gets separate loading hooks for the port list and
 * the detail query.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionDetailBean;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EfficientTransmissionContract {


    interface View extends IView {

        //显示监控的端口列表
        void showPortList(String seq, List<PortInfoVONew> list);
        /**
         * seq pairs an error with the port list request it belongs to, as in showPortList.
         */
        void showPortListError(String seq, String isLogin);
        void showPortTypeList(List<DictionaryBean> list);
        void showPortTypeListError(String isLogin);
        void showDataSuccess(EfficientTransmissionPageVO efficientTransmissionPageVO);
        void showDataError(String isLogin);
        /**
         * Detail arrives as a map from a String key to a list of detail beans, as produced by
         * queryDetailData.
         */
        void showDatadetail( Map<String, List<EfficientTransmissionDetailBean>> map);
        void showDataDetailError(String isLogin);

        /**
         * These loading hooks show loading state separately from the base IView loading.
         */
        void showDataDetailLoading();
        void showPortListLoading();
    }

    interface Model extends IModel {
        //查询PS端口列表
        Observable<PagePortInfoPageVO> queryPagePortInfo(String portTypeId, String pageNum, String pageSize);
        /**
         * All paging and filter values are strings, and the scope, company and level codes narrow
         * the summary. The result is a typed page rather than a raw body.
         */
        Observable<EfficientTransmissionPageVO> queryEfficientTransmissionData(String type, String pageNum, String pageSize, String beginDate, String endDate, String portId, String portTypeId, String industryType, String transportType, String outPutId, String dataScope,String flagCompany, String levelCode, String companyId);
        Observable<List<DictionaryBean>> queryPortTypes(String dictPid);

        /**
         * The detail is keyed by a monitor and output and bounded by the begin and end date, and
         * the result is grouped in a map.
         */
        Observable<Map<String, List<EfficientTransmissionDetailBean>>> queryDetailData(String monitorId, String innerCode, String outputId, String industryType, String transportType, String beginDate, String endDate);
    }
}
