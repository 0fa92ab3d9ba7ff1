/*
 * Drives a map screen: it resolves a coordinate pair and a region for the current station through
 * the model, loads status markers for a region or a name, and hands the results to the view.
 * Coordinates live in the model and are read through getPsCapacity and getPsScore; they are also
 * copied into the latitude and longitude fields when a station lookup returns them.
 * showCurrentLocation and refreshRegion both fall back to the station lookup in loadPsInfo, whose
 * flags decide whether it then reloads the region's markers or recentres the map. Both requests
 * run on the IO scheduler, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.AMapOnlineContract;
import com.ralmedor.online5.mvp.model.entity.PsMapBean;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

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
 * 地图实时数据
 */
@ActivityScope
public class AmapOnlinePresenter extends BasePresenter<AMapOnlineContract.Model, AMapOnlineContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    /**
     * Last coordinates parsed from a station lookup; both stay 0.0 until loadPsInfo receives a
     * pair or a setter is called.
     */
    private double latitude;
    private double longitude;

    @Inject
    public AmapOnlinePresenter(AMapOnlineContract.Model model, AMapOnlineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Centres the map on the model's stored pair, with getPsCapacity read as latitude and
     * getPsScore as longitude. An exact zero in either counts as no location, so the station is
     * fetched with isMove set and loadPsInfo recentres the map once coordinates arrive. For
     * example, (0.0, 120.1) triggers the fetch, while (30.2, 120.1) is shown at once.
     */
    @Deprecated
    public void showCurrentLocation() {
        double latitude = mModel.getPsCapacity();
        double longitude = mModel.getPsScore();
        if (latitude == 0 || longitude == 0) {
            loadPsInfo(false, true, false);
        } else {
            mRootView.showLocation(latitude, longitude);
            mRootView.showLocationWithTitle(latitude, longitude, "");
        }
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Looks up the station for the model's getPsType value and applies the result in up to three
     * steps. With isChange set, status markers are reloaded for the returned region id, and isLine
     * is passed through. The returned coordinates are stored whenever both are present. With
     * isMove set, the map is then recentred from the model's pair. Errors are only logged, so the
     * view gets no message from this path.
     */
    @Deprecated
    private void loadPsInfo(boolean isChange, boolean isMove, boolean isLine) {
        mModel.loadPsInfoById(mModel.getPsType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PsinfoVo>(errorHandler, false) {
                    @Override
                    public void onNext(PsinfoVo psinfoVo) {

                        if (psinfoVo != null) {
                            // The region id is recorded in the model only when the type value used
                            // for the lookup is non-null and non-empty.
                            if (mModel.getPsType() != null && !mModel.getPsType().equals("")) {
                                mModel.setPsState(psinfoVo.getRegionId());
                            }
                            //更新区域的状态
                            if (isChange) {
                                String regionId = psinfoVo.getRegionId();
                                if (mModel.getPsType() != null && !mModel.getPsType().equals("")) {
                                    loadPsStatusList(regionId, isLine);
                                }
                                loadPsStatusList(regionId, isLine);
                            }


                            String latitude = psinfoVo.getLatitude();
                            String longitude = psinfoVo.getLongitude();

                            // Both strings must be present, and Double.parseDouble throws on text
                            // that is not a number, such as "N/A".
                            if (latitude != null && longitude != null) {
                                setLatitude(Double.parseDouble(latitude));
                                setLongitude(Double.parseDouble(longitude));

                                // The raw strings, not the parsed doubles, are handed to the model
                                // through clearPsId and removePsField.
                                mModel.clearPsId(latitude);
                                mModel.removePsField(longitude);

                                //自己进行地图刷新
                                if (isMove) {
                                    // The map moves to the model's getPsCapacity/getPsScore pair,
                                    // not to the fields set just above.
                                    mRootView.showLocation(mModel.getPsCapacity(), mModel.getPsScore());
                                    mRootView.showLocationWithTitle(mModel.getPsCapacity(), mModel.getPsScore(), "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ArmsUtils.e(appManager.e(), t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Refreshes the markers. With a non-empty name, they are requested by that name; otherwise
     * loadPsInfo first resolves the region with isChange set and reloads through it. getPsName
     * must not return null, since equals is called on its result directly.
     */
    @Deprecated
    public void refreshRegion(boolean isLine) {
        String psName = mModel.getPsName();
        // The name-based request, or the region lookup when there is no name.
        if (psName.equals("")) {
            loadPsInfo(true, false, isLine);
        } else {
            loadPsStatusList(psName, isLine);
        }
    }

    /**
     * Fetches raw map data and interprets the JSON body by hand, with three outcomes. An error
     * object shows error and error_description joined with no separator, so "invalid_token" and
     * "expired" show as "invalid_tokenexpired". An _embedded object holding psInfoStatusVoes
     * becomes a List<PsMapBean> for showPsMapList. Anything else shows the empty state.
     */
    public void loadPsStatusList(String regionId, boolean isLine) {
        mModel.fetchMapData(regionId, isLine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody res) {
                        super.onNext(res);
                        try {
                            // res.string() consumes the body, so it can be read only once here.
                            JSONObject resultObj = new JSONObject(res.string());
                            if (resultObj.has("error")) {
                                String error = resultObj.getString("error");
                                String errorMsg = resultObj.getString("error_description");
                                mRootView.showErrorMsg(error + errorMsg);
                            } else if (resultObj.has("_embedded")) {

                                JSONObject embeddedObj = resultObj.getJSONObject("_embedded");
                                //判断返回的数据
                                if (embeddedObj.has("psInfoStatusVoes")) {
                                    JSONArray dataList = embeddedObj.getJSONArray("psInfoStatusVoes");
                                    //数据结构的转换
                                    Gson gson = new GsonBuilder().create();
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // PsMapBean objects rather than generic maps.
                                    Type type = new TypeToken<List<PsMapBean>>() {
                                    }.getType();
                                    List<PsMapBean> list = gson.fromJson(dataList.toString(), type);
                                    mRootView.showPsMapList(list);
                                } else {
                                    mRootView.showEmptyData();
                                }
                            } else {
                                mRootView.showEmptyData();
                            }
                        } catch (Exception ex) {
                            // Malformed JSON, a missing error_description or a Gson mapping
                            // failure all end here and surface as an error message.
                            ex.printStackTrace();
                            mRootView.showErrorMsg(ex.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showErrorMsg(t.getMessage());
                    }

                });
    }

}
