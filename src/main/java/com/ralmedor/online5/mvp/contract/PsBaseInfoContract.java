/*
 * Declares the contract for a base-info screen whose View is filled from one PsinfoVo. Its Model
 * extends PsInfoIdContract.Model, so every implementation must also provide loadPsInfoById;
 * loadPsInfo and getPsId are asynchronous, while the key-value methods and the getters for name,
 * code, capacity, type and score return immediately.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 基准信息 Contract
 */
public interface PsBaseInfoContract {
    interface View extends IView {
        void setContent(PsinfoVo psinfoVo);
        Fragment getFragment();

        Activity getActivity();

    }
    /**
     * Inherits loadPsInfoById from PsInfoIdContract.Model in addition to the methods below.
     */
    interface Model extends PsInfoIdContract.Model {
        Observable<PsinfoVo> loadPsInfo(String psId);
        void saveBaseInfo(String key, String value);
        void updatePsField(String key, String value);
        Observable<ResponseBody> getPsId();
        void removePsField(String key);
        void clearPsId(String key);

        /**
         * These getters are synchronous and return plain values, unlike the Observable methods
         * above.
         */
        String getPsName();
        String getPsCode();
        double getPsCapacity();
        void setPsState(String state);
        String getPsType();
        double getPsScore();

    }
}
