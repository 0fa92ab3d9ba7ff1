/*
 * Shows a finished disposal read-only and opens its attachments. loadAlarmDisposal and
 * loadAbnormalDisposal each fetch one detail record by disposal number and pass its data to the
 * view. downloadAndOpenFile fetches a file and hands the body to AttachUtil to save and open. All
 * three subscribe with a DialogErrorHandleSubscriber built on the injected error handler and
 * deliver on the main thread.
 */
package com.ralmedor.oment.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ResponseBody;

/**
 * 已处置详情：加载超标/异常处置详情，下载并打开附件
 */
@ActivityScope
public class DisposalVerifiedPresenter extends BasePresenter<DisposalVerifiedContract.Model, DisposalVerifiedContract.View> {
    /**
     * Shared by all three requests; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DisposalVerifiedPresenter(DisposalVerifiedContract.Model model, DisposalVerifiedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 超标处置详情
     */
    public void loadAlarmDisposal(String disposalNum) {
        mModel.getAlarmDisposalDetail(disposalNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<AlarmDisposalInfoDetailVO>(mErrorHandler) {
                    @Override
                    public void onNext(AlarmDisposalInfoDetailVO vo) {
                        // A response without data leaves the view as it is, and no message is
                        // shown.
                        if (vo.getData() != null) {
                            mRootView.setAlarmDisposalContent(vo.getData());
                        }
                    }
                });
    }

    /**
     * 异常处置详情
     */
    public void loadAbnormalDisposal(String disposalNum) {
        mModel.getAbnormalDisposalDetail(disposalNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<AbnormalDisposalDetailInfo>(mErrorHandler) {
                    @Override
                    public void onNext(AbnormalDisposalDetailInfo info) {
                        // Follows the same rule as the alarm detail: null data is ignored.
                        if (info.getData() != null) {
                            mRootView.setAbnormalDisposalContent(info.getData());
                        }
                    }
                });
    }

    /**
     * 下载附件并交给能打开它的应用；path 末段是文件名
     */
    public void downloadAndOpenFile(String path, String url) {
        // Unlike the two detail loads, this chain has no lifecycle binding, so the body is handled
        // whenever it arrives.
        mModel.downloadDisposalFile(path, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        // The file name is the text after the last slash, so "docs/report.pdf"
                        // gives "report.pdf". A path with no slash is used whole, because
                        // lastIndexOf returns -1 and substring then starts at 0.
                        AttachUtil.convertToDownloadFileAndOpenWithIntent(mRootView.getActivity(), body, path.substring(path.lastIndexOf('/') + 1));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
