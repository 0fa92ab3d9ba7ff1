/*
 * Declares a single Model lookup of a PsinfoVo by id, with an empty View, for reuse by contracts
 * that extend this Model.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

/**
 * 基准信息 Contract
 */
public interface PsInfoIdContract {
    interface View extends IView {
    }
    interface Model extends IModel {
        Observable<PsinfoVo> loadPsInfoById(String psId);
    }
}
