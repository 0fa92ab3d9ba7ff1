/*
 * Fetches one news item for an activity-scoped screen and hands it to the view. loadNewsDetail()
 * passes the url to the model, runs the request on the io scheduler, delivers on the Android main
 * thread and binds the subscription to the view's lifecycle. Results and errors both go through a
 * DialogErrorHandleSubscriber built on the injected error handler.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.entity.NewsDetailVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The url goes to the model unchanged; no loading state is shown before the request starts.
     */
    public void loadNewsDetail(String url) {
        mModel.fetchNewsDetail(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<NewsDetailVO>(errorHandler) {
                    @Override
                    public void onNext(NewsDetailVO value) {
                        super.onNext(value);
                        // All three checks must pass before the view sees anything; a null result,
                        // a failed one, or a successful one with null data reaches no view method
                        // here.
                        if (value != null && value.isSuccess() && value.getData() != null) {
                            mRootView.showNewsDetail(value);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage() can be null, and that null is passed to the view as is.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
