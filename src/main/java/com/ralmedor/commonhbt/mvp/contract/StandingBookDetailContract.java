/*
 * Declares the model and view sides of the standing book detail screen, used to view, add, edit
 * and delete an entry. The model covers entries, their types and attachments, plus a check of
 * whether a sub-user may edit. The view gets separate callbacks for add, update and delete
 * outcomes, the type list, dictionaries, file info and that permission result.
 */
package com.ralmedor.commonhbt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.Attach;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookInfo;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookType;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.Dictionary;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * 台账 详情&新增&修改
 */
public interface StandingBookDetailContract {
    interface View extends IView {
        /**
         * Exposes the hosting AppCompatActivity to callers that need an Android context.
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

        void updateSuccess();

        void addComplete();

        void deleteSuccess();

        /**
         * deleting marks a delete in progress, and deleteSuccess or deleteFail reports its result,
         * with a detail text on failure.
         */
        void deleting();
        void deleteFail(String detail);

        /**
         * Takes the type list in the same shape that getStandingBookTypeList returns inside its
         * DataResult.
         */
        void showTypeList(List<BusinessStandingBookType> types);

        void saveFail(String errCode, String errMsg);

        void saving();

        /**
         * 展示附件详情
         *
         * @param attach
         */
        void showFileInfo(Attach attach);

        /**
         * The type string names which dictionary the list is for, so one callback serves several
         * lookups.
         */
        void showDictionaryList(String type, List<Dictionary> dictionarys);

        /**
         * Receives the outcome of checkSubUserEnable as a plain boolean, and errors go to
         * showErrorSubUserEnable.
         */
        void showSubUserEnable(boolean hadPermission);

        void showErrorSubUserEnable(String errMsg);

        void showErrorDialog(String message);

        /**
         * Takes no data, so it only signals that a list is ready to show.
         */
        void showDbConfigList();
    }

    interface Model extends IModel {
        /**
         * 台帐详情
         */
        Observable<DataResult<BusinessStandingBookType>> getStandingBookType(String id);
        Observable<DataResult<List<BusinessStandingBookType>>> getStandingBookTypeList(String orgId);

        /**
         * 台帐增加
         */
        Observable<MessageResult> saveStandingBook(BusinessStandingBookInfo standingBookInfo);

        /**
         * 台帐修改
         */
        Observable<MessageResult> updateStandingBook(BusinessStandingBookInfo standingBookInfo);
        Observable<DataResult<String>> updateStandingBookType(BusinessStandingBookType standingBookTypeInfo);

        /**
         * 查询台帐列表（Page）
         *
         * @return
         */
        Observable<PageDataResult<BusinessStandingBookInfo>> getStandingBookPage(PageDataQuery<BusinessStandingBookInfo> queryVmPageDataQuery);
        /**
         * 上传文件
         */
        Observable<Attach> uploadFile(MultipartBody multipartBody);

        /**
         * 下载附件
         *
         * @param fileUrl
         * @return
         */
        Observable<ResponseBody> downloadFile(String fileUrl);

        /**
         * 文件的信息
         *
         * @param url
         * @return
         */
        Observable<Attach> getFileInfo(String url);

        /**
         * 检查子用户是否有编辑权限
         *
         * @return
         */
        Observable<DataResult<Boolean>> checkSubUserEnable();
        /**
         * Type writes return a string inside a DataResult, while entry saves and updates return a
         * MessageResult.
         */
        Observable<DataResult<String>> saveStandingBookType(BusinessStandingBookType standingBookTypeInfo);
        Observable<DataResult<String>> deleteStandingBookType(String id);
        Observable<DataResult<String>> deleteStandingBook(String id);
    }

}
