/*
 * MVP contract for the real-time alarm screen. A presenter reads the begin and end times and the
 * host activity or fragment from the View. It calls the Model for a paged alarm list or alarm
 * statistics, which come back as unparsed ResponseBody streams, and then drives the View's total
 * count, query parameter, empty view and refresh or load-more callbacks.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Real-time alarm contract
 *
 */
public interface AlarmDataContract {

    interface View extends IView {
        void showTotalCount(int mPage);

        FragmentActivity getActivity();

        /**
         * The begin and end times are supplied by the View as strings and feed the time window of
         * both Model queries.
         */
        String getBeginTime();

        String getEndTime();

        void showMessage(String isLogin);

        Fragment getFragment();

        //Show query parameters
        void showQueryParams(String beginTime, String endTime, String portId, String psId);

        //Finish load more with no more data
        void refreshViewFinishLoadMoreWithNoMoreData();

        void hideEmptyView();

        void finishRefresh();
    }

    interface Model extends IModel {
        /**
         * pageNum and pageSize select the page, and sortField with sortOrder set the ordering. The
         * body is returned raw for the caller to parse.
         */
        Observable<ResponseBody> queryAlarmList(String currentDate, String endDate, String crn, String mn, String alarmType, String dataType, int pageNum, int pageSize, String sortField, String sortOrder);

        Observable<ResponseBody> queryAlarmStatistics(String beginTime, String endTime, String portId, String psId, String portTypeId, String dataType);
    }
}
