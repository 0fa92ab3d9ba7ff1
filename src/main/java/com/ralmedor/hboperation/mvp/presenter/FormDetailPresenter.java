/*
 * Runs a worksheet form screen: it loads a device's unresolved fault history and sends the
 * worksheet as a draft or as a final save, reporting each outcome to the view. Every request is
 * subscribed on the io scheduler, observed on the Android main thread and bound to the view's
 * lifecycle, so the callbacks touch the view only on the main thread. The fault query picks gas or
 * water endpoints by inspection type and parses the raw body with Gson. Draft and save share send,
 * where an HTTP error and a body whose success is false both count as failure.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;
import com.ralmedor.operate.model.worksheet.WaterFixVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 运维表单：设备的历史未解决故障，工单的暂存与保存
 */
@ActivityScope
public class FormDetailPresenter extends BasePresenter<FormDetailContract.Model, FormDetailContract.View> {

    /**
     * The base class keeps the model and view; the methods below reach them as mModel and
     * mRootView.
     */
    @Inject
    public FormDetailPresenter(FormDetailContract.Model model, FormDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:查询设备的历史未解决故障（应答为故障明细的数组），并入工单；有则添加历史故障页
     */
    public void getHistoryUnfix(WorksheetVo worksheetVo) {
        // A type starting with "gas_" uses the gas endpoint and gas detail classes; every other
        // type takes the water branch. A null type throws here, before any request is made.
        boolean gas = worksheetVo.getInspectionType().startsWith("gas_");
        Observable<ResponseBody> request = gas ? mModel.fetchGasFixDetail(worksheetVo.getMonitorId())
                : mModel.fetchWaterFixDetail(worksheetVo.getMonitorId());
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        List<?> history;
                        try {
                            // Reads the whole body as text; a read or parse failure is caught
                            // below and shown as a message.
                            String json = responseBody.string();
                            if (gas) {
                                GasFixVo vo = new GasFixVo();
                                List<GasFixDetailVo> list = new Gson().fromJson(json, new TypeToken<List<GasFixDetailVo>>() {
                                }.getType());
                                // Gson yields null for an empty body, so the list is set only when
                                // parsing produced one.
                                if (list != null) {
                                    vo.setHistoryFixDetailVoList(list);
                                }
                                history = vo.getHistoryFixDetailVoList();
                                // The view gets the new vo even when it holds no faults; only a
                                // non-empty list also triggers onHaveHistoryUnfix below.
                                mRootView.notifyFixFragmentDataChanged(vo);
                            } else {
                                WaterFixVo vo = new WaterFixVo();
                                List<WaterFixDetailVo> list = new Gson().fromJson(json, new TypeToken<List<WaterFixDetailVo>>() {
                                }.getType());
                                if (list != null) {
                                    vo.setHistoryFixDetailVoList(list);
                                }
                                history = vo.getHistoryFixDetailVoList();
                                mRootView.notifyWaterFixFragmentDataChanged(vo);
                            }
                        } catch (Exception e) {
                            // The return is needed because history is assigned only when parsing
                            // succeeds.
                            onError(e);
                            return;
                        }
                        if (!history.isEmpty()) {
                            mRootView.onHaveHistoryUnfix();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 描述:暂存工单
     */
    public void cacheWorksheet(WorksheetVo worksheetVo) {
        // Passing false routes the outcome to the cache callbacks, showCacheSuccess or
        // showCacheFail.
        send(mModel.saveWorksheetDraft(worksheetVo), false);
    }

    /**
     * 描述:保存工单；失败时带上提示，工单仍待提交
     */
    public void saveWorksheet(WorksheetVo worksheetVo) {
        // Passing true routes the outcome to onSaveSuccess or onSaveFailed.
        send(mModel.saveWorksheet(worksheetVo), true);
    }

    /**
     * 描述:应答出错（HTTP 错误，或应答说 success 为 false）时提示其中的消息
     */
    private void send(Observable<ResponseBody> request, boolean save) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String json;
                        try {
                            json = responseBody.string();
                        } catch (Exception e) {
                            onError(e);
                            return;
                        }
                        // Example: {"success":false} goes to failed with the text JsonUtil takes
                        // from the body. {"success":true}, a body without a success key, or text
                        // that is not a JSON object counts as success.
                        if (saysFailure(json)) {
                            failed(JsonUtil.getMessage(json));
                        } else if (save) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showCacheSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        failed(HttpExceptionHandleUtils.getErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Both failure paths end here, so an HTTP error and a success-false answer
                    // reach the same view callback.
                    private void failed(String msg) {
                        if (save) {
                            mRootView.onSaveFailed(msg, true);
                        } else {
                            mRootView.showCacheFail(msg);
                        }
                    }
                });
    }

    /**
     * Returns true only when the body is a JSON object with a success key whose value optBoolean
     * reads as false. optBoolean accepts a boolean or the string true or false in any case and
     * gives false for anything else, so {"success":1} counts as failure. A body that does not
     * parse returns false.
     */
    private static boolean saysFailure(String json) {
        try {
            JSONObject answer = new JSONObject(json);
            return answer.has("success") && !answer.optBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }
}
