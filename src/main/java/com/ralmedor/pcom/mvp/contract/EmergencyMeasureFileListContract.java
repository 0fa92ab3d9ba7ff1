/*
 * Defines the MVP pair for plan attachment files: the Model lists attachments and downloads one by
 * id, and the View shows the list or an error.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomPlanAnnexInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface EmergencyMeasureFileListContract {

    interface Model extends IModel {

        /**
         * Returns the raw ResponseBody, so the caller must read and close the downloaded stream.
         */
        Observable<ResponseBody> downloadPlanAnnex(String fileId);

        Observable<ListDataResult<PcomPlanAnnexInfo>> getPlanAnnexList();
    }

    interface View extends IView {

        void showList();

        void showListError(String errorString);

        FragmentActivity getActivity();

    }

}
