/*
 * Declares the industry distribution contract. One model call returns IndustryInfoVO for an
 * instIndustry value. The view fills three summary labels and a two-dimensional String table.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.IndustryInfoVO;

import io.reactivex.Observable;

/**
 * 类型:行业分布
 */
public interface PSPollutionIndustryContract {
    interface View extends IView {
        /**
         * 参数为需要替换的页面标签数据
         */
        void showSummary(String firstSummary, String secondSummary, String thirdSummary);

        /**
         * @param tableData:二维String Array:a[][]
         */
        void showTableData(String[][] tableData);

        Fragment getFragment();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<IndustryInfoVO> getIndustryInfo(String instIndustry);
    }
}
