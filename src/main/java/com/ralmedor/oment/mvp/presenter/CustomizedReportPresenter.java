/*
 * Drives the customized report screen. loadReportList fetches the station's report rows as raw
 * JSON, keeps them in reportList and shows them. exportReport downloads the same station's report
 * as a spreadsheet and opens it. Both requests run on the io scheduler, deliver on the main
 * thread, are bound to the view's lifecycle, and report failures through the injected error
 * handler as well as to the view.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.CustomizedReportContract;
import com.ralmedor.oment.mvp.model.entity.CustomizedReportZHBCVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ================================================
 * 定制报表
 * <p>
 * ================================================
 */
@ActivityScope
public class CustomizedReportPresenter extends BasePresenter<CustomizedReportContract.Model, CustomizedReportContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Used by loadReportList to turn the data array into report objects.
     */
    @Inject
    Gson gson;

    /**
     * Holds the last list given to the view. It is reset to an empty list at the start of each
     * load and replaced only when a data array parses, so after a failure or a missing data key it
     * stays empty.
     */
    List<CustomizedReportZHBCVO> reportList = new ArrayList<>();

    @Inject
    public CustomizedReportPresenter(CustomizedReportContract.Model model, CustomizedReportContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Downloads the station's report and opens it through AttachUtil under the fixed file name
     * 定制报表.xls. finishExport runs before the file is handed over on success, and after the failure
     * message on error, so the view leaves its export state on both paths.
     */
    public void exportReport(String psId) {
        mModel.downloadReport(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        mRootView.finishExport();
                        AttachUtil.convertToDownloadFileAndOpenWithIntent(mRootView.getActivity(), responseBody, "定制报表.xls");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("下载失败");
                        mRootView.finishExport();
                    }
                });
    }

    /**
     * Shows loading, clears the kept list, then reads the response body as text and parses it by
     * hand: only the top-level data array is converted, and any other keys in the object are
     * ignored.
     */
    public void loadReportList(String psId) {
        mRootView.showLoading();
        reportList = new ArrayList<>();
        mModel.exportReport(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // A response without a data key counts as empty, while a data key
                            // holding an empty array still goes to setListInfo with an empty list.
                            // Unreadable bodies, malformed JSON and a data value that is not an
                            // array all land in the catch and show a query-failure message.
                            if (jsonObject.has("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                List<CustomizedReportZHBCVO> list = new ArrayList<>();
                                // The array is turned back into text so that Gson can read it with
                                // a TypeToken carrying the element type
                                // List<CustomizedReportZHBCVO>.
                                list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<CustomizedReportZHBCVO>>(){}.getType()));
                                reportList = list;
                                mRootView.setListInfo(list);
                            } else {
                                mRootView.showListDataEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showListDataError("查询失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure shows the error's own message, unlike a parse
                        // failure, which shows a fixed text.
                        mRootView.showListDataError(e.getMessage());
                    }
                });
    }
}
