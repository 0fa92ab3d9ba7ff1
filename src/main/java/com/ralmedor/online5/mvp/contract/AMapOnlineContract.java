package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.PsMapBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

//Contract of the online AMap page
public interface AMapOnlineContract {
    interface View extends IView {
        void location();

        //Position to a certain area
        void showLocation(double longitude, double latitude);

        //Show data with point coordinates
        void showLocationWithTitle(double longitude, double latitude, String title);

        //access to the current interface Fragment
        Fragment getFragment();

        /**
         * Kept apart from showErrorMsg, so an empty result is not shown as a failure.
         */
        void showEmptyData();

        void showErrorMsg(String localizedMessage);

        //Show the map markers
        void showPsMapList(List<PsMapBean> mapBean);

    }


    /**
     * Reuses every PsBaseInfoContract Model query and adds only the map data fetch.
     */
    interface Model extends PsBaseInfoContract.Model {
        /**
         * Returns the raw response body, so parsing it into markers is left to the caller.
         */
        Observable<ResponseBody> fetchMapData(String modelType, boolean isManualMode);
    }
}
