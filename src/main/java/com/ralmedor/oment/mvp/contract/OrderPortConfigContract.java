/*
 * Contract for per-organ port configuration: Model fetches a port info list and a separate string
 * map for the same organ id, and View receives both together in showConfigList.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderPortConfigContract {

    interface View extends IView {

        void showEmptyData();

        void showError(String msg);

        void showConfigList(List<InvoiceOrderOpenInfoPortInfoVo> list, Map<String,String> successMap);
    }

    interface Model extends IModel {

        Observable<ListDataResult<InvoiceOrderOpenInfoPortInfoVo>> fetchPortInfoList(String orgId);

        Observable<Map<String, String>> fetchPortConfigMap(String orgId);
    }

}
