/*
 * Loads the ports of one ps id into the injected portVos list and tells the view when loading has
 * ended. finishGetData is called after a successful fill, for a null or empty response, and on
 * error after setErrorData and a message.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.model.entity.Port;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.port.PortVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PortListPresenter extends BasePresenter<PortListContract.Model, PortListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    PortListAdapter portListAdapter;
    /**
     * Injected list that loadPorts fills with the received ports.
     */
    @Inject
    List<PortVo> portVos;

    @Inject
    public PortListPresenter(PortListContract.Model model, PortListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * With isRefresh true the list is cleared before adding. Otherwise the received ports are
     * appended to what is already there.
     */
    public void loadPorts(String psId, boolean isRefresh) {
        // The request runs on the io scheduler, its callbacks run on the main thread, and it is
        // bound to the view's lifecycle.
        mModel.getPort(psId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<Port>(errorHandler) {
            @Override
            public void onNext(Port data) {
                super.onNext(data);
                if (data != null && data.get_embedded() != null && data.get_embedded().getPorts() != null) {

                    // An empty list finishes loading here, and the loop below adds nothing.
                    if (data.get_embedded().getPorts().size() == 0) {
                        mRootView.finishGetData();
                    }
                    if (isRefresh) {
                        portVos.clear();
                    }

                    if (data.get_embedded() != null) {
                        if (data.get_embedded().getPorts() != null) {
                            for (int i = 0; i < data.get_embedded().getPorts().size(); i++) {
                                portVos.add(data.get_embedded().getPorts().get(i));
                            }
                            mRootView.finishGetData();
                        }
                    }

                } else {
                    // A null response or a missing port list ends loading without changing
                    // portVos.
                    mRootView.finishGetData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.getInstance().dismissDialog();
                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                // portVos is left unchanged on error. The view is marked as in error, then loading
                // is ended.
                mRootView.setErrorData();
                mRootView.finishGetData();
            }
        });

    }

}
