/*
 * Defines the View and Model sides for choosing a device while taking photos. The Model fetches a
 * device, its photo list and a Dgi record by code, each as an Observable. The View reports an
 * error, an empty result or a finished load, and it exposes its host activity and fragment.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;

import io.reactivex.Observable;

public interface DeviceListForPhotoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void setErrorData();

        void setEmptyData();

        void finishGetData();

        FragmentActivity getActivity();

        Fragment getFragment();
    }

    interface Model extends IModel {
        Observable<Device> getDevice(String code);

        Observable<FindPsPhotoVO> getPsPhotoList(String code);

        Observable<Dgi> getDgi(String code);
    }
}
