/*
 * Declares the model and view sides of the paged standing book list. The model returns one page of
 * entries for a query, and the view shows the list, the last-page notice, the end of a load or an
 * error.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookInfo;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;

import io.reactivex.Observable;

/**
 * 台帐 列表页
 */
public interface StandingBookListContract {
    interface View extends IView {
        void showLastPageInfo();

        void showList();

        /**
         * The pullToRefresh flag lets the view end the same kind of load it started.
         */
        void finishGetListData(boolean pullToRefresh);

        void showListError(String s, boolean pullToRefresh);
    }


    interface Model extends IModel {
        Observable<PageDataResult<BusinessStandingBookInfo>> getStandingBookPage(PageDataQuery<BusinessStandingBookInfo> queryVmPageDataQuery);
    }

}
