package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionPsListVO;

import io.reactivex.Observable;

import java.util.List;

public interface ExceptionListContract {
    /**
     * getQueryText lets the caller read the current search text from the view.
     */
    interface View extends IView {
        /**
         * 页面查询内容
         *
         * @return
         */
        String getQueryText();

        /**
         * 显示 异常 风险 列表
         *
         * @param dataBeans
         */
        void showListData(List<PcomPsExceptionPsListVO.DataBean> dataBeans);

        /**
         * 显示错误
         *
         * @param errMsg
         */
        void showListDataError(String errMsg);

        Fragment getFragment();

        Activity getActivity();
    }

    /**
     * The signature puts pageSize before pageNum, although the javadoc lists pageNum first.
     * riskSortType, the last argument, has no javadoc entry.
     */
    interface Model extends IModel {
        /**
         * 异常风险列表
         *
         * @param riskOrderOption 排序
         * @param queryText       查询内容
         * @param pageNum         当前页
         * @param pageSize        每页条数
         * @param regionCode      区划代码(设备所属政府区域code)
         * @param companyName     排污单位名称
         * @return
         */
        Observable<PcomPsExceptionPsListVO> getExceptionList(String riskOrderOption, String queryText, String pageSize, String pageNum, String
                regionCode, String companyName, String riskSortType);
    }
}
