/*
 * Loads the port entries for one psId and shows them together with a merged string map gathered
 * from further requests. loadPortConfigs fetches the list off the main thread. If the list is
 * non-empty, loadConfigMappings collects the distinct psIds found in the entries, fetches one map
 * per psId in turn, and merges the maps before calling showConfigList once. Both requests are
 * bound to the view's lifecycle. If the list request fails, an error is shown; if any map request
 * fails, the list is still shown, with an empty map.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrderPortConfigPresenter extends BasePresenter<OrderPortConfigContract.Model, OrderPortConfigContract.View> {

    @Inject
    public OrderPortConfigPresenter(OrderPortConfigContract.Model model, OrderPortConfigContract.View rootView) {
        super(model, rootView);
    }

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadPortConfigs(String psId) {
        // A null or empty id shows the empty state with no request and no loading indicator.
        if (TextUtils.isEmpty(psId)) {
            mRootView.showEmptyData();
            return;
        }
        mModel.fetchPortInfoList(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<InvoiceOrderOpenInfoPortInfoVo>>(errorHandler) {
                    @Override
                    public void onNext(ListDataResult<InvoiceOrderOpenInfoPortInfoVo> result) {
                        super.onNext(result);
                        // A null result and a null or empty list both end in showEmptyData, so
                        // loadConfigMappings only ever receives a non-empty list.
                        List<InvoiceOrderOpenInfoPortInfoVo> configs = result == null ? null : result.getData();
                        if (configs == null || configs.isEmpty()) {
                            mRootView.showEmptyData();
                        } else {
                            loadConfigMappings(configs);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view receives a fixed message followed by the throwable's message.
                        // That part reads "null" when the throwable carries no message.
                        mRootView.showError("获取配置信息失败: " + t.getMessage());
                    }
                });
    }

    // Fetches the config map of every distinct psId in order and merges them into one map.
    private void loadConfigMappings(final List<InvoiceOrderOpenInfoPortInfoVo> configs) {
        // A LinkedHashSet drops repeated psIds while keeping first-seen order, so entries [A, B,
        // A] lead to two requests, A then B. Entries that are null or have an empty psId are
        // skipped.
        Set<String> psIds = new LinkedHashSet<>();
        for (InvoiceOrderOpenInfoPortInfoVo config : configs) {
            if (config != null && !TextUtils.isEmpty(config.getPsId())) {
                psIds.add(config.getPsId());
            }
        }
        // Reached when no entry has a usable psId. The list is still shown, with no mapping.
        if (psIds.isEmpty()) {
            mRootView.showConfigList(configs, Collections.<String, String>emptyMap());
            return;
        }
        Observable.fromIterable(psIds)
                .concatMap(new Function<String, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> apply(String psId) {
                        return mModel.fetchPortConfigMap(psId);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .collect(
                        new Callable<Map<String, String>>() {
                            @Override
                            public Map<String, String> call() {
                                return new HashMap<>();
                            }
                        },
                        new BiConsumer<Map<String, String>, Map<String, String>>() {
                            @Override
                            public void accept(Map<String, String> holder, Map<String, String> value) {
                                // A later map overwrites an earlier one: A's {x=1} then B's {x=2,
                                // y=3} give {x=2, y=3}.
                                holder.putAll(value);
                            }
                        })
                .toObservable()
                .subscribe(new Consumer<Map<String, String>>() {
                            @Override
                            public void accept(Map<String, String> map) {
                                mRootView.showConfigList(configs, map);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Any map failure falls back to the list with an empty map, and no
                                // error message is shown for this step.
                                mRootView.showConfigList(configs, Collections.<String, String>emptyMap());
                            }
                        });
    }
}
