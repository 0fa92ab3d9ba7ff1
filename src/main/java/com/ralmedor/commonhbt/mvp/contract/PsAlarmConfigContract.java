/*
 * Declares the model and view sides of PS alarm configuration. The model loads the configuration
 * entries of an item type and sends a list of update objects back, and the view shows the data, an
 * empty state, a load error or an update error.
 */
package com.ralmedor.commonhbt.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.AlarmConfigUpdateVo;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmConfigBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * PS报警配置管理
 */

public interface PsAlarmConfigContract {
    /**
     * updateAlarmConfig returns DataResult without a type argument, so any payload comes back
     * untyped.
     */
    interface Model extends IModel {
        /**
         * 获取报警配置
         *
         * @param itemType
         * @return
         */
        Observable<ListDataResult<PsAlarmConfigBean>> getAlarmConfigList(String itemType);

        /**
         * 更新报警配置
         *
         * @param alarmConfigUpdateVos
         * @return
         */
        Observable<DataResult> updateAlarmConfig(List<AlarmConfigUpdateVo> alarmConfigUpdateVos);
    }

    interface View extends IView {
        /**
         * 展示报警配置数据
         *
         * @param psAlarmConfigBeans
         * @param itemType
         */
        void showData(List<PsAlarmConfigBean> psAlarmConfigBeans, String itemType);

        /**
         * 获取报警配置数据为空
         *
         */
        void showEmpty();

        /**
         * 获取报警配置数据失败，提示错误
         *
         * @param errMsg
         */
        void showError(String errMsg);

        /**
         * 更新报警配置失败，提示错误
         *
         */
        void showUpdateError(String errmsg);

        /**
         * Returns the view's type string, and because showData also receives the item type, the
         * view can tell which type a list belongs to.
         */
        String getType();
    }
}
