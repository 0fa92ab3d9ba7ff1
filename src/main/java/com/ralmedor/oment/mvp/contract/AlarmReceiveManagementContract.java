/*
 * MVP contract for managing alert receivers: listing, viewing, adding, updating and deleting them,
 * plus power lists, monitor ports, pay info and equipment trees. The Model extends
 * MonitorDetailContract.Model, so it also carries that contract's methods, and each of its calls
 * returns an RxJava Observable. The View has separate callbacks for the loading, success, fail,
 * error and empty states of each operation.
 */
package com.ralmedor.oment.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.BusinessPortOrganCustomize;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.QianAnOtherUrl;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.pcom.mvp.model.entity.EquipWithoutLineVo;
import com.ralmedor.pcom.mvp.model.entity.PcomTreeSearch;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface AlarmReceiveManagementContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void showNotHaveOnePerson();

        void showGetAlertReceiveListError(String errorMessage);

        void showAddDialog();

        void showSinglePersonContent(AlertReceiverDetail alertReceiverDetail);

        void showGetSinglePersonError(String errorMessage);

        void showDeleting();

        void showUpdating();

        void addPersonSuccess(AlertReceiverDetail alertReceiverDetail);

        void addPersonFail(String errorMessage);

        void addPersonError(String errorMessage);

        void updatePersonSuccess(AlertReceiverDetail alertReceiverDetail);

        void updatePersonFail(String errorMessage);

        void showPersonList();

        void updatePersonError(String errorMessage);

        void deletePersonSuccess();

        void updateComplete();

        void deletePersonFail(String errorMessage);

        void deleteComplete();

        void showPersonLoading();

        void deletePersonError(String errorMessage);

        void showPowerList(List<KeyValueEntity> powerList);

        void showPowerListError(String powerListError);

        void showMonitorPortListData(List<PortInfoVONew> portInfoVONewList);

        void showMonitorPortListError(String errorMessage);

        void showPersonListLoading();

        /**
         * Lets a caller reach the host FragmentActivity through the view interface.
         */
        FragmentActivity getActivity();

        void showMonitorPortListDataLoading();

        void showPowerListEmpty();

        void showMonitorPortListEmpty();

        /**
         * Receives the pay info that the Model's getPayInfo returns wrapped in DataResult.
         */
        void setPayInfo(PsOrganPayInfo psOrganPayInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends MonitorDetailContract.Model {
        /**
         * Results wrap lists in ListDataResult and single values in DataResult, while some calls
         * return a raw okhttp ResponseBody that the caller must parse and close itself.
         */
        Observable<ListDataResult<AlertReceiverSimple>> getAlertReceiverList();

        Observable<DataResult<AlertReceiverDetail>> getAlertReceiverDetail(String alertReceiverId);

        Observable<MessageResult> updateAlertReceiver(AlertReceiverDetail alertReceiverDetail);

        /**
         * Add returns DataResult<String> while update returns MessageResult, so code reading the
         * outcome of each must handle different types.
         */
        Observable<DataResult<String>> addAlertReceiver(AlertReceiverDetail alertReceiverDetail);

        Observable<MessageResult> getReceiverMessage(String alertReceiverId);

        Observable<ResponseBody> getReceiverPayInfo(String alertReceiverId);

        /**
         * Both portId and template are passed as strings, and the exported content comes back as a
         * raw ResponseBody.
         */
        Observable<ResponseBody> exportReceiverList(String portId, String template);

        /**
         * Takes no argument, so this signature does not say which receiver or receivers it
         * deletes.
         */
        Observable<ResponseBody> deleteAlertReceiver();

        Observable<DataResult<PsOrganPayInfo>> getPayInfo();

        Observable<DataResult<QianAnOtherUrl>> getOtherUrl();

        Observable<ListDataResult<BusinessPortOrganCustomize>> getBusinessPortList(String serviceTypeId);

        /**
         * Unlike most other methods, the tree result is returned unwrapped as EquipWithoutLineVo
         * rather than inside DataResult.
         */
        Observable<EquipWithoutLineVo> getEquipTree(PcomTreeSearch pcomTreeSearch);
    }
}
