/*
 * MVP contract for a paged alarm-info list: the Model takes a PageDataQuery wrapping a
 * HiddenChickAlarmInfoSearch and returns a PageDataResult, and the View shows a page or an error,
 * a last-page notice and a finish signal carrying a success flag.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoSearch;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.Observable;

import java.util.List;

public interface HiddenChickAlarmInfoListContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void showListError(String errorMessage, boolean refresh);

        void showList(List<HiddenChickAlarmInfoVo> list, boolean refresh);

        void showLastPageInfo();

        void finishGetListData(boolean success);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<PageDataResult<HiddenChickAlarmInfoVo>> getAlarmInfoPage(PageDataQuery<HiddenChickAlarmInfoSearch> param);
    }
}
