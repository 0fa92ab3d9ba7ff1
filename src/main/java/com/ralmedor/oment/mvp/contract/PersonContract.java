/*
 * Contract for a personal profile screen: Model fetches account info, a profile from a given url
 * and pay info, and View refreshes its parts and exposes both its Fragment and its Activity.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface PersonContract {
    //view 的回调
    interface View extends IView {
        void refreshPersonView();

        void finishLoading(boolean success);

        Fragment getFragment();

        Activity getActivity();

        void refreshUserInfo();

        void setPayInfo(PsOrganPayInfo payInfo);
    }

    //model 的回调接口
    interface Model extends IModel {
        Observable<ResponseBody> fetchAccountInfo();

        /**
         * The url is passed in whole rather than built from fixed parts, unlike fetchAccountInfo,
         * which takes no arguments.
         */
        Observable<ResponseBody> fetchUserProfile(String url);

        Observable<DataResult<PsOrganPayInfo>> getPayInfo();
    }
}
