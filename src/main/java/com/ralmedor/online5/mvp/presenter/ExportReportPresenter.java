/*
 * Feeds an export screen. loadPortList fetches the ports of a company and port type, and
 * exportReport asks the model for a report body and passes it to a download helper. Both requests
 * run on the io scheduler, deliver on the main thread and follow the view's lifecycle. The
 * injected errorHandler goes to each subscriber and is cleared in onDestroy.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * 导出报表：加载测点，按日报/月报/年报导出文件
 */
@ActivityScope
public class ExportReportPresenter extends BasePresenter<ExportReportContract.Model, ExportReportContract.View> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ExportReportPresenter(ExportReportContract.Model model, ExportReportContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * A failed request or a body without _embedded gives the view a null list.
     */
    public void loadPortList(String psId, String portTypeId) {
        mModel.queryPortInfo(psId, portTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PortInfoVo>(errorHandler) {
                    @Override
                    public void onNext(PortInfoVo vo) {
                        super.onNext(vo);
                        List<PortInfoBean> data = null;
                        if (vo != null && vo.get_embedded() != null) {
                            data = vo.get_embedded().getPortinfoes();
                        }
                        mRootView.showPortList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPortList(null);
                    }
                });
    }

    /**
     * reportType is "daily", "month" or "year"; the model has no request for any other value, and
     * then nothing is sent. The file is saved under fileName and handed to an app that opens it.
     */
    public void exportReport(String psId, String startTime, String endTime, String portIds, String portTypeId,
                             String reportType, boolean isExportAllData, String fileName) {
        // The argument before isExportAllData is always null from this presenter; the other values
        // are passed through unchanged.
        Observable<ResponseBody> observable = mModel.exportReport(psId, startTime, endTime, portIds, portTypeId,
                reportType, null, isExportAllData);
        // Returning before subscribing also skips showExportStart, so no export state is shown for
        // such a call.
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs as the chain is subscribed, on the thread that calls exportReport.
                        mRootView.showExportStart();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    // Only success is overridden, so failures stay with
                    // DialogErrorHandleSubscriber and the view gets no call for them.
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        // The activity is read when the body arrives on the main thread; fileName
                        // decides the saved name.
                        AttachUtil.convertToDownloadFileAndOpenWithIntent(mRootView.getActivity(), body, fileName);
                    }
                });
    }
}
