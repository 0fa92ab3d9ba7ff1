/*
 * MVP contract for the data query screen. The presenter pulls the current filters (begin and end
 * time, data type, port, ps, column and port type ids) from the View getters. It loads ports, port
 * types, header columns, tabular data, chart data and prediction data through the Model. Results
 * flow back through paired success, error and loading callbacks. Table data can arrive either as a
 * typed DataQueryResponse or as a JSONObject, and the isLoadMore flag tells the View whether to
 * append or replace.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.ChartResponse;
import com.ralmedor.online5.mvp.model.entity.DataQueryColumnBean;
import com.ralmedor.online5.mvp.model.entity.DataQueryResponse;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 数据查询列表
 *
 */
public interface DataQueryContract {

    interface View extends IView {
        //显示已监控的端口列表
        void showPortList(String seq, List<PortInfoBean> list,List<String> mPsdataType);
        /**
         * V5 variant of showPortList that takes PortInfoVONew items instead of PortInfoBean. seq
         * is carried through so a reply can be matched to its request.
         */
        void showPortListV5(String seq, List<PortInfoVONew> list, List<String> mPsdataType);
        /**
         * Error branch for the port list. It takes the same seq as the success calls so the View
         * can tell which request failed.
         */
        void showPortListError(String seq, String isLogin);

        void showPortTypeList(List<DictionaryBean> list);

        void showPortTypeListError(String isLogin);
        //显示查询数据列
        void showCustomColumn(List<DataQueryColumnBean> monthColumnBeans);
        //设置表头数据
        boolean setHeadersVariables(List<DataQueryColumnBean> monthColumnBeans);
        /**
         * This fallback is used for the header text, alongside setHeadersVariables, which returns
         * a boolean for the column-based headers.
         */
        void setHeadersDefault(StringBuilder headers);
        //显示查询数据结果
        void showData(boolean isLoadMore, String qn, DataQueryResponse response);
        /**
         * Overload for results that arrive as raw JSON rather than a parsed DataQueryResponse.
         * isLoadMore again selects append versus replace.
         */
        void showData(boolean isLoadMore, String qn, JSONObject rtd);
        //显示图表数据
        void showDataPrediction(DataQueryResponse res);
        void showDataChart(String qn, ChartResponse response);
        void showDataChartError(String isLogin);

        //显示支持的污染物列表
        void showPollutantsList();

        void showDialog(String msg);

        //查询失败
        void searchError(String isLogin);

        /**
         * Lets a presenter branch on the kind of user the View reports.
         */
        boolean isPublicUser();

        void refreshViewFinishLoadMoreWithNoMoreData();

        FragmentActivity getActivity();

        /**
         * Redeclares the IView loading hook so that this contract lists it explicitly.
         */
        @Override
        void showLoading();

        /**
         * The getters from here to getPortTypeId are the View's current filter state, and the
         * presenter reads them when building Model queries.
         */
        String getBeginTime();

        String getEndTime();

        String getDataType();

        String getPortId();

        String getPsId();

        String getColumnId();

        String getPortTypeId();

        /**
         * The chartData flag and qn travel with the JSON payload so the View can decide how to
         * render it.
         */
        void showChartData(final boolean chartData, String qn, JSONObject rtd);

        void finishLoadData();

        /**
         * This is the failure callback for queryPredictionData, and showDataPrediction is the
         * matching success path.
         */
        void showPredictionError(String isLogin);
        void showChartDataLoading();
        void showPortListLoading();
    }

    interface Model extends IModel {
        /**
         * isRefresh is passed through to let the Model distinguish a forced reload from a normal
         * load.
         */
        Observable<List<String>> queryPsDataTypes(String modelType, String access_token, String methodName, String psId, boolean isRefresh);

        Observable<List<DictionaryBean>> queryPortTypeList(String access_token);

        //查询PS端口列表
        Observable<PagePortInfoPageVO> queryPortList(String psId, String access_token, boolean isRefresh);

        //查询表头栏位
        Observable<List<DataQueryColumnBean>> queryColumns(String fieldCode, String access_token, String psId);

        //查询数据
        Observable<DataQueryResponse> queryData(String at, String crn, String mn, String startDate, String endDate, String columns, int offset, int limit, String sort);

        /**
         * modelType and modelId are forwarded with the crn/mn and the date range to select the
         * chart series.
         */
        Observable<ChartResponse> queryChartData(String crn, String mn, String startDate, String endDate, String modelType, String modelId);

        /**
         * Offset, limit and sort are strings here, while queryDataResponseBody takes ints for the
         * same paging.
         */
        Observable<ResponseBody> queryPredictionData(String access_token,  String crn, String mn, String startDate, String endDate, String fieldId, String offset, String limit, String sort);

        /**
         * This is the raw-body counterpart of queryData, with the token first and fieldId in place
         * of columns.
         */
        Observable<ResponseBody> queryDataResponseBody(String access_token,String crn, String mn, String startDate, String endDate, String fieldId, int offset, int limit, String sort);
    }
}
