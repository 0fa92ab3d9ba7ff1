/*
 * Declares a division picker contract. One model call returns division codes for a regionalType.
 * The view receives them through showDivision1 or showDivision2, which take the same element type,
 * or gets an error.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CityCodeVO;

import io.reactivex.Observable;

import java.util.List;

public interface PsOverallConditionDetailDataContract {
    interface View extends IView {
        void getDivisionFail(String errorMsg);
        void showDivision1(List<CityCodeVO.DataBean> divisionData);
        void showDivision2(List<CityCodeVO.DataBean> divisionData);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<CityCodeVO> getDivisionCodes(String regionalType);
    }
}
