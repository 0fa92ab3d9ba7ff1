/*
 * Drives the disposal-entry page. It loads the disposal detail and a two-level reason dictionary,
 * uploads attachments one at a time, and saves or submits the result. The reason dictionary
 * reaches the view as parallel name and id lists, where index i of a name list matches index i of
 * its id list. Each upload extends the display-name string, the saved-name string and the
 * attachment list held in fields, then passes all three to the view. Storage permission is
 * requested through PermissionX before an image or PDF is picked.
 */
package com.ralmedor.oment.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.RadioButton;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.permissionx.guolindev.PermissionX;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.mvp.model.entity.DisposalDictionaryVO;
import com.ralmedor.online5.mvp.model.entity.SavePsDisposalParamsVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 企业处置：加载详情与原因字典，上传附件，暂存/提交处置结果
 */
@ActivityScope
public class DisposalVerifyPresenter extends BasePresenter<DisposalVerifyContract.Model, DisposalVerifyContract.View> {
    /**
     * Error handler for every network request here; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    @Named("reasonIdList")
    List<String> titles;
    @Inject
    @Named("radioButtonList")
    List<RadioButton> radioButtons;
    /**
     * 已上传附件的显示名与保存名，各以 ; 结尾，提交时去掉最后一个 ;
     */
    @Inject
    @Named("fileNames")
    String text;
    /**
     * Holds the saved names. Each upload appends the trimmed server reply and a ";", so after two
     * uploads its injected starting value is followed by "first;second;".
     */
    @Inject
    @Named("newFileNames")
    String hint;
    /**
     * 已上传附件的显示名列表
     */
    @Inject
    @Named("attachList")
    List<String> tabTitles;

