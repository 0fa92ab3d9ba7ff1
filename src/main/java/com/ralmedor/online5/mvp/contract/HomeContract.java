/*
 * MVP contract for the home screen. The Model returns raw bodies for the alarm summary, home data,
 * count data and statistics, and a typed AllStatisticVO for overall figures. The View shows the
 * total, the summary levels and ratio, the selected tab and per-pollutant details.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AllStatisticVO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface HomeContract {
    interface View extends IView {
        void showCount(Integer total);

        /**
         * tag, the two manual levels and radio are all passed as strings for direct display.
         */
        void showSummary(String tag,String manualLevel1,String manualLevel2,String radio);

        void showTabIndex(int index);

        /**
         * It takes three pollutant values as display strings.
         */
        void showDetail(String nmhc,String so2,String nox);

        Fragment getFragment();

        Activity getActivity();
    }


    interface Model extends IModel {
        //Ask for alarm summary and proportion
        Observable<ResponseBody> queryAlarmSummary(String begin, String end, String crn, String mn, String type);

        Observable<ResponseBody> queryHomeData();

        //Query overall statistics
        Observable<AllStatisticVO> queryAllStatistic();

        /**
         * It has no parameters, so the query's scope comes from the request itself.
         */
        Observable<ResponseBody> queryCountData();

        //Query statistics
        Observable<ResponseBody> queryStatistics(String portId, int categoryType, int operator, int monitorDataType);
    }




}
