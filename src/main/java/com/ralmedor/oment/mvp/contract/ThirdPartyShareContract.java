/*
 * Contract for listing third-party SDK usage. Unlike the other contracts here, Model returns the
 * list directly rather than as an Observable, so the caller gets it synchronously.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.ThirdPartySdkInfo;

import java.util.List;

public interface ThirdPartyShareContract {

    interface View extends IView {
        // 把 sdk 包集合展示出来
        void renderSdkList(List<ThirdPartySdkInfo> sdks);
    }

    interface Model extends IModel {

        // 获取 sdk 包使用情况
        List<ThirdPartySdkInfo> getSdkList();
    }

}
