/*
 * Loads dictionary entries for a fragment-scoped screen and keeps them in a list supplied by
 * injection under the name dictionaryBeanList. loadDictionaries() runs the model request on the io
 * scheduler and delivers on the Android main thread. It binds the subscription to the view's
 * lifecycle and shows loading as soon as it subscribes. A result refills the injected list in
 * place and tells the view to clear its list. A failure passes the throwable's message to the
 * view.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MonitorInfoPresenter extends BasePresenter<MonitorInfoContract.Model, MonitorInfoContract.View> {
    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    /**
     * The list object is refilled in place and never reassigned by the load, so every holder of
     * this same object sees the new entries.
     */
    @Inject
    @Named("dictionaryBeanList")
    List<DictionaryBean> dictionaryList;

    @Inject
    public MonitorInfoPresenter(MonitorInfoContract.Model model, MonitorInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the references are dropped; after this, loadDictionaries() must not
     * be called, since its callbacks read errorHandler and dictionaryList.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.dictionaryList = null;
    }

    /**
     * All three arguments go unchanged to the model; this presenter does not read them itself.
     */
    public void loadDictionaries(Map<String, String> options, String type, boolean hasAll) {
        mModel.loadDictionaries(options, type, hasAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<List<DictionaryBean>>(errorHandler) {
                    @Override
                    public void onNext(List<DictionaryBean> dictionaryBeans) {
                        super.onNext(dictionaryBeans);
                        // clear() before addAll() leaves the list holding exactly the latest
                        // response, for example 3 old entries and 5 new ones give 5, and an empty
                        // response leaves it empty.
                        dictionaryList.clear();
                        dictionaryList.addAll(dictionaryBeans);
                        mRootView.clearList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first; the view then gets
                        // getMessage(), which is null for a throwable created without a message.
                        super.onError(t);
                        mRootView.showErrorData(t.getMessage());
                    }
                });
    }
}
