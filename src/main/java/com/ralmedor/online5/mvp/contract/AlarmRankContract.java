/*
 * MVP contract for the alarm ranking screen. The Model returns a paged ranking and a rank summary
 * as raw ResponseBody streams. The View shows loading, the ranked count and the end-of-data state
 * of load-more.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Alarm ranking contract
 *
 */
public interface AlarmRankContract {

    interface View extends IView {
        void showLoadingView();

        Activity getActivity();

        //Show ranking statistics
        void showRankCount(int count);

        //Finish load more with no more data
        void refreshViewFinishLoadMoreWithNoMoreData();

        Fragment getFragment();
    }

    interface Model extends IModel {
        /**
         * The cycle fields and dataScope narrow which ranking is computed, while pageNum and
         * pageSize page the results. The caller parses the raw body.
         */
        Observable<ResponseBody> queryAlarmRank(String modelType, String beginTime, String endTime, String cycleField, String cycleLength, String cycleIndex, String outerType, String dataScope, int pageNum, int pageSize);

        Observable<ResponseBody> queryRankSummary();
    }
}
