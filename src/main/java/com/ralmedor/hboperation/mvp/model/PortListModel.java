/*
 * Lists the ports of one company for the port-list fragment through a single OHBDataService
 * request.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.Port;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class PortListModel extends BaseModel implements PortListContract.Model {

    @Inject
    public PortListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 描述:企业（psId）的监测点
     */
    @Override
    public Observable<Port> getPort(String psId) {
        // Each call issues a new request; the parsed Port holds the list under _embedded.ports.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listPorts(psId);
    }
}
