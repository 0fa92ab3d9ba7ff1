/*
 * Contract for viewing and saving per-port factor settings: Model fetches PortSetVo entries and
 * saves PortFactorSetVo entries, both wrapped in ListDataResult.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.PortFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.PortSetVo;

import io.reactivex.Observable;

import java.util.List;

public interface OnlinePollutantCustomLimitsContract {

    interface View extends IView {
        void showPortFactorSetList(List<PortSetVo> portSetVoList);

        /**
         * Receives PortFactorSetVo items, the same element type that saveFactorSets sends and
         * returns.
         */
        void onSaveSuccess(List<PortFactorSetVo> portFactorSetVoList);

        @Override
        void showMessage(String content);

        void showDataError(String msg);

        void showSaveFail(String msg);
    }

    interface Model extends IModel {
        Observable<ListDataResult<PortSetVo>> fetchPortSets();

        Observable<ListDataResult<PortFactorSetVo>> saveFactorSets(List<PortFactorSetVo> saveData);
    }

}
