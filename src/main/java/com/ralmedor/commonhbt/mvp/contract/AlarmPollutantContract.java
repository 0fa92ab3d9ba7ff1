/*
 * Declares the model and view sides for PS alarm pollutant settings. The model loads the
 * pollutants of one item type and sends back an edited list, both as RxJava Observables, while the
 * view receives the loaded list, progress, errors and messages.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmPollutantVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * PS报警污染物配置
 */

public interface AlarmPollutantContract {
    /**
     * The submit call returns a raw OkHttp ResponseBody, so the caller must parse the reply and
     * close the body itself.
     */
    interface Model extends IModel {
        /**
         * 获取污染物
         * @param itemType
         * @return
         */
        Observable<ListDataResult<PsAlarmPollutantVo>> getPollutantList(String itemType);

        /**
         * 提交污染物设置
         * @param alarmPollutants
         * @return
         */
        Observable<ResponseBody> submitAlarmPollutants(List<PsAlarmPollutantVo> alarmPollutants);
    }

    interface View extends IView {
        /**
         * 展示列表
         */
        void showList(List<PsAlarmPollutantVo> baseList);

        /**
         * 显示进度条
         */
        void showProgress(boolean pullToRefresh);

        /**
         * 提示错误
         */
        void showError(String errMsg);

        /**
         * 显示消息
         * @param msg
         */
        void showMsg(String msg);
    }
}
