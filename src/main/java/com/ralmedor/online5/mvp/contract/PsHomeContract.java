/*
 * Declares the contract for a home overview: the View receives separate counts, a statistics call,
 * alarm and abnormal lists and a load result, and the Model returns port status, port info and two
 * raw responses. Abnormal records can be shown fresh, appended or shown as pending, and
 * isLoadingMore lets the caller avoid firing a second page request while one is running.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AbnormalDataBean;
import com.ralmedor.online5.mvp.model.entity.AlarmDataBean;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 首页数据总览 Contract
 */
public interface PsHomeContract {
    interface View extends IView {
        /**
         * codes is a boxed Integer, so an implementation must allow for null.
         */
        void showStatistics(Integer codes, boolean showMsg, boolean isPortOnline);
        void showOnlineCount(int count);
        void showPortCount(int count);
        void showAlarmCount(int count);
        void showAbnormalCount(int count);
        void showLoadResult(boolean success, String message);
        void showAlarmList(List<AlarmDataBean> records);

        /**
         * Paired with appendAbnormalList: a reset page plus showAbnormalList starts over, while
         * appendAbnormalList adds to what is already shown.
         */
        void resetPage();
        void showAbnormalList(List<AbnormalDataBean> records);
        void appendAbnormalList(List<AbnormalDataBean> records);
        void showPendingAbnormalList(List<AbnormalDataBean> records);

        Activity getActivity();

        Fragment getFragment();
        /**
         * 是否正在请求更多数据（防重复）
         */
        boolean isLoadingMore();
    }
    interface Model extends IModel {
        Observable<List<PagePortStatusPageVO>> loadPagePortStatus(String psId);
        Observable<PortInfoVo> loadPortInfo(String psId);
        /**
         * Takes page and size, while exportHomeData below takes a field and an end time instead;
         * the two have different argument lists and are not interchangeable.
         */
        Observable<ResponseBody> downloadHomeData(String psId, String measureTime, String portName, int page, int size, String st);
        Observable<ResponseBody> exportHomeData(String psId, String measureTime, String portName, String field,String endTime, String st);
    }
}
