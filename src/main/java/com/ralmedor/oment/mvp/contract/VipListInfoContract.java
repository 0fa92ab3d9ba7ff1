/*
 * Contract for a VIP list screen: Model fetches PsOrganPayInfo wrapped in DataResult, while View
 * takes the bare PsOrganPayInfo in setPayInfo and is told when refreshing finishes.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;

import io.reactivex.Observable;

public interface VipListInfoContract {

    interface View extends IView {
        void setPayInfo(PsOrganPayInfo data);

        Activity getActivity();

        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DataResult<PsOrganPayInfo>> getPayInfo();
    }

}
