/*
 * MVP contract for reading abnormal-factor warning settings and saving factor settings: the Model
 * returns RxJava observables wrapping list results, and the View receives the loaded list, a load
 * error, a save failure or the saved list.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.AbnormalFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.AbnormalSetVo;

import io.reactivex.Observable;

import java.util.List;

public interface AbnormalFactorWarningContract {
    interface View extends IView {
        void showAbnormalFactorSetList(List<AbnormalSetVo> list);

        void showDataError(String errorMessage);

        void showSaveFail(String errorMessage);

        void onSaveSuccess(List<AbnormalFactorSetVo> beenList);
    }

    interface Model extends IModel {
        Observable<ListDataResult<AbnormalSetVo>> getAbnormalSetList();

        Observable<ListDataResult<AbnormalFactorSetVo>> saveFactorSetList(List<AbnormalFactorSetVo> list);
    }
}
