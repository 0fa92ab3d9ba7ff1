/*
 * Defines the MVP pair for the exception chart. The Model fetches exception handling records that
 * match a search object, as an RxJava Observable. The View then renders them, shows an empty
 * state, or shows an error message.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.ExceptionHandlingSearch;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomTreatMentExceptionBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 异常风险检查详细信息
 */
public interface AbnormalDetailsChartContract {

    /**
     * Has three mutually exclusive outcomes: chart data, an empty chart, or an error text.
     */
    interface View extends IView {
        /**
         * 展示基础图
         *
         * @param treatments
         */
        void showChartData(List<PcomTreatMentExceptionBean> treatments);

        /**
         * 图表为空
         */
        void showChartEmpty();

        /**
         * 图表显示错误
         *
         * @param errMsg
         */
        void showChartError(String errMsg);
    }

    /**
     * Takes the whole ExceptionHandlingSearch object rather than loose filter parameters.
     */
    interface Model extends IModel {

        /**
         * 获取异常事件
         *
         * @param exceptionHandlingSearch
         *
         * @return
         */
        Observable<ListDataResult<PcomTreatMentExceptionBean>> getExceptionHandlingList(ExceptionHandlingSearch exceptionHandlingSearch);

    }
}
