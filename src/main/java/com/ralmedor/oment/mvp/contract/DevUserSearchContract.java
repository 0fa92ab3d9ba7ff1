/*
 * MVP contract for searching system users: the Model extends PersonContract.Model, adding a paged
 * search by name, phone and account and a per-user info fetch, and the View can navigate to the
 * main menu.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DevUserSearchContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        Activity getActivity();

        void toMainMenuActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends PersonContract.Model {

        Observable<SystemUserVO> searchSystemUser(int page, String name, String phone, String account, int size);

        Observable<ResponseBody> getSystemUserInfo(String newUserId);
    }
}
