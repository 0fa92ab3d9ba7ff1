/*
 * Declares the model and view sides of the standing book type screen. The model loads one type by
 * id or all types of an organisation and saves, updates or deletes a type, with each reply wrapped
 * in a DataResult. The view gets add, update, delete, progress, detail, dictionary and error
 * callbacks.
 */
package com.ralmedor.commonhbt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookType;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.Dictionary;

import io.reactivex.Observable;

import java.util.List;

/**
 * 台账类型 详情&新增&修改
 */
public interface StandingBookTypeDetailContract {
    interface View extends IView {
        /**
         * Exposes the hosting AppCompatActivity to callers that need an Android context.
         */
        AppCompatActivity getActivity();

        void addSuccess();

        void updateSuccess();

        void showDeleteSuccess();

        void showDeleteTypeFail(String errMsg);

        //显示台账类型详情
        void showStandingBookTypeDetail(BusinessStandingBookType standingBookTypeInfo);

        /**
         * Carries an error code besides the message, so the view can react to particular codes.
         */
        void saveFail(String errCode, String errMsg);

        void saving();

        void updateComplete();

        void showDictionaryList(String type, List<Dictionary> dictionarys);

        void showErrorDialog(String message);
    }

    interface Model extends IModel {
        Observable<DataResult<BusinessStandingBookType>> getStandingBookType(String id);

        Observable<DataResult<List<BusinessStandingBookType>>> getStandingBookTypeList(String orgId);

        Observable<DataResult<String>> saveStandingBookType(BusinessStandingBookType standingBookTypeInfo);
        Observable<DataResult<String>> updateStandingBookType(BusinessStandingBookType standingBookTypeInfo);
        Observable<DataResult<String>> deleteStandingBookType(String id);
    }

}
