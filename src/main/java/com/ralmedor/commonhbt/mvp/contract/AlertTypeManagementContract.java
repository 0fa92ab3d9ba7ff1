/*
 * Declares the model and view sides for managing alarm types. The model loads the alarm entries of
 * an item type and submits the edited list for that same type, and the view shows the list,
 * progress and errors.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmNewVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 报警类型管理
 */

public interface AlertTypeManagementContract {
    interface Model extends IModel {
        Observable<ListDataResult<PsAlarmNewVO>> getAlarmNewList(String itemType);
        /**
         * Unlike the fetch, the reply is an untyped ResponseBody that the caller parses and
         * closes.
         */
        Observable<ResponseBody> submitAlarmNews(String itemType, List<PsAlarmNewVO> alarmNews);
    }

    interface View extends IView {
        /**
         * 展示列表
         */
        void showList(List<PsAlarmNewVO> baseList);

        /**
         * 显示进度条
         */
        void showProgress(boolean pullToRefresh);

        /**
         * 删除失败，提示错误
         */
        void showDeleteFail(String errMsg);

        /**
         * 提示错误
         */
        void showError(String errMsg);
    }
}
