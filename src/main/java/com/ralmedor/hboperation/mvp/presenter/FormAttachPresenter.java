/*
 * Loads, uploads and deletes photos for a form and reports each result to the view. loadPhotos
 * also hides the caller's progress bar, shows its arrow and passes its FlowLayout back to the
 * view. loadPsPhotoInfo marks which PsInfo rows have a photo of their type. uploadPhoto and
 * deletePhoto report the photo through showAttach, with "1" for added and "0" for removed. Each
 * request runs on the io scheduler, delivers on the main thread, is bound to the view's lifecycle
 * and uses a DialogErrorHandleSubscriber built from the field-injected errorHandler.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 照片的加载、上传、删除。结果交给页面时带回发起请求的 FlowLayout，上传/删除的结果以 showAttach(vo, "1"/"0") 交回
 */
@FragmentScope
public class FormAttachPresenter extends BasePresenter<FormAttachContract.Model, FormAttachContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public FormAttachPresenter(FormAttachContract.Model model, FormAttachContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:某主体（bodyId）某类照片：没有照片时页面只放“＋”，有照片时交给页面逐张显示；结束后收起进度条、显示箭头
     */
    public void loadPhotos(String bodyId, String photoType, String psId, String title, FlowLayout flowLayout, ImageView ivArrow, ProgressBar progressBar) {
        // The model takes bodyId, psId, photoType, which is a different order from this method's
        // parameters.
        mModel.queryPsPhotos(bodyId, psId, photoType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<FindPsPhotoVO>(errorHandler) {
            @Override
            public void onNext(FindPsPhotoVO data) {
                // A missing embedded part or photo list counts as no photos, so the view shows
                // only the add slot.
                List<PsAttachVO> list = data.get_embedded() == null || data.get_embedded().getPsinfoPhotoVoes() == null
                        ? new ArrayList<>() : data.get_embedded().getPsinfoPhotoVoes();
                // The progress bar and arrow are set the same way on success and on error.
                progressBar.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);
                if (list.isEmpty()) {
                    mRootView.showPhotoLayout(bodyId, psId, flowLayout, photoType);
                } else {
                    mRootView.showPhotoList(bodyId, psId, photoType, flowLayout, list);
                }
            }

            @Override
            public void onError(Throwable t) {
                progressBar.setVisibility(View.GONE);
                ivArrow.setVisibility(View.VISIBLE);
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * 描述:企业（psId）照片清单各行是否已有照片：有该类照片即有（监测点照片行含 ps_photo_type3）
     */
    public void loadPsPhotoInfo(String psId, List<PsInfo> psInfoList) {
        mModel.getPsPhotoList(psId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<FindPsPhotoVO>(errorHandler) {
            @Override
            public void onNext(FindPsPhotoVO data) {
                // ps_photo_type3 is recorded as ps_photo_type2. Kinds [type1, type3] become
                // [type1, type2], so a row of type ps_photo_type2 counts as having data even when
                // only type3 photos exist.
                List<String> kinds = new ArrayList<>();
                if (data.get_embedded() != null && data.get_embedded().getPsinfoPhotoVoes() != null) {
                    for (PsAttachVO vo : data.get_embedded().getPsinfoPhotoVoes()) {
                        kinds.add("ps_photo_type3".equals(vo.getKind()) ? "ps_photo_type2" : vo.getKind());
                    }
                }
                // Every row is set again, so a row whose type has no photo is set to false even if
                // it was true before.
                for (PsInfo info : psInfoList) {
                    info.setHaveData(kinds.contains(info.getPhotoType()));
                }
                mRootView.refreshData();
            }

            @Override
            public void onError(Throwable t) {
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                // On error the rows keep their earlier flags, but the view is still told to
                // refresh.
                mRootView.refreshData();
            }
        });
    }

    /**
     * 描述:上传企业（psId）主体（bodyId）的一张某类照片；服务端回的照片交给页面显示
     */
    public void uploadPhoto(String psId, String photoType, String bodyId, File file) {
        // The part is always labelled image/jpeg and uses the file's own name, whatever the file's
        // real format.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        // The model takes psId, bodyId, photoType, which is a different order from this method's
        // parameters.
        mModel.uploadPhotoFile(psId, bodyId, photoType, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                PsAttachVO vo;
                // A body that cannot be read or parsed is not treated as an error; the code falls
                // back to an empty PsAttachVO.
                try {
                    vo = new Gson().fromJson(responseBody.string(), PsAttachVO.class);
                } catch (Exception e) {
                    vo = null;
                }
                if (vo == null) {
                    vo = new PsAttachVO();
                }
                // When the response has no bodyId, the caller's bodyId, photo type and file name
                // are filled in, so the view gets a photo linked to the requested body and type. A
                // parsed response that does have a bodyId is passed on unchanged.
                if (vo.getBodyId() == null) {
                    vo.setBodyId(bodyId);
                    vo.setKind(photoType);
                    vo.setPhotoName(file.getName());
                }
                mRootView.showMessage("上传成功");
                mRootView.showAttach(vo, "1");
            }

            @Override
            public void onError(Throwable t) {
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
            }
        });
    }

    /**
     * 描述:删除一张照片，成功后页面移除它
     */
    public void deletePhoto(PsAttachVO vo) {
        // Only the photo's id is sent; the same vo object is then given to the view to remove.
        mModel.deletePsPhoto(vo.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                mRootView.showMessage("删除成功");
                // The response body is not read; any value reaching onNext counts as a successful
                // delete.
                mRootView.showAttach(vo, "0");
            }

            @Override
            public void onError(Throwable t) {
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
            }
        });
    }
}
