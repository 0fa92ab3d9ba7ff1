/*
 * Declares the ps running status statistics contract. The model returns a typed list for
 * instRegion and etlDate, both passed as positional Strings. The view shows the rows or an error.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomPsStatusStatistics;

import io.reactivex.Observable;

import java.util.List;

public interface PsRunningStatusOrganContract {
    interface View extends IView {
        void showListData(List<PcomPsStatusStatistics> listData);
        void showListDataError(String errorMsg);
    }
    interface Model extends IModel {
        Observable<ListDataResult<PcomPsStatusStatistics>> getPsStatusStatistics(String instRegion, String etlDate);

    }
}
