package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.contract.PsInfoIdContract;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import io.reactivex.Observable;

/**
 * View/Model pair for the alarm and abnormal judgment lists. Model also extends
 * PsInfoIdContract.Model, so an implementation must meet that contract too; AlarmVerifiedModel
 * does this by extending PsInfoIdModel. All four fetch methods take the same arguments in the same
 * order.
 */
public interface AlarmVerifiedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void showLoading2(boolean show);

        /**
         * Asks the view to reload its list; the contract itself keeps no page or date state.
         */
        void refreshData();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends PsInfoIdContract.Model {
        /**
         * 警情研判列表
         *
         * @param page      当前页码
         * @param limit     每页显示数量
         * @param param     查询条件
         */
        Observable<AlarmDisposalInfo> fetchAlarmDisposalInfo(String startDate, String endDate, int page, int limit, String param);
        /**
         * 警情研判处理过的历史
         *
         * @param page  当前页码
         * @param limit 每页显示数量
         * @param param 查询条件
         */
        Observable<AlarmDisposalInfo> fetchAlarmDisposalHistory(String startDate, String endDate,int page, int limit, String param);
        /**
         * 异常研判列表
         *
         * @param page  当前页码
         * @param limit 每页显示数量
         * @param param 查询条件
         */
        Observable<AbnormalDisposalInfo> fetchAbnormalDisposalInfo(String startDate, String endDate, int page, int limit, String param);
        /**
         * 异常研判处理过的历史
         *
         * @param page  当前页码
         * @param limit 每页显示数量
         * @param param 查询条件
         */
        Observable<AbnormalDisposalInfo> fetchAbnormalDisposalHistory(String startDate, String endDate,int page, int limit, String param);

        /**
         * 获取缓存中保存的用户psInfoId
         *
         * @return psInfoId
         */
        String getSavedPsInfoId();

        /**
         * 保存设置值到缓存
         * @param settingKey 需要保存数据的key
         * @param settingValue 需要保存的值
         */
        void saveSetting(String settingKey, String settingValue);

        /**
         * 获取缓存中保存的重点人psId
         *
         * @return psId
         */
        String getKeyMonitorPsId();
    }
}
