/*
 * MVP contract for the commonly used reports screen. Unlike the raw-body contracts, the Model
 * returns typed results: port pages, dictionary entries, column definitions, data query responses
 * and pollution source info. The View has a success and an error callback for each kind of result.
 * Column options arrive together with the data type list, and data results arrive together with
 * the current page number.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DataQueryColumnBean;
import com.ralmedor.online5.mvp.model.entity.DataQueryResponse;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Commonly used reports contract
 *
 */
public interface CommonlyUsedReportsContract {

    interface View extends IView {
        //Show outlet list

        void showPortList(List<PortInfoVONew> list);

        /**
         * Paired with showPortList as the failure branch of the port query. The string argument is
         * passed through as given.
         */
        void showPortListError(String isLogin);

        void showPortTypeList(List<DictionaryBean> list);

        /**
         * This is the failure branch of the port type query and mirrors showPortTypeList.
         */
        void showPortTypeListError(String isLogin);

        //Show column options
        void showColumnOptions(List<DataQueryColumnBean> monthColumnBeans, List<String> psdataType);

        //Show data inquiry results
        void showDataResult(int curPage, DataQueryResponse response);

        //Show announcement
        void showNotice(String notice);

        //Show query failed

        void searchError(String isLogin);

    }

    interface Model extends IModel {
        /**
         * The port page is selected by port type id, port type code and output code.
         */
        Observable<PagePortInfoPageVO> queryPagePortInfo(String portTypeId, String portTypeCode, String outputCode);

        /**
         * dataCode picks which dictionary list to load. The same DictionaryBean type feeds
         * showPortTypeList.
         */
        Observable<List<DictionaryBean>> queryDictionaryList(String dataCode);

        //Query column data
        Observable<List<DataQueryColumnBean>> queryDataColumns(String dataCode, String flagCode, String dataType);

        //Request data query
        Observable<DataQueryResponse> queryDataResponse(String rn, String qn, String st, String et, String cn, String mn, String mids, String onlyAlarm, String portId, String key);

        //Query pollution source information
        Observable<PsinfoVo> queryPsInfo(String psId);

    }
}
