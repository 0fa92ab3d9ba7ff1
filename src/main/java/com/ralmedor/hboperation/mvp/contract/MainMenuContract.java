/*
 * Defines the View and Model sides of the main menu. The Model fetches menu data, user info and
 * the list of platforms. The View builds its fragments, shows or hides device management, lets the
 * user check a platform, and shows bound devices with a total.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.ChoosePlatformVO;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface MainMenuContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {

        void initFragments();

        void showOrHideDeviceManage(boolean show);

        void checkPlatForm(List<ChoosePlatformVO.DataBean> platforms);

        /**
         * The total is passed as its own count, separate from the device list.
         */
        void showDevices(int total, List<TerminalQuantityLimit> devices);

        FragmentActivity getActivity();

    }

    interface Model extends IModel {
        Observable<ResponseBody> fetchMenuData();

        Observable<ResponseBody> fetchUserInfo();

        Observable<ChoosePlatformVO> getPlatforms();
    }
}
