/*
 * Declares the ps power statistics list contract, matching the Ad one. In getPsPowerList, though,
 * detailInfoFlag and psId come in the opposite order, and since both are Strings the compiler
 * cannot catch a mix-up.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterPowerInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PowerStatisticsPsContract {

    interface View extends IView {
        void showListData(List<PsAmmeterPowerInfoBean> listData);
        void showListDataError(String errorMsg);
    }
    interface Model extends IModel {
        Observable<ResponseBody> getPsPowerList(String detailInfoFlag, String psId, String instDate);
    }
}
