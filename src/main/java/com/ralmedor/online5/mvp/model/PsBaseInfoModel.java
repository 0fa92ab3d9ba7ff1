/*
 * Stores and reads values in shared preferences through the application context, and exposes two
 * remote calls to the data service. Most readers and writers first read the "psId" preference and
 * prepend it to a second key, so the "psLat", "psLon" and "regionCode" values are kept per stored
 * psId. Saving a different psId therefore redirects all those prefixed reads and writes. The
 * numeric getters parse the stored text as a double. The repository manager and loadPsInfoById
 * come from PsInfoIdModel.
 */
package com.ralmedor.online5.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.online5.app.AppLifecyclesImpl;
import com.ralmedor.online5.mvp.contract.PsBaseInfoContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class PsBaseInfoModel extends PsInfoIdModel implements PsBaseInfoContract.Model {
    @Inject
    public PsBaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void saveBaseInfo(String key, String value) {
        // Writes under the key exactly as given, with no psId prefix. Saving "psId" here changes
        // the prefix that every prefixed method below uses.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, key, value);
    }

    @Override
    public void clearPsId(String key) {
        // The key becomes psId+"psLat", the same slot getPsCapacity parses. With "psId" unset the
        // prefix is empty and the key is just "psLat".
        String region = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, region + "psLat", key);
    }

    @Override
    public String getPsName() {
        // Reads the unprefixed "regionCode" entry, while setPsState writes a psId-prefixed key.
        return  SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "regionCode", "").toString();
    }

    @Override
    public String getPsCode() {
        return  SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psInfoId", "").toString();

    }

    @Override
    public double getPsCapacity() {
        String region = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        // Falls back to "0", giving 0.0, when nothing is stored; stored text that is not numeric
        // makes parseDouble throw NumberFormatException. Example: with psId "A1" and "A1psLat"
        // holding "12.5", the result is 12.5.
        return Double.parseDouble(SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, region + "psLat", "0").toString());

    }

    @Override
    public void setPsState(String key) {
        String region = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, region + "regionCode", key);
    }

    @Override
    public String getPsType() {
           // Returns the stored psId itself, or an empty string when none is saved.
           String region = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        return  region;

    }



    @Override
    public Observable<ResponseBody> getPsId() {

        CommonRequestBody requestBody = new CommonRequestBody("");
        // The Observable wrapped by just is replaced in flatMap by a second queryPsId call on the
        // same request body, so subscribers receive that call's responses.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryPsId(requestBody)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(Observable<ResponseBody> responseBodyObservable) throws Exception {

                return mRepositoryManager.obtainRetrofitService(OnlineDataService.class).queryPsId(requestBody);
            }
        });

    }

    @Override
    public double getPsScore() {
        String region = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        // Same scheme as getPsCapacity, but on the psId+"psLon" slot that removePsField writes.
        return Double.parseDouble(SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, region + "psLon", "0").toString());

    }

    @Override
    public Observable<PsinfoVo> loadPsInfo(String psInfoId) {
        // Same service call as the inherited loadPsInfoById.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPsInfo(psInfoId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Bound to the lifecycle ON_PAUSE event, where it only logs.
        Timber.d("Release Resource");
    }


    @Override
    public void updatePsField(String key, String value) {
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, key, value);
    }

    @Override
    public void removePsField(String key) {
        String s = SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "psId", "").toString();
        // Stores the argument as the psLon value under the current psId prefix, which getPsScore
        // later parses as a double.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, s + "psLon", key);
    }
}
