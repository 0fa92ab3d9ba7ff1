/*
 * Declares the contract for a port list: the View shows loading, an OutputPortVO list or an error,
 * and the Model only returns a raw download of port data for one id.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.OutputPortVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 基准信息 Contract
 */
public interface PsPortContract {
    interface View extends IView {
        @Override
        void showLoading();
        void showPortOutputList(List<OutputPortVO> portList);

        void showDataError(String message);

        Activity getActivity();
    }
    interface Model extends IModel {
        Observable<ResponseBody> downloadPortData(String psId);
    }
}