    @Inject
    public DisposalVerifyPresenter(DisposalVerifyContract.Model model, DisposalVerifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 一级原因：字典项按 type 分为真实("1")与非真实("2")两组
     */
    public void loadReasonDictionary(String dictionaryId) {
        mModel.getDisposalDictionary(dictionaryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DisposalDictionaryVO>(rxErrorHandler) {
                    @Override
                    public void onNext(DisposalDictionaryVO vo) {
                        // The names and ids are built in parallel, so position i in realReasons
                        // has its id at position i in realReasonIds.
                        List<String> realReasons = new ArrayList<>();
                        List<String> notRealReasons = new ArrayList<>();
                        List<String> realReasonIds = new ArrayList<>();
                        List<String> notRealReasonIds = new ArrayList<>();
                        // When data is null, setReason is still called, with four empty lists.
                        if (vo.getData() != null) {
                            for (DisposalDictionaryVO.DataBean bean : vo.getData()) {
                                // Only type "2" goes to the not-real group; any other type,
                                // including null, counts as real.
                                if ("2".equals(bean.getType())) {
                                    notRealReasons.add(bean.getName());
                                    notRealReasonIds.add(bean.getId());
                                } else {
                                    realReasons.add(bean.getName());
                                    realReasonIds.add(bean.getId());
                                }
                            }
                        }
                        mRootView.setReason(realReasons, notRealReasons, realReasonIds, notRealReasonIds);
                    }
                });
    }

    /**
     * 二级原因：按所选一级原因的 id 查字典
     */
    public void showReasonDetail(String reasonId) {
        // Uses the same dictionary call as loadReasonDictionary, with the first-level reason id as
        // the dictionary id.
        mModel.getDisposalDictionary(reasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DisposalDictionaryVO>(rxErrorHandler) {
                    @Override
                    public void onNext(DisposalDictionaryVO vo) {
                        List<String> names = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        if (vo.getData() != null) {
                            for (DisposalDictionaryVO.DataBean bean : vo.getData()) {
                                names.add(bean.getName());
                                ids.add(bean.getId());
                            }
                        }
                        // Called even when data is null, in which case the view receives two empty
                        // lists.
                        mRootView.setReasonDetail(names, ids);
                    }
                });
    }

    public void loadAlarmDisposal(String disposalNum) {
        mModel.getAlarmDisposalDetail(disposalNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<AlarmDisposalInfoDetailVO>(rxErrorHandler) {
                    @Override
                    public void onNext(AlarmDisposalInfoDetailVO vo) {
                        // Null data is ignored without any message.
                        if (vo.getData() != null) {
                            mRootView.setAlarmDisposalContent(vo.getData());
                        }
                    }
                });
    }

    public void loadAbnormalDisposal(String disposalNum) {
        mModel.getAbnormalDisposalDetail(disposalNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<AbnormalDisposalDetailInfo>(rxErrorHandler) {
                    @Override
                    public void onNext(AbnormalDisposalDetailInfo info) {
                        if (info.getData() != null) {
                            mRootView.setAbnormalDisposalContent(info.getData());
                        }
                    }
                });
    }

    /**
     * 提交处置结果，成功后关闭页面（返回列表时列表会重新加载）；不成功时提示返回的 msg，页面保留
     */
    public void submitDisposal(SavePsDisposalParamsVO vo) {
        // Success is judged by JsonUtil parsing the body, not by the HTTP status. A non-success
        // reply shows its message and keeps the page open.
        mModel.submitDisposal(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        String json;
                        try {
                            json = body.string();
                        } catch (IOException e) {
                            // A failed body read goes through the subscriber's onError, the same
                            // path as a network failure.
                            onError(e);
                            return;
                        }
                        if (JsonUtil.isSuccess(mRootView.getActivity(), json, false)) {
                            mRootView.showMessage("提交成功");
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(JsonUtil.getMessage(json));
                        }
                    }
                });
    }

    /**
     * 超标处置先暂存（打上已填报的标记），暂存成功后再提交
     */
    public void submitDisposalWithFlag(SavePsDisposalParamsVO vo) {
        // The save must succeed before submitDisposal runs. A failed save shows its message, and
        // nothing is submitted.
        mModel.saveDisposal(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        String json;
                        try {
                            json = body.string();
                        } catch (IOException e) {
                            onError(e);
                            return;
                        }
                        if (JsonUtil.isSuccess(mRootView.getActivity(), json, false)) {
                            // The same vo object is sent to both the save and the submit call.
                            submitDisposal(vo);
                        } else {
                            mRootView.showMessage(JsonUtil.getMessage(json));
                        }
                    }
                });
    }

    /**
     * 上传一个附件；服务端回的文本是保存后的文件名。成功后把附件列表交给页面显示
     */
    public void uploadAttachment(Activity activity, File file, String disposalNum) {
        String fileName = file.getName();
        // The file type is the text after the last dot, so "photo.jpg" gives "jpg". A name without
        // a dot gives the whole name, because lastIndexOf returns -1.
        String fileType = fileName.substring(fileName.lastIndexOf('.') + 1);
        // The file goes as a single form part named "file" with a generic binary content type. Its
        // name and type are also passed to the model as separate arguments.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        mModel.uploadDisposalFile(disposalNum, fileName, fileType, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // hint is updated first. If reading the reply fails, text and
                            // tabTitles are left unchanged, so the three do not drift apart.
                            hint = hint + responseBody.string().trim() + ";";
                        } catch (IOException e) {
                            onError(e);
                            return;
                        }
                        // For example, uploading a.jpg and then b.pdf makes text end with
                        // "a.jpg;b.pdf;" and adds both names, in that order, to tabTitles.
                        text = text + fileName + ";";
                        tabTitles.add(fileName);
                        mRootView.setDownloadInfo(text, hint, tabTitles);
                    }
                });
    }

    /**
     * 选图片前要读存储的权限
     */
    public void requestStoragePermission() {
        // Both read and write storage must be granted. If either is denied, the picker is not
        // opened and the denial message is shown.
        PermissionX.init(mRootView.getActivity())
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mRootView.choosePicture();
                    } else {
                        mRootView.showMessage("您拒绝了如下权限：存储");
                    }
                });
    }

    /**
     * Same permission check as requestStoragePermission, but opens the PDF picker when both
     * permissions are granted.
     */
    public void requestStoragePermissionForPdf() {
        PermissionX.init(mRootView.getActivity())
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mRootView.choosePdf();
                    } else {
                        mRootView.showMessage("您拒绝了如下权限：存储");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler, app manager and application are cleared; the lists and strings stay
        // with the instance.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
