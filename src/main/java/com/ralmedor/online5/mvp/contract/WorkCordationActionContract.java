/*
 * Declares the contract for a work list with details, filters and port pages. The View has a pair
 * of show and error methods for each result: the main list, a detail, port types, production
 * relations and ports, plus refresh and paging-end calls. The Model returns Observables for a
 * large filtered page, production and port-type lists, a port page, a detail type, an attachment
 * URL and a raw export.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AttachUrlBean;
import com.ralmedor.online5.mvp.model.entity.CordationTypeVO;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PageStateCouncilSignPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.online5.mvp.model.entity.Production;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 基准信息 Contract
 */
public interface WorkCordationActionContract {
    /**
     * showList takes no data, so the rows must reach the implementation by some other path than
     * this method.
     */
    interface View extends IView {
        void showList();
        void showDetail(CordationTypeVO cordationTypeVO, String remark);
        void showDetailError(String message);
        void showListError(String message);

        void showPortTypeList(List<DictionaryBean> records);

        void showPortTypeListError(String message);

        void showProductionRelationList(List<Production> records);

        void showProductionRelationListError(String message);

        void smartRefreshFinish();
        FragmentActivity getActivity();

        void refreshViewFinishLoadMoreWithNoMoreData();

        /**
         * The isLoadingMore flag in both showPortList and showPortListError tells the
         * implementation whether the result belongs to a later page or a first load.
         */
        void showPortList(List<PortInfoVONew> records, boolean isLoadingMore);

        void showPortListError(String message, boolean isLoadingMore);
    }
    interface Model extends IModel {
        /**
         * All filters are positional and most are Strings, so swapping two arguments still
         * compiles; Integer and Boolean are boxed and may be null, and the trailing varargs id
         * accepts zero or more values.
         */
        Observable<PageStateCouncilSignPageVO> loadCordationPage(Integer pageNum, Integer pageSize,
                                                                    String cordationName, String state, String code,
                                                                    String portName, String portTypeId,
                                                                    String productionStatus, String portId,
                                                                    String lastCordationStartTime, String planCordationStartTime,
                                                                    String reviseCordationEndTime, Boolean success, String psName,
                                                                    String desc, String asc, String startTime, String endTime, String productionIds,
                                                                    String fields, String keyword, String... id);

        Observable<List<Production>> loadProductionList(String portId);
        Observable<List<DictionaryBean>> loadPortTypes(String psId);

        Observable<PagePortInfoPageVO> loadPortInfoPage(String psId,
        String portName, String portTypeId);
        /**
         * Takes the same state and code values that loadCordationPage also accepts, plus one
         * cordation id.
         */
        Observable<CordationTypeVO> loadCordationType(String cordationId, String state, String code);
        /**
         * 获取响应的oss地址
         */
        Observable<AttachUrlBean> loadAttachUrl(String key);
        /**
         * Returns the raw ResponseBody, which the caller must read and close itself.
         */
        Observable<ResponseBody> exportCordation(String id);
    }
}
