/*
 * MVP contract for port mapping. The Model saves, lists, deletes, enables and disables mappings
 * and reads port detail and mapping status. The View gets a combined port, pollution source and
 * relation result, a relation update notice, or an error tagged with the operation.
 */
package com.ralmedor.online5.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.CollectionModelPollutionSourceVo;
import com.ralmedor.online5.mvp.model.entity.OutputPortVO;
import com.ralmedor.online5.mvp.model.entity.RelationVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Port mapping contract
 *
 */
public interface PortMappingContract {


    interface View extends IView {
        /**
         * optionType names the operation that failed, so one callback serves every Model call.
         */
        void showError(String errorMsg, String optionType);

        void notifyInfo(RelationVo relationVo);

        void showPortInfo(List<OutputPortVO> allData, List<CollectionModelPollutionSourceVo> allData1, RelationVo relationVo);
    }

    interface Model extends IModel {
        Observable<ResponseBody> saveMapping(RelationVo relationVo);

        Observable<ResponseBody> queryMappingList(String portId);

        /**
         * The delete, enable and disable calls return Response<Void>, so success is judged by the
         * HTTP status alone rather than a body.
         */
        Observable<Response<Void>> deleteMapping(String portId);

        Observable<ResponseBody> queryPortDetail(String key);

        Observable<ResponseBody> queryMappingStatus(String portId);

        Observable<Response<Void>> enableMapping(String programId);

        Observable<Response<Void>> disableMapping(String programId);
    }
}
