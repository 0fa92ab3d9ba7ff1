/*
 * Queries warnings for an organisation using filter values and shows them in the view.
 * loadWarningList passes the filters to the model, runs the request on an IO thread, delivers on
 * the main thread and binds the subscription to the view's lifecycle. A successful result with
 * data goes to showWarningData, and every other outcome becomes an error text for showError.
 * onDestroy only delegates to the base class, so the injected fields are not cleared here.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;
import com.ralmedor.oment.mvp.contract.WarningListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WarningListPresenter extends BasePresenter<WarningListContract.Model, WarningListContract.View> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public WarningListPresenter(WarningListContract.Model model, WarningListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadWarningList(String organId, String term, String warningId, String areaPid, String areaCid, String status) {
        // The six filter strings pass through unchanged, followed by the fixed values 1 and 9999.
        // None of them is checked for null or empty here, so what they mean is left to the model.
        mModel.fetchWarnings(organId, term, warningId, areaPid, areaCid, status, 1, 9999).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PageDataResult<WarningInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(PageDataResult<WarningInfoBean> result) {
                        if (result != null) {
                            // A successful result alone is not enough: the data must also be
                            // non-null, otherwise the failure branch runs.
                            if (result.isSuccess() && result.getData() != null) {
                                mRootView.showWarningData(result.getData());
                            } else {
                                // A server message, when present, replaces the fixed default text.
                                // For example, a failed result with a null message shows the
                                // default.
                                String errorInfo = "查询失败";
                                if (result != null && result.getMsg() != null) {
                                    errorInfo = result.getMsg();
                                }
                                mRootView.showError(errorInfo);
                            }
                        } else {
                            // A null result shows the same fixed text as a failure that has no
                            // message.
                            mRootView.showError("查询失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view learns of the failure only through showError. getMessage may be
                        // null here, and nothing follows this call.
                        mRootView.showError(t.getMessage());
                    }
                });
    }
}
