/*
 * Declares the emergency ps list contract. The model deletes, adds and lists code-ps entries and
 * loads limit measures. The view shows success or error messages and the lists, or is asked to
 * search again through searchData.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CodePsInfo;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.MessageResult;
import com.ralmedor.pcom.mvp.model.entity.PcomPlanAddPsInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsLimitMeasuresInfo;

import io.reactivex.Observable;

import java.util.List;

public interface PsEmergencyListContract {
    interface View extends IView{
        void showSuccessMsg(String msg);
        void showErrorMsg(String msg);
        void searchData();
        void showPsLimitInfo(List<PcomPsLimitMeasuresInfo> dataBeans);

        void showCodeList(List<CodePsInfo> dataBeans);
    }
    interface Model extends IModel{
        Observable<MessageResult> deleteEmergencyPs(String params);
        Observable<MessageResult> addEmergencyPs(PcomPlanAddPsInfo params);
        Observable<ListDataResult<CodePsInfo>> getCodePsList();
        /**
         * Same signature as getPsLimitMeasures in OverallMonitoringContract.Model.
         */
        Observable<ListDataResult<PcomPsLimitMeasuresInfo>>  getPsLimitMeasures(String params);
    }
}
