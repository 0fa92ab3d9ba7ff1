/*
 * Declares the map screen contract. The view shows abnormal analysis lists, meter warnings and map
 * point data, and can be asked to redraw through refreshMap.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.MapPsVO;
import com.ralmedor.pcom.mvp.model.entity.PComMeterAnalyzeInfo;

import io.reactivex.Observable;

import java.util.List;

public interface MapContract {
  interface View extends IView {
    /**
     * 显示分析统计数据
     */
    void showAbnormalList(List<PComMeterAnalyzeInfo.DataBean.PsTreatMeterAbnormalListBean> abnormalInfo);

    /**
     * 更新电表异常报警信息
     */
    void showAmmeterWarnings(List<PComMeterAnalyzeInfo.DataBean.AmmeterWarningInfosBean> ammeterWarningInfos);
    /**
     * 显示地图污染源信息
     * @param data
     */
    void showMapPsData(List<MapPsVO.DataBean> data);

    void refreshMap();

    Fragment getFragment();

    Activity getActivity();
  }

  /**
   * Extends OverallMonitoringContract.Model rather than IModel directly. An implementation must
   * therefore also provide every query declared there, besides getMapPsData.
   */
  interface Model extends OverallMonitoringContract.Model {
    Observable<MapPsVO> getMapPsData();
  }
}
