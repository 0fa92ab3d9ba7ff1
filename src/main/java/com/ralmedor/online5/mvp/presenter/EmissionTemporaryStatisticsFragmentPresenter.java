/*
 * Loads one emission total per pollutant for the statistics view through two chained requests.
 * loadStatistics first fetches the pollutant dictionary for a port type and passes its entries to
 * loadEmission. loadEmission queries the totals with the caller's params and pairs each pollutant
 * name with its value. Both requests run on the io scheduler, deliver on the main thread and are
 * bound to the view's lifecycle. Failures reach the view through showDataError, and the injected
 * errorHandler is released in onDestroy.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 排放量统计（新版）：先取测点类型的污染物字典，再按字典取各污染物的排放量
 */
@FragmentScope
public class EmissionTemporaryStatisticsFragmentPresenter extends BasePresenter<EmissionTemporaryStatisticsFragmentContract.Model, EmissionTemporaryStatisticsFragmentContract.View> {
    /**
     * Set by the members injector after construction and read each time a load method builds its
     * subscriber, so a call after onDestroy passes null.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public EmissionTemporaryStatisticsFragmentPresenter(EmissionTemporaryStatisticsFragmentContract.Model model, EmissionTemporaryStatisticsFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference once the presenter is finished with it.
        this.errorHandler = null;
    }

    /**
     * portTypeId selects the dictionary; params is not used by this request and goes unchanged to
     * the second one. showLoading runs when the chain is subscribed, on the thread that calls this
     * method.
     */
    public void loadStatistics(Map<String, Object> params, String portTypeId) {
        mModel.queryDictionaryResult(portTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<PageDictionaryResultVO>(errorHandler) {
                    @Override
                    public void onNext(PageDictionaryResultVO result) {
                        super.onNext(result);
                        // A missing content list becomes empty, so loadEmission still runs and the
                        // view gets empty lists and a null unit rather than no call at all.
                        List<DictionaryResultVO> pollutants = result.getContent() != null ? result.getContent() : new ArrayList<>();
                        // The second request waits for the dictionary because its pollutant keys
                        // are needed to read the emission row.
                        loadEmission(params, pollutants);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // When the dictionary request fails, the second request is never sent.
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }

    /**
     * The first row of data.content holds one "<pollutant code>-cou" value per pollutant. Only
     * dictionary pollutants with a value in that row are shown, in dictionary order; the unit is
     * the unitCou of the first one shown. A status other than 2xx is shown as a data error.
     */
    private void loadEmission(Map<String, Object> params, List<DictionaryResultVO> pollutants) {
        mModel.queryEmissionResponse(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<Response<ResponseBody>>(errorHandler) {
                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        super.onNext(response);
                        // Retrofit delivers a non-2xx status here as a normal Response instead of
                        // an error, so without this check an error page would be parsed as data;
                        // for example, a 500 shows 查询失败(500). A missing body is reported the same
                        // way with its code.
                        if (!response.isSuccessful() || response.body() == null) {
                            mRootView.showDataError("查询失败(" + response.code() + ")");
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            JSONObject data = json.optJSONObject("data");
                            JSONArray content = data != null ? data.optJSONArray("content") : null;
                            // Missing data, missing content or an empty array all give an empty
                            // row, so every key lookup below misses and the view gets empty lists.
                            JSONObject row = content != null && content.length() > 0 ? content.getJSONObject(0) : new JSONObject();
                            List<String> xData = new ArrayList<>();
                            List<String> yData = new ArrayList<>();
                            String unit = null;
                            for (DictionaryResultVO pollutant : pollutants) {
                                // For a pollutant with key "P1" the column read is "P1-cou"; a row
                                // {"P1-cou": 12.5} adds its display value to xData and "12.5" to
                                // yData.
                                String key = pollutant.getKey() + "-cou";
                                // Skips keys that are absent or hold a JSON null, so xData and
                                // yData grow together and stay index-aligned.
                                if (row.has(key) && !row.isNull(key)) {
                                    xData.add(pollutant.getValue());
                                    yData.add(row.getString(key));
                                    // Takes unitCou from the first shown pollutant that has one,
                                    // skipping shown pollutants whose otherData lacks it; later
                                    // values are ignored even if they differ, and the unit stays
                                    // null when none has it.
                                    if (unit == null && pollutant.getOtherData() != null && pollutant.getOtherData().get("unitCou") != null) {
                                        unit = pollutant.getOtherData().get("unitCou").toString();
                                    }
                                }
                            }
                            mRootView.showStatistics(xData, yData, unit);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showDataError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showDataError(t.getMessage());
                    }
                });
    }
}
