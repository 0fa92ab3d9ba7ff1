/*
 * Contract for a single psinfo detail screen: Model fetches one PsinfoVo by psId and View fills
 * its content from it.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

public interface PsMonitorInfoContract {

    interface View extends IView {

        Activity getActivity();

        void setContent(PsinfoVo info);
    }

    interface Model extends IModel {

        Observable<PsinfoVo> fetchPsInfo(String psId);
    }

}
