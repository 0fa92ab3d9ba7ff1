/*
 * Declares the contract for an abnormal-data list: the View only ends refreshing, marks the end of
 * paging or shows an error, and the Model returns a dictionary page, a raw filtered page and a raw
 * download.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * Contract
 */
public interface PsAbnormalDataContract {
    /**
     * Rows are not passed through this View; it only reports refresh, paging-end and error state.
     */
    interface View extends IView {
        void hideRefresh();

        void refreshViewFinishLoadMoreWithNoMoreData();
        void showDataError(String message);

    }
    interface Model extends IModel {
        Observable<PageDictionaryResultVO> loadAbnormalDictionary();
        /**
         * 查询异常数据分页内容
         */
        Observable<ResponseBody> loadAbnormalDataPage(String psId, String portId, String measureTime, String portTypeId, int pageNum, int pageSize, String sort);
        /**
         * Unlike loadAbnormalDataPage, the download takes no filter or paging arguments.
         */
        Observable<ResponseBody> downloadAbnormalData();
    }
}
