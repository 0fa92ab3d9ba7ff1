/*
 * Declares a power statistics list contract. The model returns a raw ResponseBody for a psId, a
 * detail flag and a date. The view shows parsed meter power rows or an error.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterPowerInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PowerStatisticsAdContract {
    interface View extends IView {
        void showListData(List<PsAmmeterPowerInfoBean> listData);
        void showListDataError(String errorMsg);
    }
    interface Model extends IModel {
        Observable<ResponseBody> getAdPowerList(String psId, String detailInfoFlag, String instDate);
    }
}
