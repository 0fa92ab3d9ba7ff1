/*
 * Fetches the region tree for one fixed root code through the app's Retrofit service and reports
 * the outcome through OnGetRegionsComplete. The request runs on the IO scheduler, its result is
 * delivered on the main thread, and the subscription is bound to the given view's lifecycle. The
 * body is parsed as JSON: a top-level "error" field leads to onRegionsFailed, otherwise the nodes
 * under _embedded.treeNodeVoes are mapped to TreeNodeBean with Gson and passed to onRegionsLoaded.
 * JSON, read and request errors are also reported as failures, and a null callback is checked
 * before every call.
 */
package com.ralmedor.module_opeationinfo.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.module_opeationinfo.mvp.model.api.service.OIDataService;
import com.ralmedor.module_opeationinfo.mvp.model.entity.TreeNodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域树工具类
 */
public class RegionTreeUtils {

    /**
     * 查询区域的完成接口
     *
     */
    public interface OnGetRegionsComplete {
        /**
         * Receives the parsed nodes, which may be an empty list when the response has no _embedded
         * or treeNodeVoes entry.
         */
        void onRegionsLoaded(List<TreeNodeBean> regions);

        /**
         * Receives either the server's error and description joined together or the message of the
         * exception that stopped the load.
         */
        void onRegionsFailed(String msg);
    }

    /**
     * 查询区域信息
     *
     * @param callback 查询完成回调，可为空
     */
    public static void loadRegions(OnGetRegionsComplete callback, IView view, RxErrorHandler errorHandler) {
        OIDataService dataService = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.application)
                .repositoryManager().obtainRetrofitService(OIDataService.class);
        // The root code is fixed, so every call requests the same tree.
        dataService.getRegionTree("130000000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            // string() reads the whole body at once and can throw IOException,
                            // which the catch below turns into a failure.
                            JSONObject json = new JSONObject(responseBody.string());
                            if (json.has("error")) {
                                String error = json.getString("error");
                                // getString throws JSONException when error_description is absent,
                                // so such a response is reported through the catch block with the
                                // exception's message instead.
                                String errorDesc = json.getString("error_description");
                                if (callback != null) {
                                    // The two strings are joined with no separator between them.
                                    callback.onRegionsFailed(error + errorDesc);
                                }
                            } else {
                                // If _embedded or treeNodeVoes is missing this list stays empty
                                // and is still reported as a successful load.
                                List<TreeNodeBean> allRegions = new ArrayList<>();
                                if (json.has("_embedded")) {
                                    JSONObject embeddedDto = json.getJSONObject("_embedded");
                                    if (embeddedDto.has("treeNodeVoes")) {
                                        JSONArray array = embeddedDto.getJSONArray(
                                                "treeNodeVoes");
                                        Gson gson = new GsonBuilder().create();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // List<TreeNodeBean> type so Gson builds TreeNodeBean
                                        // elements rather than plain maps.
                                        Type t = new TypeToken<List<TreeNodeBean>>() {}
                                                .getType();
                                        allRegions.addAll(gson.fromJson(array.toString(),
                                                t));
                                    }
                                }
                                if (callback != null) {
                                    callback.onRegionsLoaded(allRegions);
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onRegionsFailed(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (callback != null) {
                            // Errors raised by the request itself, such as network failures, reach
                            // the callback with the throwable's message.
                            callback.onRegionsFailed(t.getMessage());
                        }
                    }
                });
    }
}
