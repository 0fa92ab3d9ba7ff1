/*
 * Defines the MVP pair for emergency measures. The Model saves, deletes and lists measure groups
 * for a source unit and loads source codes. The View toggles loading, shows messages, shows groups
 * together with the source list, and reports a successful operation.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CodePsInfo;
import com.ralmedor.pcom.mvp.model.entity.EmergencyMeasureGroup;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.MessageResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * @描述 应急措施
 **/
public interface EmergencyMeasureContract {

    interface Model extends IModel {

        Observable<MessageResult> saveMeasureGroup(EmergencyMeasureGroup measureGroup);

        Observable<MessageResult> deleteMeasureGroup(String measureGroupId);

        Observable<ListDataResult<EmergencyMeasureGroup>> getMeasureGroups(String psUnitId);

        Observable<ListDataResult<CodePsInfo>> getPsCodeList();
    }

    interface View extends IView {

        /**
         * Redeclares the IView loading and message methods so this View must implement them
         * instead of relying on defaults.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(String message);

        /**
         * Receives the groups and the source code list together, so both can be shown at once.
         */
        void showMeasures(List<EmergencyMeasureGroup> data, List<CodePsInfo> psList);

        void onMeasureOperationSuccess();


    }

}
