/*
 * Declares the contract for a stop-record screen: a View that receives dictionary entries, stop
 * details, refresh and paging state, empty and error states, plus its host Activity and Fragment,
 * and a Model that returns RxJava Observables for stop detail, a paged stop list, a dictionary
 * page, an attachment URL and a raw download stream. showStopInfo takes both a StopInfoContentVO,
 * the element type of the page returned by loadStopInfoPage, and the StopInfoDetailVO that
 * loadStopInfoDetail produces for one stop id, so both results are needed before that call.
 */
package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AttachUrlBean;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageResultVO;
import com.ralmedor.online5.mvp.model.entity.StopInfoContentVO;
import com.ralmedor.online5.mvp.model.entity.StopInfoDetailVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 废水停机记录 Contract
 */
public interface PortStopRecordContract {

    /**
     * The refresh-related methods are separate calls, so an implementation can end the refresh
     * spinner, mark that no more pages exist, or switch to the empty view independently of one
     * another.
     */
    interface View extends IView {
        /**
         * 设置搜索控件内容
         */
        void showDictionaryList(List<DictionaryResultVO> allPortTypeList);
        /**
         * 停机明细基本内容
         */
        void showStopInfo(StopInfoContentVO stopInfoContentVO, StopInfoDetailVO stopInfoDetailVO);
        /**
         * 结束刷新
         */
        void finishRefreshing();
        /**
         * 刷新 显示没有更多数据
         */
        void refreshViewFinishLoadMoreWithNoMoreData();
        /**
         * 显示无数据界面
         */
        void showEmptyView();
        /**
         * 接口请求错误提示
         */
        void showError(String message);
        /**
         * 获取Activity
         *
         * @return Activity的实例
         */
        FragmentActivity getActivity();
        /**
         * 获取Fragment
         *
         * @return Fragment的实例
         */
        Fragment getFragment();
    }

    /**
     * Every method returns an Observable, so no request is made until something subscribes;
     * downloadStopRecord yields the raw OkHttp ResponseBody, which the subscriber must read
     * itself.
     */
    interface Model extends IModel {
        /**
         * 加载停机详情数据
         */
        Observable<StopInfoDetailVO> loadStopInfoDetail(String stopId);
        /**
         * 停运记录下载
         * @param stopId 停机记录id
         * @return 请求后返回的流
         */
        Observable<ResponseBody> downloadStopRecord(String stopId);

        /**
         * 停机信息查询
         */
        Observable<PageResultVO<StopInfoContentVO>> loadStopInfoPage(String psId,
                                                                     String portId,
                                                                     String portNameLike,
                                                                     int page,
                                                                     int size);



        /**
         * 设置搜索控件内容
         */
        Observable<PageDictionaryResultVO> loadDictionaryPage();


        /**
         * 获取oss地址
         */
        Observable<AttachUrlBean> loadAttachUrl(String key);

    }
}
