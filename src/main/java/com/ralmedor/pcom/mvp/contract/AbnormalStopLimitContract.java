/*
 * Defines the MVP pair for the production stop and limit screen. The Model pages through the list
 * by name and city. The View shows the result as a string table and a status line, or as empty or
 * error states.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionPsListVO;

import io.reactivex.Observable;

public interface AbnormalStopLimitContract {

    interface Model extends IModel {

        /**
         * Passes the page number and page size as strings, in the order name, page number, page
         * size, city code.
         */
        Observable<PcomPsExceptionPsListVO> getStopLimitList(String psName, String pageNum, String pageSize, String cityCode);
    }

    /**
     * Exposes its Fragment and Activity so that callers can reach the host lifecycle and context.
     */
    interface View extends IView {

        /**
         * 显示停产限产统计表格
         *
         * @param tableData
         */
        void showStopLimitTable(String[][] tableData);

        /**
         * 设置停产限产 执行结果
         *
         * @param stopLimitStatus 停产限产状态
         * @param stopLimitTime   停产限产最近日期与措施状态
         */
        void showStopLimitResult(String stopLimitStatus, String stopLimitTime);

        Fragment getFragment();

        Activity getActivity();

        /**
         * 显示空布局
         */
        void setEmptyData();

        /**
         * 显示错误提示
         */
        void setErrorData();

    }
}
