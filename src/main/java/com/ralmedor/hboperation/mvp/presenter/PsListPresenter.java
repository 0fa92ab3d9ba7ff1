/*
 * Loads the ps list that matches the name, code, address, region and status filters, plus a region
 * id read from shared preferences, into the injected psInfoList. finishGetData is called from
 * onComplete, and from onNext when the list is empty. On failure the list is cleared and the view
 * shows a message, built from the HTTP error body when the HTTP message is empty.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

@FragmentScope
public class PsListPresenter extends BasePresenter<PsListContract.Model, PsListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> psInfoList;

    @Inject
    public PsListPresenter(PsListContract.Model model, PsListContract.View rootView) {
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

    public void loadPsList(String name, String code, String address, String region, String status, boolean isRefresh) {
        // Read from shared preferences under ohbRegionId, defaulting to an empty string, and sent
        // along with the region argument.
        String regionId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "ohbRegionId", "").toString();
        mModel.getPsList(name, code, address, region, status, regionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<PsItemVo>(errorHandler) {
            @Override
            public void onNext(PsItemVo data) {
                super.onNext(data);
                if (data != null && data.get_embedded() != null && data.get_embedded().getPsInfoListVoes() != null) {

                    // A non-empty answer clears the list before adding, so it replaces the
                    // contents whether or not isRefresh is set. An empty answer leaves the list as
                    // it was unless isRefresh is set.
                    if (data.get_embedded().getPsInfoListVoes().size() == 0) {
                        mRootView.finishGetData();
                    } else {
                        psInfoList.clear();
                    }
                    if (isRefresh) {
                        psInfoList.clear();
                    }

                    if (data.get_embedded() != null && data.get_embedded().getPsInfoListVoes() != null) {
                        for (int i = 0; i < data.get_embedded().getPsInfoListVoes().size(); i++) {
                            psInfoList.add(data.get_embedded().getPsInfoListVoes().get(i));
                        }
                    } else {
                        psInfoList.clear();
                    }

                } else {
                    // A null response or a missing list empties psInfoList.
                    psInfoList.clear();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Loading is reported as finished only on completion. The error path reports
                // through showError instead.
                mRootView.finishGetData();
            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.getInstance().dismissDialog();
                // Starts from the throwable's own message. It is replaced only for an HTTP
                // failure.
                String notice = t.getMessage();
                if(t instanceof HttpException) {
                    HttpException exception = (HttpException) t;
                    notice = exception.message();//拿到我们的message，即可以弹框
                    // The error body is parsed only when the HTTP message is empty. Each message
                    // in its errorMessages array is appended in order. For example, messages A
                    // then B give "AB".
                    if (notice != null && notice.equals("")) {
                        try {
                            JSONObject jsonObject = new JSONObject(exception.response().errorBody().string());
                            JSONArray array = jsonObject.getJSONArray("errorMessages");
                            for (int i=0;i<array.length(); i++){

                                JSONObject json = (JSONObject) array.get(i);
                                String fieldName = json.getString("fieldName");
                                String message = json.getString("message");

                                notice = notice+message;

                            }
                        } catch (IOException | JSONException e) {
                            // If the body cannot be read or parsed, notice keeps whatever messages
                            // were appended before the failure.
                            e.printStackTrace();
                        }

                        if (notice != null && notice.equals("")) {
                            // When no message was found, the status code is appended to a fixed
                            // prefix, for example 500 gives that prefix followed by 500.
                            notice = "http错误：" + exception.code();//拿到我们的错误码
                        }
                    }
                }

                // The list is emptied on any failure before the message is shown.
                psInfoList.clear();
                mRootView.showError(notice);
            }
        });
    }

}
