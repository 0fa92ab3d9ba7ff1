/*
 * Declares the ps base info contract. For a psId, the model loads raw detail, loads simple typed
 * info, and sends a status update. The view shows the base info and the cause info.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CauseInfoBean;
import com.ralmedor.pcom.mvp.model.entity.SimplePsBaseInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PsBaseInfoContract {

    interface View extends IView {
        FragmentActivity getActivity();
        Fragment getFragment();

        void showPsBaseInfo(SimplePsBaseInfoVo.DataBean dataBean);

        /**
         * Six positional Strings come before the list, so the compiler does not check their order.
         */
        void showPsCauseInfo(String pollutionCode, String name, String photoDoc, String occurrenceTimes, String takeMeasures,String management_state, List<CauseInfoBean> causeInfoList);
    }

    interface Model extends IModel {
        Observable<ResponseBody> getPsDetail(String psId);
        Observable<ResponseBody> updatePsStatus(String psId, boolean isSelected);
        Observable<SimplePsBaseInfoVo> getSimplePsInfo(String psId);


    }
}
