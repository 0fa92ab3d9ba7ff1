/*
 * Contract for binding a monitor user to a psinfo id, listing the bound user and deleting it.
 * Every Model call returns a raw ResponseBody, and View reports success, failure with a message,
 * or that no user is bound.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MappingMonitorUserContract {

    interface View extends IView {
        void showBindUser(String user);
        void bindSuccess();
        void bindFail(String msg);
        void notBindUser();
        void deleteSuccess();
        void deleteFail(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseBody> bindUser(String mPsinfoId, String mUserId);

        Observable<ResponseBody> fetchBoundUsers();

        Observable<ResponseBody> deleteUser();
    }

}
