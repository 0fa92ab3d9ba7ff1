/*
 * Declares the contract for a total-amount view that receives a status code with a parsed
 * JSONObject, plus a port type list; the Model takes its query as a generic map.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 基准信息 Contract
 */
public interface TotalAmountOldStyleContract {
    interface View extends IView {
        /**
         * The View gets the already parsed JSONObject together with an int code, so it must read
         * fields itself.
         */
        void showTotalAmount(int code, JSONObject json);
        void showPortTypeList(List<DictionaryBean> records);

        void showDataError(String message);
    }
    interface Model extends IModel {
        Observable<ResponseBody> loadTotalAmountData(Map<String, Object> map);
        /**
         * dictType is a separate argument from the map of other query values.
         */
        Observable<List<DictionaryBean>> loadPortTypeList(Map<String, String> map,String dictType);
    }
}
