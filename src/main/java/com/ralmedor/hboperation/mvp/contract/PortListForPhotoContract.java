/*
 * Defines the View and Model sides for picking a port while taking photos. The Model looks up a
 * port, a device, a Dgi record and a photo list, each by a single code and each as an Observable.
 * The View reports an error, an empty result or a finished load, exposes its host activity and
 * fragment, and can be asked to refresh. It matches the device-for-photo contract, with an added
 * port lookup and refresh.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.Port;

import io.reactivex.Observable;

public interface PortListForPhotoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void setErrorData();

        void setEmptyData();

        void finishGetData();

        FragmentActivity getActivity();

        Fragment getFragment();

        void refreshData();
    }

    interface Model extends IModel {
        Observable<Port> getPort(String code);

        Observable<FindPsPhotoVO> getPsPhotoList(String code);

        Observable<Dgi> getDgi(String code);

        Observable<Device> getDevice(String code);
    }
}
