/*
 * Defines the View and Model sides of a station building list. The Model fetches the buildings for
 * a station id as an unparsed ResponseBody. The View shows the buildings, an empty state or an
 * error, and it has its own second pair of show and hide loading calls.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.operate.model.station.StationBuildingListVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface StationListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void showEmpty();

        void showLoading2();

        void hideLoading2();

        void showStationBuildings(List<StationBuildingListVo> list);

        void showStationError(String errorInfo);

        Fragment getFragment();

        FragmentActivity getActivity();
    }

    interface Model extends IModel {
        Observable<ResponseBody> fetchStationBuilding(String stationId);
    }
}
