/*
 * Declares the shared contract for the overall monitoring screens. The model queries ps info,
 * status, counts, exception lists, efficient-data pages, limit measures, types and meter lists.
 * The view receives each result or error through a matching callback. Some queries return a raw
 * ResponseBody the caller must parse; others return typed wrappers such as ListDataResult and
 * PageDataResult. MapContract.Model extends this Model, so any signature change here reaches that
 * contract too.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CauseInfoBean;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PageDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomEfficientDataInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionPsListVO;
import com.ralmedor.pcom.mvp.model.entity.PcomPsInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsLimitMeasuresInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

public interface OverallMonitoringContract {
  interface View extends IView {
    void showCauseInfo(String estateCode, String name,String wsxlEstateCode, String wsxlEstateName,String png,List<CauseInfoBean> welconDataVos);
    void showLoadError(String msg);
    void showPsError(String msg);
    void showPsInfoList(List<PcomPsInfo> data,String totalCount);
    void showPsStatus(String psId,String status);
    void showStatusError(String psId,String msg);
    /**
     * Values are untyped Objects keyed by String, so callers must cast each entry to the type they
     * expect.
     */
    void showMapDataList(List<Map<String,Object>> data);
    /**
     * All five counts are boxed Integer. An implementation that unboxes them must handle null
     * first, or it throws a NullPointerException.
     */
    void showCountStatistics(Integer data,Integer monitor,Integer unMonitor,Integer onLine,Integer offLine);
    void showExceptionPsList(List<PcomPsExceptionPsListVO.DataBean> dataBeanList);
    void showEmptyMessage(String msg);
    /**
     * Takes the same element type as showExceptionPsList but is a separate callback, so the caller
     * decides which one a result goes to.
     */
    void appendExceptionPsList(List<PcomPsExceptionPsListVO.DataBean> dataBeanList);
    void showEfficientDataEmpty(String msg);
    void showEfficientData(List<PcomEfficientDataInfo> dataInfos);

    void showPsLimitInfo(List<PcomPsLimitMeasuresInfo> dataBeans);

    Fragment getFragment();

    FragmentActivity getActivity();
  }

  interface Model extends IModel {
    Observable<ResponseBody> queryPsInfo(String cityUnitOrgCode, String type);
    Observable<ResponseBody> queryPsStatus(String psId);
    Observable<PComAllCountVO> getAllCount();
    Observable<ListDataResult<PcomPsLimitMeasuresInfo>>  getPsLimitMeasures(String params);
    /**
     * 根据检索条件查询地区下污染源总数
     * @param areaCode //地区code
     * @param isSearch //是否检索
     */
    Observable<PComAllCountVO> getCountByArea(String areaCode,boolean isSearch);

    Observable<ResponseBody> queryPsInfoList(String areaCode,String value,boolean isSearch);

    /**
     * 根据检索条件查询地区下污染源信息
     * @param areaCode 地区
     * @param value //检索内容
     * @param type //检索内容类型
     */
    Observable<PcomPsExceptionPsListVO> getExceptionPsList(String areaCode,String value,String declareType,String type,boolean isSearch);

    /**
     * Has exactly the same parameter list as getExceptionPsList. Four of the five are Strings, so
     * passing them out of order still compiles.
     */
    Observable<PcomPsExceptionPsListVO> getExceptionPsByType(String areaCode,String value,String declareType,String type,boolean isSearch);
    /**
     * Returns an okhttp3 Response rather than a ResponseBody, so status and headers are available
     * alongside the body.
     */
    Observable<Response> downloadReport(String psType);

    Observable<PageDataResult<PcomEfficientDataInfo>> getEfficientDataPage(String areaCode,String orderCode,String status);

    Observable<ResponseBody> getPsTypeList();

    Observable<ResponseBody> getPsListByType(String psId);

    Observable<ResponseBody> getAmmeterList(String psId, String type);
  }
}
