/*
 * MVP contract for one collected-info group: the View renders a group with a count, and the Model
 * builds a group from a count synchronously and exposes four RxJava queries, for a receiver list,
 * PS info, a data count and an invoice order.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;

import io.reactivex.Observable;

public interface CollectedInfoDetailContract {

    interface View extends IView {
        void renderDetail(CollectedInfoGroup group, int count);
    }

    interface Model extends IModel {
        CollectedInfoGroup getCollectedGroup(int count);

        Observable<ListDataResult<AlertReceiverSimple>> getDetailList();

        Observable<PsInfoBean> getPsInfo();

        Observable<DataResult<Long>> getDataCount();

        Observable<InvoiceOrder> getInvoiceOrder();
    }
}
