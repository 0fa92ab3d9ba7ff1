/*
 * Defines the View and Model sides for attaching photos and files to a form. The Model uploads
 * attachments, files and Ps photos, queries and deletes existing photos, and looks up Dgi, device
 * and port records by code. The View draws photo groups into a FlowLayout, shows a single
 * attachment and refreshes its data. Photos are keyed by a port code, a device code and a photo
 * type together, which is why those three values travel side by side through both sides.
 */
package com.ralmedor.hboperation.mvp.contract;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.Port;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsPhotoSaveVO;
import com.ralmedor.operate.model.attachment.AttachmentVo;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface FormAttachContract {
    interface View extends IView {
        void refreshData();

        Fragment getFragment();

        void showAttachment(AttachmentVo vo);

        void showPhotoLayout(String portCode,String deviceCode,FlowLayout layout,String photoType);

        /**
         * Receives the FlowLayout to fill together with the same keys used for the query, so the
         * list lands in the matching group.
         */
        void showPhotoList(String portCode,String deviceCode,String type,FlowLayout layout,List<PsAttachVO> list);

        void showAttach(PsAttachVO vo,String code);
    }

    interface Model extends IModel {

        Observable<ResponseBody> uploadAttachment(AttachmentVo vo);

        /**
         * The upload target url is passed in by the caller, with the file as a multipart body.
         */
        Observable<ResponseBody> uploadFile(String url, MultipartBody file);

        Observable<ResponseBody> uploadPsPhoto(PsPhotoSaveVO vo);

        /**
         * Takes the same three keys as queryPsPhotos, plus the file as a multipart body.
         */
        Observable<ResponseBody> uploadPhotoFile(String code,String deviceCode,String type,MultipartBody file);

        Observable<FindPsPhotoVO> getPsPhotoList(String code);

        Observable<Dgi> getDgi(String code);

        Observable<Device> getDevice(String code);

        Observable<Port> getPort(String code);

        Observable<FindPsPhotoVO> queryPsPhotos(String code,String deviceCode,String photoType);

        Observable<ResponseBody> uploadPsAttach(PsAttachVO vo);

        Observable<ResponseBody> deletePsPhoto(String id);

    }
}
