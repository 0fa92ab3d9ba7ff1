/*
 * Contract for fetching an open-info URL: Model returns it inside a DataResult of OpenInfoUrlVo,
 * and View either shows the url with an organ id or shows an error.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.OpenInfoUrlVo;

import io.reactivex.Observable;

public interface OpenInfoUrlContract {

    interface View extends IView {
        void showOpenInfoUrl(String url,String orgId);
        void showOpenInfoUrlError();
    }

    interface Model extends IModel {
        Observable<DataResult<OpenInfoUrlVo>> fetchOpenInfoUrl();
    }

}
