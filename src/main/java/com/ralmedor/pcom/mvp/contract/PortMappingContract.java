/*
 * Declares the port mapping contract. The model queries, saves, deletes and checks mappings for a
 * ps, and loads its equipment. The view shows device data, collection data and one RelationVo
 * together, or an error.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CollectionModelPollutionSourceVo;
import com.ralmedor.pcom.mvp.model.entity.PcomPsEquipInfoVO;
import com.ralmedor.pcom.mvp.model.entity.RelationVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface PortMappingContract {
  interface View extends IView {
    void showError(String error,String psIdOrDeviceMn);
    void showPortInfo(List<PcomPsEquipInfoVO.DataBean> deviceData, List<CollectionModelPollutionSourceVo> data,RelationVo relationData);
    void notifyInfo(RelationVo params);
  }

  interface Model extends IModel {
    Observable<ResponseBody> queryPortMapping(String psId);
    Observable<ResponseBody> savePortMapping(RelationVo params);
    Observable<ResponseBody> deletePortMapping(String params);
    /**
     * Returns a retrofit2 Response<Void>, so only the status code and headers carry the outcome;
     * there is no body to read.
     */
    Observable<Response<Void>> checkPortMapping(String params);
    Observable<PcomPsEquipInfoVO> getPsEquipInfo(String params);
  }
}
