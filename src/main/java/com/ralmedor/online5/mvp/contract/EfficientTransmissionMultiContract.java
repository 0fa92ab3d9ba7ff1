/*
 * Pairs a view with two callbacks, one for loaded page data and one for an error message, with a
 * model whose single query returns that page as an Observable; every filter, pageSize included, is
 * passed as a String.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionPageVO;

import io.reactivex.Observable;

/**
 * 多企业有效传输率
 */
public interface EfficientTransmissionMultiContract {

    interface View extends IView {
        void showDataSuccess(EfficientTransmissionPageVO data);

        /**
         * message is text ready to show; the contract carries no Throwable, so the view cannot
         * tell one failure kind from another.
         */
        void showDataError(String message);
    }

    interface Model extends IModel {
        /**
         * id 为逗号分隔的企业 id，过长时分批请求后合并
         */
        Observable<EfficientTransmissionPageVO> queryEfficientTransmission(String timeType, String startTime, String endTime, String year,
                                                                           String quarter, String mergeType, String typeCode, String id,
                                                                           String regionIds, String pageSize, String pollutantCodes, String sort,
                                                                           String direction, String keyword, String filter);
    }
}
