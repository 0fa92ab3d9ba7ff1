/*
 * Declares the prior declaration list contract. The model fetches one page filtered by approval
 * state, ps, date range and type. The view shows the rows, an error, an empty state or the
 * last-page state.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PriorDeclarationVo;

import io.reactivex.Observable;

import java.util.List;

public interface PriorDeclarationListContract {
    interface View extends IView {

        void showPriorDeclarationList(List<PriorDeclarationVo.DataBean> dataList);

        void showListError(String errorMsg);

        Fragment getFragment();

        Activity getActivity();

        void setEmptyData();
        void showLastPage();
    }

    interface Model extends IModel {
        Observable<PriorDeclarationVo> getPriorDeclarationPage(String approvalState, String psId, String declaredStartTime, String declaredEndTime, String declareType, int pageNum);

    }
}
