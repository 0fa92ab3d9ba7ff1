/*
 * Queries the company list for the list fragment, forwarding the distance, position, ocId, name
 * and region filters to OHBDataService.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class PsListModel extends BaseModel implements PsListContract.Model {

    @Inject
    public PsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PsItemVo> getPsList(String distance, String latitude, String longitude, String ocId, String psName, String regionId) {
        // All six filters are strings passed in the same order. The model neither validates nor
        // defaults them, so null or empty values reach the service as given.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listPsItems(distance, latitude, longitude, ocId, psName, regionId);
    }
}
