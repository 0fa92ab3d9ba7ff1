/*
 * Declares the ps table contract. The model returns one page of PsInfoVO filtered by three
 * Strings, and submits an operation for a psId. The view shows the page both as beans and as a
 * String table, or shows an operation result or error.
 */
package com.ralmedor.pcom.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.MessageResult;
import com.ralmedor.pcom.mvp.model.entity.PsInfoVO;

import io.reactivex.Observable;

import java.util.List;

public interface PSPollutionPSListContract {
  interface View extends IView {
    /**
     *
     * @param dataBeans List对象
     * @param tableData:二维String Array:a[][]
     */
    void showPsTable(List<PsInfoVO.DataBean> dataBeans,String[][] tableData);
    Fragment getFragment();
    Activity getActivity();
    void refreshData();
    //提示表格没有更多了
    void setEmptyData();
    /**
     * orderCode comes with both the result and the error callback, so the two share one shape.
     */
    void showOperationResult(String result,String orderCode);
    //提示错误信息
    void showOperationError(String result,String orderCode);
  }

  interface Model extends IModel {
    Observable<PsInfoVO> getPsPage(String instLeve, String instIndustry, String inspectionStates, int pageNum, int pageSize);
    Observable<MessageResult> submitPsOperation(String operType, String psId);
  }
}
