/*
 * Declares the model and view sides for adding and editing standing book entries and their types.
 * The model loads one type by id or all types of an organisation, saves, updates or deletes
 * entries and types, pages through entries, and uploads, downloads or describes attachments. The
 * view gets matching success, failure, progress and warning callbacks. Entry saves reply with a
 * MessageResult, while type saves, updates and deletes reply with a string in a DataResult.
 */
package com.ralmedor.commonhbt.mvp.contract;

import androidx.fragment.app.FragmentActivity;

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
 * 台账 添加&修改
 */
public interface StandingBookContract {
    interface View extends IView {
        //提示所属机构不能为空
        void showWarning(String warn);

        void showErrorDialog(String message);

        /**
         * Exposes the hosting FragmentActivity to callers that need an Android context.
         */
        FragmentActivity getActivity();

        /**
         * 展示上传附件结果
         */
        void showUploadFileSuccess(Attach attach);

        /**
         * 展示上传附件失败的结果
         */
        void showUploadFileError(String errMsg);

        void addComplete();

        /**
         * 显示台帐详情
         */
        void showStandingBookType(BusinessStandingBookType standingBookType);

        /**
         * 显示错误
         *
         * @param errMsg
         */
        void showLoadError(String errMsg);
        void showNotice(String errMsg);

        void showTypeError(String errMsg);

        /**
         * 展示附件详情
         *
         * @param attach
         */
        void showFileInfo(Attach attach);

        void showDictionaryList(String type, List<Dictionary> dictionarys);
        /**
         * Delivers types and dictionary entries in one call, so both can be shown together.
         */
        void showTypeAndDictionaryList(List<BusinessStandingBookType> types, List<Dictionary> dictionarys);


        /**
         * The error code is passed apart from the message so the view can react to particular
         * codes.
         */
        void saveFail(String errCode, String errMsg);

        void saving();
        void addSuccess();
        /**
         * 刷新详情页面  重新加载数据
         */
        void refreshList();

        /**
         * Reports a failed type delete apart from showLoadError and showTypeError.
         */
        void showDeleteTypeFail(String errMsg);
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
        Observable<DataResult<String>> saveStandingBookType(BusinessStandingBookType standingBookTypeInfo);
        Observable<DataResult<String>> updateStandingBookType(BusinessStandingBookType standingBookTypeInfo);
        Observable<DataResult<String>> deleteStandingBookType(String id);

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
         * Takes a single string key for the entry to delete and replies with a string in a
         * DataResult.
         */
        Observable<DataResult<String>> deleteStandingBook(String s);
    }

}
