/*
 * Fetches two kinds of data for a fragment view: a list of DictionaryBean port types and a raw
 * totals JSON object. Both requests run on an IO thread, deliver on the main thread, are bound to
 * the view's lifecycle and call showLoading when subscribed. Port types go straight to
 * showPortTypeList. The totals body is parsed into a JSONObject and passed with the caller's type
 * tag to showTotalAmount, so the view can tell which request answered. Stream errors and parse
 * failures in both paths go to showDataError.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@FragmentScope
public class TotalAmountOldStylePresenter extends BasePresenter<TotalAmountOldStyleContract.Model, TotalAmountOldStyleContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    Gson gson;

    @Inject
    public TotalAmountOldStylePresenter(TotalAmountOldStyleContract.Model model, TotalAmountOldStyleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown so the destroyed presenter no
        // longer holds app-wide objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * map and productId go to the model unchanged; no parsing happens here because the model
     * already emits typed DictionaryBean objects.
     */
    public void loadPortTypeList(Map<String,String> map,String productId){
        mModel.loadPortTypeList(map,productId)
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
                        // The list is passed on as received, without filtering or copying.
                        mRootView.showPortTypeList(dictionaryBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }
    /**
     * type is final so the anonymous subscriber can capture it; it is echoed back to
     * showTotalAmount, so calls made with different type values can be told apart in the view.
     */
    public void loadTotalAmount(Map<String, Object> map, final int type) {
        mModel.loadTotalAmountData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        try {
                            // The body can be read only once; the text must be a JSON object,
                            // because an array or malformed text throws here and ends in
                            // showDataError.
                            String json = body.string();
                            JSONObject object =new JSONObject(json);
                            // The whole object goes to the view without an "error" key check, so
                            // the view must read whatever fields the server returned.
                            mRootView.showTotalAmount(type,object);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mRootView.showDataError(ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The parent subscriber handles the error first, then the view shows the
                        // message.
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }
}
