/*
 * Contract for a VIP service info screen: Model fetches raw service info for a psinfo id, and View
 * is only told to refresh, receiving no data through this interface.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface VipServiceInfoContract {

    interface View extends IView {
        void refreshServiceInfo();
    }

    interface Model extends IModel {
        Observable<ResponseBody> fetchServiceInfo(String psinfoId);
    }

}
