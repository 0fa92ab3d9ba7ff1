/*
 * Loads the station buildings for a work sheet through the model, parses the JSON response body on
 * the main thread and passes the result to the view. The request runs on the IO scheduler and is
 * bound to the view's lifecycle. Failures go both to a dialog-showing subscriber and to the view's
 * station error method. Parsed stations are copied into the injected list before the view is told,
 * and onDestroy releases the injected helpers.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.operate.model.station.StationBuildingListVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>描述：（大气站房详情列表的主presenter）</p>
 *
 */
@FragmentScope
public class StationListPresenter extends BasePresenter<StationListContract.Model, StationListContract.View> {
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
    /**
     * Refilled in place on each successful load, so any object holding this same list instance
     * sees the latest stations without needing a new reference.
     */
    @Inject
    List<StationBuildingListVo> stationList;

    @Inject
    public StationListPresenter(StationListContract.Model model, StationListContract.View rootView) {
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
     * <p>说明：（加载大气站房）</p>
     */
    public void loadStations(String workSheetId) {
        // Subscribing on IO and observing on the main thread lets onNext touch the view directly;
        // the lifecycle binding drops the result if the view goes away first.
        mModel.fetchStationBuilding(workSheetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        super.onNext(response);
                        try {
                            // An OkHttp body can be read only once, so the whole text is taken
                            // here and every branch below works from this single parsed object.
                            JSONObject responseJson = new JSONObject(response.string());
                            // An error payload takes precedence over any data; both fields are
                            // joined with no separator, and a missing error_description makes
                            // getString throw into the catch below.
                            if (responseJson.has("error")) {
                                String error = responseJson.getString("error");
                                String errorDescription = responseJson.getString("error_description");
                                mRootView.showStationError(error + errorDescription);
                            } else if (responseJson.has("_embedded")) {
                                JSONObject embeddeds = responseJson.getJSONObject("_embedded");
                                if (embeddeds.has("stationBuildingListVoes")) {
                                    JSONArray stationBuildings = embeddeds.getJSONArray("stationBuildingListVoes");
                                    Type stationBuildingType = new TypeToken<List<StationBuildingListVo>>() {
                                    }.getType();
                                    List<StationBuildingListVo> stations = gson.fromJson(stationBuildings.toString(), stationBuildingType);
                                    // Clearing before adding replaces rather than appends, so
                                    // repeated loads never duplicate stations.
                                    stationList.clear();
                                    stationList.addAll(stations);
                                    mRootView.showStationBuildings(stations);
                                } else {
                                    // An _embedded object without the station array counts as an
                                    // empty result, not as an error.
                                    mRootView.showEmpty();
                                }
                            } else {
                                mRootView.showStationError("未查询到站房信息");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showStationError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handler runs, the view also gets the message so it can
                        // leave its loading state.
                        super.onError(t);
                        mRootView.showStationError(t.getMessage());
                    }
                });
    }
}
