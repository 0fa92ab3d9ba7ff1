/*
 * Saves one station building record, choosing between create and update by whether the record
 * already has an id.
 */
package com.ralmedor.hboperation.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

@ActivityScope
public class FormStationDetailModel extends BaseModel implements FormStationDetailContract.Model {

    @Inject
    public FormStationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> saveStation(StationBuildingExtListVo stationBuilding) {
        // The service is obtained fresh from the repository manager for this single call.
        OHBDataService service = mRepositoryManager.obtainRetrofitService(OHBDataService.class);
        // Serialized before the branch, so both paths send an identical JSON body. Gson omits null
        // fields, so a create carries no id key.
        CommonRequestBody body = new CommonRequestBody(new Gson().toJson(stationBuilding));
        // stationBuilding must be non-null, since getId is called on it. A null id means the
        // record was never stored. For example, a new building with id null goes to
        // createStationBuildingExt, while one loaded with id "7" goes to updateStationBuildingExt.
        // An empty-string id is not null, so it takes the update path.
        if (stationBuilding.getId() == null) {
            return service.createStationBuildingExt(body);
        }
        return service.updateStationBuildingExt(body);
    }
}
