/*
 * Declares the organisation distribution contract, shaped like the industry one. A single model
 * call returns AdInfoVO, and the view fills three summary labels and a String table.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.AdInfoVO;

import io.reactivex.Observable;

/**
 * 类型:组织分布
 */
public interface PSPollutionOrganContract {
  interface View extends IView {
    /**
     * 参数为需要替换的页面标签数据
     */
    void showSummary(String firstSummary, String secondSummary, String thirdSummary);

    /**
     *
     * @param tableData:二维String Array:a[][]
     */
    void showTableData(String[][] tableData);

    Fragment getFragment();
    Activity getActivity();
  }

  interface Model extends IModel {
      Observable<AdInfoVO> getOrganInfo(String instIndustry);
  }
}
