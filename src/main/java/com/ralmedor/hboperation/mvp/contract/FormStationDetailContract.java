/*
 * Declares the calls between the station-detail form and its data layer. The model saves one
 * StationBuildingExtListVo and yields the raw ResponseBody. The view is told of success or handed
 * a failure message, and it also exposes its FragmentActivity.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public interface FormStationDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void onSaveSuccess();

        void onSaveFail(String message);

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        /**
         * 没有 id 的记录新建，有 id 的更新
         */
        Observable<ResponseBody> saveStation(StationBuildingExtListVo stationBuilding);
    }
}
