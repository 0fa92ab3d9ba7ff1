/*
 * Fetches the station buildings of one company for the station list fragment as a raw response
 * body, in one OHBDataService request.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

@FragmentScope
public class StationListModel extends BaseModel implements StationListContract.Model {

    @Inject
    public StationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 描述:企业（psId）的站房
     */
    @Override
    public Observable<ResponseBody> fetchStationBuilding(String psId) {
        // Only psId varies between calls. The two leading arguments are fixed literals, and the
        // two trailing parameters are always passed as null.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).getStationPage("0", "100", psId, null, null);
    }
}
