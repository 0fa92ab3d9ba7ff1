/*
 * Contract for picking pollutant factors from a tree. Model fetches factor keys for a psinfo id, a
 * default pollutant for one key and a default code. View shows the tree, the default code, or an
 * empty or error state.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.PortFactorTreeNode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public interface PortFactorSelectContract {
    //view 的回调
    interface View extends IView {
        void showPortFactorTree(List<PortFactorTreeNode> data);

        void showError(String msg);

        void showDefaultPollutantCode(String value);

        void showDataEmpty();
    }

    //model 的回调接口
    interface Model extends IModel {

        /**
         * Interface fields are implicitly public static final, so this is one constant shared by
         * every implementation.
         */
        String PORT_KEY_SEPARATOR = "#";
        Observable<Set<String>> fetchFactorKeys(String psInfoId);

        Observable<String> fetchDefaultPollutant(String factorKey);

        Observable<String> fetchDefaultCode();
    }
}
