/*
 * Declares the model and view sides of the screen used to view, add and edit a contract. The model
 * fetches a detail by id and type, checks whether a contract number already exists, saves or
 * updates a record, and uploads, downloads or describes attachments. The view gets matching
 * success, failure and progress callbacks. A sub-user permission check and several list refresh
 * signals complete the view side.
 */
package com.ralmedor.commonhbt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.Attach;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessDictionaryOrgan;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.Dictionary;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonhbt.mvp.model.entity.OperateContratVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * 合同 详情&新增&修改
 */
public interface ContractDetailContract {
    interface View extends IView {
        /**
         * Exposes the hosting Activity to callers that need an Android context or lifecycle owner.
         */
        AppCompatActivity getActivity();

        /**
         * 展示上传附件结果
         */
        void showUploadFileSuccess(Attach attach);

        /**
         * 展示上传附件失败的结果
         */
        void showUploadFileError(String errMsg);

        void addSuccess();

        void addComplete();

        void updateComplete();

        /**
         * 显示合同详情
         */
        void showContractDetail(OperateContratVo contractVo);

        /**
         * 显示错误
         *
         * @param errMsg
         */
        void showDataError(String errMsg);

        /**
         * 展示附件详情
         *
         * @param attach
         */
        void showFileInfo(Attach attach);

        /**
         * The type string says which dictionary the list belongs to, so one callback serves
         * several lookups.
         */
        void showDictionaryList(String type, List<Dictionary> dictionarys);

        void showDictionaryListOrgan(String type, List<BusinessDictionaryOrgan> dictionarys);

        void saveSuccess();

        /**
         * Carries an error code besides the message, so the view can react to particular server
         * codes.
         */
        void saveFail(String errCode, String errMsg);

        /**
         * Marks a save in progress, while saveSuccess and saveFail report how it ended.
         */
        void saving();

        /**
         * Receives the result of checkSubUserEnable as a plain boolean, and a failed check goes to
         * showErrorSubUserEnable instead.
         */
        void showSubUserEnable(boolean hadPermission);

        void showErrorSubUserEnable(String errMsg);

        /**
         * Takes no data, so it only signals that a list is ready to be shown.
         */
        void showDbConfigList();

        void addContractTypeSuccess();

        void addContractTypeFail(String err);

        void showContractTypeList();

        void deleteSuccess();

        void deleteFail(String err);

        void deleting();
    }

    interface Model extends IModel {
        Observable<DataResult<String>> getContractValue(String type);
        /**
         * 合同详情
         */
        Observable<DataResult<OperateContratVo>> getContractDetail(String id, String type);

        /**
         * 查询合同是否已经存在
         */
        Observable<DataResult<String>> queryContractStatus(String contractNo, String externalId);

        /**
         * 上传文件
         */
        Observable<Attach> uploadContractFile(MultipartBody multipartBody);

        /**
         * 新增合同记录
         *
         * @param contratAdd
         * @return
         */
        Observable<MessageResult> saveContract(OperateContratVo contratAdd);

        /**
         * 修改合同记录
         *
         * @param contratUpdate
         * @return
         */
        Observable<MessageResult> updateContract(OperateContratVo contratUpdate);

        /**
         * 下载附件
         *
         * @param fileUrl
         * @return
         */
        Observable<ResponseBody> downloadContractFile(String fileUrl);

        /**
         * 文件的信息
         *
         * @param url
         * @return
         */
        Observable<Attach> fetchFileInfo(String url);

        /**
         * 检查子用户是否有权限编辑合同
         *
         * @return
         */
        Observable<DataResult<Boolean>> checkSubUserEnable();

    }

}
