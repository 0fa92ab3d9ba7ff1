/*
 * MVP contract for one alarm-info detail: the Model fetches a HiddenChickAlarmInfoVo by id wrapped
 * in DataResult, and the View shows either that record or an error message.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.Observable;

public interface HiddenChickAlarmInfoDetailContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void showDetailError(String errorMessage);

        void showDetail(HiddenChickAlarmInfoVo alamInfoDetail);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<DataResult<HiddenChickAlarmInfoVo>> getAlarmInfoDetail(String id);
    }
}
