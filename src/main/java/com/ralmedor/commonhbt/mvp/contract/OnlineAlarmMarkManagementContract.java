/*
 * Declares the model and view sides of the online alarm mark setting, which is read and updated as
 * one integer and shown as a value, an empty state or an error.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 在线报警标识管理
 */

public interface OnlineAlarmMarkManagementContract {
    interface Model extends IModel {
        /**
         * 获取在线报警标识配置
         *
         * @return
         */
        Observable<ResponseBody> getAlarmMarks();

        /**
         * 更新在线报警标识
         *
         * @return
         */
        Observable<ResponseBody> updateAlarmMark(int alarmMark);
    }

    /**
     * The model replies with a raw ResponseBody while this side takes an int, so the mark has to
     * be parsed out of the body before it is shown.
     */
    interface View extends IView {
        /**
         * 展示在线报警标识
         *
         * @param value
         */
        void showAlarmMark(int value);

        /**
         * 展示空值
         */
        void showEmpty();

        /**
         * 获取更新在线报警标识失败，提示错误
         */
        void showError(String errMsg);
    }
}
