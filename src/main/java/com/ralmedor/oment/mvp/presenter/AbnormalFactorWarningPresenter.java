/*
 * Presenter for the abnormal-factor warning settings, with two operations: loading the current
 * settings list and saving an edited list. Each operation takes an Observable from the model, runs
 * it on the io scheduler, delivers results on the Android main thread, binds it to the view's
 * lifecycle, and passes the outcome to view callbacks. The constructor receives the model and
 * view, and the four annotated fields are assigned afterwards by the injector. onDestroy releases
 * those fields.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.model.entity.AbnormalFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.AbnormalSetVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 异常因子预警
 */
@ActivityScope
public class AbnormalFactorWarningPresenter extends BasePresenter<AbnormalFactorWarningContract.Model, AbnormalFactorWarningContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     * Both request methods pass it to their DialogErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AbnormalFactorWarningPresenter(AbnormalFactorWarningContract.Model model, AbnormalFactorWarningContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, and then the injected references are dropped. Both request
     * methods read errorHandler when they build their subscriber, so they must be called before
     * this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 保存异常因子预警设置
     *
     * @see AbnormalFactorSetVo
     */
    public void saveAbnormalFactorSets(List<AbnormalFactorSetVo> list, boolean showLoad) {
        // subscribeOn moves the model call onto the io scheduler, and observeOn makes the
        // callbacks run on the main thread, where the view may be touched. bindToLifecycle ends
        // the chain with the view's lifecycle. showLoad is passed to the subscriber unchanged.
        mModel.saveFactorSetList(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//让下面的代码在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<AbnormalFactorSetVo>>(errorHandler, showLoad) {
                    @Override
                    public void onNext(ListDataResult<AbnormalFactorSetVo> result) {
                        super.onNext(result);
                        // Success only requires a non-null result with isSuccess true. Unlike the
                        // load path, null data is not checked, so a successful reply with no data
                        // calls onSaveSuccess(null).
                        if (result != null && result.isSuccess()) {
                            mRootView.onSaveSuccess(result.getData());
                        } else {
                            mRootView.showSaveFail(result != null ? result.getMsg() : "保存失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the view gets e.getMessage(), which
                        // can be null for exceptions created without a message.
                        super.onError(e);
                        mRootView.showSaveFail(e.getMessage());
                    }
                });
    }

    /**
     * 获取异常因子预警设置
     */
    public void loadAbnormalSets() {
        // There is no showLoad flag on this path. Instead doOnSubscribe calls showLoading as soon
        // as the chain is subscribed, before any result arrives.
        mModel.getAbnormalSetList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//让下面的代码在主线程执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<AbnormalSetVo>>(errorHandler) {
                    @Override
                    public void onNext(ListDataResult<AbnormalSetVo> result) {
                        super.onNext(result);
                        // Null data counts as failure here. The fixed text "获取数据失败" is used only
                        // when result itself is null; otherwise result.getMsg() is passed,
                        // even if it is null.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            mRootView.showAbnormalFactorSetList(result.getData());
                        } else {
                            mRootView.showDataError(result != null ? result.getMsg() : "获取数据失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showDataError(e.getMessage());
                    }
                });
    }
}
