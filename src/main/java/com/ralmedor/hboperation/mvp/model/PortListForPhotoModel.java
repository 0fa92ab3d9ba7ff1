/*
 * Supplies the port-list photo fragment with four lookups: a company's ports, all of that
 * company's photos, and the Dgi and monitor lists of one port. Each method resolves OHBDataService
 * and makes exactly one request. Nothing is cached, so repeated calls fetch again.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.Port;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class PortListForPhotoModel extends BaseModel implements PortListForPhotoContract.Model {

    @Inject
    public PortListForPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 描述:企业（psId）的监测点
     */
    @Override
    public Observable<Port> getPort(String psId) {
        // Issues the same service request as getPort in PortListModel and FormAttachModel.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listPorts(psId);
    }

    /**
     * 描述:企业（psId）的全部照片
     */
    @Override
    public Observable<FindPsPhotoVO> getPsPhotoList(String psId) {
        // The whole photo set comes back; any filtering by kind or subject is left to the caller.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).findPsPhotos(psId);
    }

    /**
     * 描述:监测点（portId）的数采仪
     */
    @Override
    public Observable<Dgi> getDgi(String portId) {
        // Keyed by a port id, unlike the first two methods, which take the company id.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).findDgiByPortId(portId);
    }

    /**
     * 描述:监测点（portId）的监测仪器
     */
    @Override
    public Observable<Device> getDevice(String portId) {
        // Also keyed by port id; the monitors arrive wrapped in Device under
        // _embedded.monitorInfoes.
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class).listPortMonitors(portId);
    }
}
