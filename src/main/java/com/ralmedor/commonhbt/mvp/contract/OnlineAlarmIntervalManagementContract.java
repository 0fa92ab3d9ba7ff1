/*
 * Declares the model and view sides of the online alarm interval setting, which is read and
 * updated as one integer and shown as a value, an empty state or an error.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 在线报警间隔管理
 */

public interface OnlineAlarmIntervalManagementContract {
    interface Model extends IModel {
        /**
         * 获取在线报警间隔
         *
         * @return
         */
        Observable<ResponseBody> getAlarmInterval();

        /**
         * 更新在线报警间隔
         *
         * @return
         */
        Observable<ResponseBody> updateAlarmInterval(int alarmInterval);
    }

    /**
     * The model replies with a raw ResponseBody while this side takes an int, so the value has to
     * be parsed out of the body before it is shown.
     */
    interface View extends IView {
        /**
         * 展示在线报警间隔
         * @param value
         */
        void showAlarmInterval(int value);

        /**
         * 展示空值
         */
        void showEmpty();

        /**
         * 获取更新在线报警间隔失败，提示错误
         */
        void showError(String errMsg);
    }
}
