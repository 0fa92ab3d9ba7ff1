/*
 * MVP contract for the data flag list. The Model returns a typed list for display and a raw
 * ResponseBody for export, taking the same filters. The View handles data, error and empty
 * outcomes.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DataQueryBaseVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface DataFlagListContract {
    interface View extends IView{

        void showListData(List<DataQueryBaseVo> list);

        void showListDataError(String isLogin);

        void showListDataEmpty();
    }

    interface Model extends IModel{
        /**
         * Paging and filters are all passed as strings, including pageNum and pageSize.
         */
        Observable<List<DataQueryBaseVo>> queryDataFlagList(String type,String pageNum,String pageSize,String beginDate,String endDate,String portId,String sortType);

        /**
         * It takes the same filter set as queryDataFlagList plus portName. It returns a raw body
         * rather than parsed rows.
         */
        Observable<ResponseBody> queryDataFlagExport(String type,String pageNum,String pageSize,String beginDate,String endDate,String portId,String sortType,String portName);
    }
}
