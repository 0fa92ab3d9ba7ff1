/*
 * Declares the contract for a company tree: the Model loads a list of BaseCompany filtered by name
 * and code, and the View shows errors, an empty state or the end of refreshing.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.BaseCompany;

import io.reactivex.Observable;

import java.util.List;

/**
 * 树形结构项目信息数 Contract
 */
public interface PsInfoTreeContract {
    interface View extends IView {
        void showDataError(String message);
        void showEmptyData();
        void finishRefresh(boolean b);
        void hideRefresh();
    }
    interface Model extends IModel {
        /**
         * Both filters are plain Strings passed as they are; the result is the whole list, with no
         * paging.
         */
        Observable<List<BaseCompany>> loadCompanyTree(String psName, String psCode);
    }
}
