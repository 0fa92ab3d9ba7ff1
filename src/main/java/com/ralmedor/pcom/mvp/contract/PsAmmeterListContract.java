/*
 * Declares the ps meter list contract. The model fetches the typed list or exports it as a raw
 * ResponseBody. The view shows the rows, an empty state or an error.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterListTSVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface PsAmmeterListContract {

    interface View extends IView {
        void showAmmeterList(List<PsAmmeterListTSVO.DataBean> dataBeanList);
        void showEmptyData();
        void showErrorData(String errorMsg);
        Fragment getFragment();
        FragmentActivity getActivity();

    }
    interface Model extends IModel {
        /**
         * Takes the same psId and inspectionTime as getPsAmmeterList.
         */
        Observable<ResponseBody> exportAmmeterList(String psId, String inspectionTime);
        Observable<PsAmmeterListTSVO> getPsAmmeterList(String psId, String inspectionTime);

    }
}
