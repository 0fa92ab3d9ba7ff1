/*
 * MVP contract for the monitor info list. The Model loads dictionary entries from a query map for
 * a user, and the View reports error, empty or refresh outcomes.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MonitorInfoContract {
    interface View extends IView {

        void showErrorData(String isLogin);

        void showEmptyData();

        Activity getActivity();

        void refreshMonitorList();
    }

    interface Model extends IModel {
        /**
         * canLoadMore is passed through with the query map and userId, so the Model knows whether
         * this is a paged continuation.
         */
        Observable<List<DictionaryBean>> queryMonitorInfo(Map<String, String> queryMap, String userId,
                                                          boolean canLoadMore);
    }
}
