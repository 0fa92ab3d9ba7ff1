/*
 * Declares the Ps list screen contract. The model fetches a PsItemVo filtered by distance,
 * coordinates, ocId, psName and regionId, all passed as strings. The view is told when loading
 * ends, when there is nothing to show, or of an error text.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;

import io.reactivex.Observable;

public interface PsListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void finishGetData();

        void setEmptyData();

        void showError(String strData);

        Fragment getFragment();
    }

    interface Model extends IModel {
        /**
         * distance 为空时不按距离筛选
         */
        Observable<PsItemVo> getPsList(String distance, String latitude, String longitude, String ocId, String psName, String regionId);
    }
}
