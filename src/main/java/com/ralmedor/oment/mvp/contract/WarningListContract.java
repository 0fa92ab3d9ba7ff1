/*
 * Contract for a filtered, paged warning list. Model fetches WarningInfoBean pages by psinfo id,
 * time range, port, pollutant and warning level, using firstResult and pageSize for paging. View
 * shows the rows or an error.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface WarningListContract {

    interface View extends IView {
        void showWarningData(List<WarningInfoBean> data);
        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<PageDataResult<WarningInfoBean>> fetchWarnings(String psInfoId, String startTime, String endTime, String portNo, String pollutantCode, String warningLevel, int firstResult, int pageSize);
    }

}
