/*
 * Defines the View and Model sides for loading dictionary entries by type, by parent code and
 * field, by code, or as unit types for a monitor. Every Model call returns an unparsed
 * ResponseBody. The View receives either DictionaryVo lists tagged with the field they belong to,
 * or key-value pairs.
 */
package com.ralmedor.hboperation.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.operate.model.dictionary.DictionaryVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface DictionaryContract {
    interface View extends IView {

        void showDictionary(String field, List<DictionaryVo> list);

        void showKeyValues(List<KeyValueEntity> dictionaryList);
    }

    interface Model extends IModel {
        Observable<ResponseBody> fetchDictionary(String type);

        Observable<ResponseBody> fetchDictionaryByParent(String code, String field);

        Observable<ResponseBody> fetchDictionaryByCode(String code);

        Observable<ResponseBody> fetchUnitTypes(String monitorId);
    }
}
