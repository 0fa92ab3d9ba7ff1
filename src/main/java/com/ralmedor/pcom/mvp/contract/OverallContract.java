/*
 * Declares the overall data contract. Both model calls return a raw ResponseBody: one for all
 * data, and one narrowed by adCode. The view receives the parsed AdInfoVO and DictionaryBean
 * lists, or an error message.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.AdInfoVO;
import com.ralmedor.pcom.mvp.model.entity.DictionaryBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface OverallContract {
    interface View extends IView {
        void showAdOverallData(List<AdInfoVO.DataBean> dataList);
        void showGetOverallDataFail(String errorMsg);
        void showTotalUnitList(List<DictionaryBean> dictionaryVoList);
    }

    interface Model extends IModel {
        Observable<ResponseBody> getOverallData();
        Observable<ResponseBody> getUnitOverallData(String adCode);
    }
}
