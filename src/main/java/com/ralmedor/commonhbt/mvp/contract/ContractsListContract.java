/*
 * Declares the model and view sides of the paged contract list. The model returns one page of
 * contracts for a query wrapped around the search fields, and the view is told to refresh, show
 * the list, mark the last page or show an error.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessDictionaryOrgan;
import com.ralmedor.commonhbt.mvp.model.entity.OperateContratSearchVo;
import com.ralmedor.commonhbt.mvp.model.entity.OperateContratVo;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;

import io.reactivex.Observable;

import java.util.List;

public interface ContractsListContract {
    interface Model extends IModel {
        /**
         * 获取列表
         *
         * @return
         */
        Observable<PageDataResult<OperateContratVo>> getContractPage(PageDataQuery<OperateContratSearchVo> queryVmPageDataQuery);
    }

    interface View extends IView {
        void showToast(String msg);

        void refreshList();

        void showLastPage();

        /**
         * Passes no items, so it only signals that list data is ready.
         */
        void showList();

        void showListError(String err);

        void showDictionaryListOrgan(String type, List<BusinessDictionaryOrgan> dictionarys);

        void showContractTypeList();
    }
}
