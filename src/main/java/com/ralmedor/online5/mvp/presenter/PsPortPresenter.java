/*
 * Loads the output ports of one device from the model and hands them to the view. loadOutputPorts
 * empties the shared outputPorts list and then requests the data. The request runs on an IO thread
 * and delivers on the main thread, is bound to the view's lifecycle, and calls showLoading when
 * subscribed. The response body is read as JSON. An "error" key sends a message to showDataError.
 * Otherwise the array at _embedded.outputPortVoes is turned into OutputPortVO objects by Gson,
 * added to outputPorts, and that list is passed to showPortOutputList. onDestroy drops the
 * injected references.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.PsPortContract;
import com.ralmedor.online5.mvp.model.entity.OutputPortVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class PsPortPresenter extends BasePresenter<PsPortContract.Model, PsPortContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    /**
     * The view receives this list object itself, not a copy, and the next loadOutputPorts call
     * clears it before refilling it.
     */
    List<OutputPortVO> outputPorts = new ArrayList<>();

    @Inject
    public PsPortPresenter(PsPortContract.Model model, PsPortContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected references after the base teardown so the destroyed presenter no
        // longer points at app-wide objects.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }


    public void loadOutputPorts(String deviceId) {

        // Clearing before the request keeps ports from an earlier device or an earlier load from
        // mixing with the new results.
        if (outputPorts != null)
            outputPorts.clear();

        mModel.downloadPortData(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler, false) {
                    @Override
                    public void onNext(ResponseBody result) {
                        super.onNext(result);
                        try {
                            // The body can be consumed only once, so its text is read here and
                            // everything below works on this string.
                            String json = result.string();
                            JSONObject object = new JSONObject(json);
                            // An "error" key takes precedence over any data; "error_description"
                            // must also be present, or getString throws a JSONException that the
                            // catch below reports with its message.
                            if (object.has("error")) {
                                String error = object.getString("error");
                                String error_description = object.getString("error_description");
                                // 收到错误
                                mRootView.showDataError(error + error_description);
                            } else {
                                // A missing "_embedded" or "outputPortVoes" is not treated as an
                                // error: the view still gets outputPorts, which is empty after the
                                // clear.
                                if (object.has("_embedded")) {
                                    JSONObject embedded = object.getJSONObject("_embedded");
                                    if (embedded.has("outputPortVoes")){
                                        JSONArray headerArray = embedded.getJSONArray("outputPortVoes");
                                        Gson gson = new GsonBuilder().create();
                                        Type type = new TypeToken<List<OutputPortVO>>() {
                                        }.getType();
                                        // The JSONArray is turned back into text for Gson, and the
                                        // TypeToken keeps the List<OutputPortVO> element type,
                                        // which a plain List.class would lose.
                                        List<OutputPortVO> outPuts = gson.fromJson(headerArray.toString(), type);
                                        // The results are appended instead of assigned so the
                                        // shared list instance handed to the view stays the same.
                                        outputPorts.addAll(outPuts);
                                    }
                                }
                                mRootView.showPortOutputList(outputPorts);
                            }
                        } catch (Exception ex) {
                            // Any parse or read failure reaches the view as showDataError with the
                            // exception message.
                            ex.printStackTrace();
                            mRootView.showDataError(ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent subscriber's error handling runs first, then the view shows
                        // the message.
                        super.onError(t);
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }

}
