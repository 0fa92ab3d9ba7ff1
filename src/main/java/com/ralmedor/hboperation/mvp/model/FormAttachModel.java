/*
 * Backs the photo-attachment screens. It uploads multipart files either to a URL the caller
 * supplies or as a photo tied to a company, a subject and a kind. It lists photos, either all of a
 * company's or those of one subject and type, and deletes them by id. It also reads the Port,
 * Device and Dgi lists that photos are attached to. Each working method makes one OHBDataService
 * call through service(). Three contract methods return an empty stream instead.
 */
package com.ralmedor.hboperation.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.Port;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsPhotoSaveVO;
import com.ralmedor.operate.model.attachment.AttachmentVo;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

@FragmentScope
public class FormAttachModel extends BaseModel implements FormAttachContract.Model {

    @Inject
    public FormAttachModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Resolved from the repository manager on each call, so the model keeps no service field.
     */
    private OHBDataService service() {
        return mRepositoryManager.obtainRetrofitService(OHBDataService.class);
    }

    /**
     * 描述:无调用方，服务中也没有对应接口
     */
    @Override
    public Observable<ResponseBody> uploadAttachment(AttachmentVo vo) {
        // Completes immediately without emitting, so no result ever reaches onNext.
        return Observable.empty();
    }

    @Override
    public Observable<ResponseBody> uploadFile(String url, MultipartBody file) {
        // url is forwarded unchanged, so the caller chooses the endpoint and builds the multipart
        // body.
        return service().uploadFile(url, file);
    }

    /**
     * 描述:无调用方，服务中也没有对应接口
     */
    @Override
    public Observable<ResponseBody> uploadPsPhoto(PsPhotoSaveVO vo) {
        return Observable.empty();
    }

    /**
     * 描述:上传企业（psId）某主体（bodyId：企业、监测点、设备）的一张某类（kind）照片
     */
    @Override
    public Observable<ResponseBody> uploadPhotoFile(String psId, String bodyId, String kind, MultipartBody file) {
        // The service takes kind before bodyId, so the two are swapped here. If either signature
        // changes, the order must change with it, or kinds and subject ids get mixed up on the
        // server.
        return service().uploadPsAttachment(psId, kind, bodyId, file);
    }

    @Override
    public Observable<FindPsPhotoVO> getPsPhotoList(String psId) {
        // Returns every photo of the company; no kind or subject filter is applied at this layer.
        return service().findPsPhotos(psId);
    }

    @Override
    public Observable<Dgi> getDgi(String portId) {
        return service().findDgiByPortId(portId);
    }

    @Override
    public Observable<Device> getDevice(String portId) {
        // Keyed by port id despite the Device return type; the service lists the monitors of that
        // port.
        return service().listPortMonitors(portId);
    }

    @Override
    public Observable<Port> getPort(String psId) {
        // Keyed by the company id and returns its ports under _embedded.ports.
        return service().listPorts(psId);
    }

    /**
     * 描述:某主体（bodyId）某类（photoType）的照片
     */
    @Override
    public Observable<FindPsPhotoVO> queryPsPhotos(String bodyId, String psId, String photoType) {
        // The service's order is bodyId, photoType, psId, unlike this method's bodyId, psId,
        // photoType, so the arguments are reordered.
        return service().findPsPhotoByType(bodyId, photoType, psId);
    }

    /**
     * 描述:无调用方，服务中也没有对应接口
     */
    @Override
    public Observable<ResponseBody> uploadPsAttach(PsAttachVO vo) {
        return Observable.empty();
    }

    @Override
    public Observable<ResponseBody> deletePsPhoto(String id) {
        // Deletes one photo record by its id and hands back the raw response.
        return service().deletePsPhoto(id);
    }
}
