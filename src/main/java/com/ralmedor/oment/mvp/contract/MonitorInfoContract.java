/*
 * Contract for a list built from dictionary entries: Model loads them as an Observable list of
 * DictionaryBean, and View can clear the list or show an empty or error state.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MonitorInfoContract {

    interface View extends IView {

        Activity getActivity();

        void showEmptyData();

        void showErrorData(String msg);

        void clearList();
    }

    interface Model extends IModel {
        Observable<List<DictionaryBean>> loadDictionaries(Map<String, String> map, String id, boolean haveRow);
    }

}
