/*
 * Declares a limit-stop table contract. The model fetches limit-stop data and paged abnormal
 * conditions. The view fills a String table and three summary labels, or shows an empty or error
 * state.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PcomAbnormalMonitorConditionVO;
import com.ralmedor.pcom.mvp.model.entity.PsAbnormalLimitStopVO;

import io.reactivex.Observable;

public interface PsAbnormalLimitStopContract {
    interface View extends IView {
        /**
         *
         * @param tableData:二维String Array:a[][]
         */
        void showTableData(String[][] tableData);


        /**
         * 参数为需要替换的页面标签数据
         */
        void showSummary(String firstSummary, String secondSummary, String thirdSummary);

        Fragment getFragment();
        Activity getActivity();

        //提示表格没有更多了
        void setEmptyData();
        void setErrorData();
    }

    interface Model extends IModel {
        Observable<PsAbnormalLimitStopVO> getLimitStopData(String instId, String etl_date,String exes_status,String totalCount);
        /**
         * Page size, page index and total count are passed as Strings, so number formatting is up
         * to the caller.
         */
        Observable<PcomAbnormalMonitorConditionVO> getAbnormalConditions(String conditionValue,String pageSize,String pageIndex,String totalCount);
    }
}
