/*
 * Serves a data-flag query screen with two routes to the same list view. loadDataFlagList asks the
 * model for ready-made rows. queryDataFlags sends three export requests, one per port-type key,
 * streams each JSON body, and builds one row for each pollutant flag that passes the pollutant and
 * flag filters. Codes become display names through two maps filled by buildNameMaps, which has to
 * run before queryDataFlags for names to appear; otherwise rows show the bare codes. Requests run
 * on the IO scheduler and results arrive on the main thread, bound to the view's lifecycle; an
 * empty result shows the empty state.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.google.gson.stream.JsonReader;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.DataFlagListContract;
import com.ralmedor.online5.mvp.model.entity.DataQueryBaseVo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@ActivityScope
public class DataFlagListPresenter extends BasePresenter<DataFlagListContract.Model, DataFlagListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * One export request is sent per key, and queryDataFlags reads exactly indices 0 to 2.
     */
    private static final String[] portTypeKeys = new String[]{
            "port_type1", "port_type2", "port_type3"
    };

    // 代码到名称的映射
    private Map<String, String> pollutantNames = new HashMap<>();
    /**
     * Maps a flag code to its display name. Like pollutantNames, it is rebuilt by each
     * buildNameMaps call and read on a background thread while export bodies are parsed.
     */
    private Map<String, String> dataFlagNames = new HashMap<>();

    @Inject
    public DataFlagListPresenter(DataFlagListContract.Model model, DataFlagListContract.View rootView) {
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
     * Turns a comma list into trimmed, non-blank items, so " a01, ,b02 " gives [a01, b02]. Null,
     * empty, or the text null in any letter case all give an empty list, which the filters treat
     * as matching everything.
     */
    private List<String> splitToList(String val) {
        if (val == null || "".equals(val) || "null".equalsIgnoreCase(val)) return new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (String s : val.split(",")) {
            s = s.trim();
            if (!"".equals(s)) list.add(s);
        }
        return list;
    }

    /**
     * Pairs codes with names by position and stops at the shorter list, so codes [a, b, c] with
     * names [x, y] keep only a to x and b to y. Both maps are cleared first, even when the
     * incoming lists are null. A repeated code keeps the name from its last occurrence.
     */
    public void buildNameMaps(List<String> pollutantCodes, List<String> pollutantNameList,
                              List<String> dataFlagCodes, List<String> dataFlagNameList) {
        pollutantNames.clear();
        if (pollutantCodes != null && pollutantNameList != null) {
            for (int i = 0; i < pollutantCodes.size() && i < pollutantNameList.size(); i++) {
                pollutantNames.put(pollutantCodes.get(i), pollutantNameList.get(i));
            }
        }
        dataFlagNames.clear();
        if (dataFlagCodes != null && dataFlagNameList != null) {
            for (int i = 0; i < dataFlagCodes.size() && i < dataFlagNameList.size(); i++) {
                dataFlagNames.put(dataFlagCodes.get(i), dataFlagNameList.get(i));
            }
        }
    }

    /**
     * 加载标记查询列表
     *
     * @param psId
     * @param portIds
     * @param beginTime
     * @param endTime
     * @param dataFlagList
     */
    public void loadDataFlagList(String psId, String portIds, String beginTime, String endTime, String dataType, String pollutantList, String dataFlagList) {
        // Rows come straight from the model; a null or empty list shows the empty state.
        mModel.queryDataFlagList(psId, portIds, beginTime, endTime, dataType, pollutantList, dataFlagList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<DataQueryBaseVo>>(errorHandler) {
                    @Override
                    public void onNext(List<DataQueryBaseVo> data) {
                        super.onNext(data);
                        if (data != null && data.size() > 0) {
                            mRootView.showListData(data);
                        } else {
                            mRootView.showListDataEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mRootView.showListDataError(t.getMessage());
                    }
                });
    }

    /**
     * 数据标记查询：
     * 1) 按三种端口类型分别查询 "flag" 数据，单个请求出错时按空数组处理
     * 2) 合并结果，先按污染物过滤，再按数据标记过滤，转成 List<DataQueryBaseVo>
     */
    public void queryDataFlags(String psId, String portId, String dataType, String dataFlagListRaw,
                               String pollutantListRaw, String timeStr, ArrayList<String> varIfcodes) {
        // The type label and both filters are computed once and captured as finals for the zip
        // function. An unknown type code serves as its own label.
        final String dataTypeName = getDataTypeName(dataType);
        final List<String> pollutantFilter = splitToList(pollutantListRaw);
        final List<String> flagFilter = splitToList(dataFlagListRaw);
        // Blank or null entries in varIfcodes are dropped, and the rest form one comma string
        // shared by all three requests.
        String dataExportIds = joinCodes(varIfcodes);

        Observable<ResponseBody> obs1 = fetchFlagData(timeStr, dataExportIds, dataType, portTypeKeys[0], psId, portId);
        Observable<ResponseBody> obs2 = fetchFlagData(timeStr, dataExportIds, dataType, portTypeKeys[1], psId, portId);
        Observable<ResponseBody> obs3 = fetchFlagData(timeStr, dataExportIds, dataType, portTypeKeys[2], psId, portId);

        // zip waits for one body from each request, then parses them in order into a single list,
        // so the first port type's rows come first. Each request already turns its own error into
        // an empty array, so one failed port type leaves the others' rows intact.
        Observable.zip(obs1, obs2, obs3, new Function3<ResponseBody, ResponseBody, ResponseBody, List<DataQueryBaseVo>>() {
            @Override
            public List<DataQueryBaseVo> apply(ResponseBody b1, ResponseBody b2, ResponseBody b3) throws Exception {
                List<DataQueryBaseVo> result = new ArrayList<>();
                parseFlagResponse(b1, result, dataType, dataTypeName, pollutantFilter, flagFilter);
                parseFlagResponse(b2, result, dataType, dataTypeName, pollutantFilter, flagFilter);
                parseFlagResponse(b3, result, dataType, dataTypeName, pollutantFilter, flagFilter);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading indicator appears on subscribe, before any of the three
                        // requests completes.
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<List<DataQueryBaseVo>>(errorHandler) {
                    @Override
                    public void onNext(List<DataQueryBaseVo> data) {
                        super.onNext(data);
                        if (data != null && !data.isEmpty()) {
                            mRootView.showListData(data);
                        } else {
                            mRootView.showListDataEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mRootView.showListDataError(t.getMessage());
                    }
                });
    }

    /**
     * Builds one export request for a port-type key, using the fixed kind "flag" and an empty
     * third argument. Each request subscribes on its own IO thread, so the three can run at the
     * same time. Any error is printed and replaced by a body holding [], which parseFlagResponse
     * reads as zero rows; this keeps a single failing port type from failing the zip.
     */
    private Observable<ResponseBody> fetchFlagData(String timeStr, String dataExportIds, String dataType,
                                                   String portTypeKey, String psId, String portId) {
        return mModel.queryDataFlagExport(timeStr, dataExportIds, "", dataType, portTypeKey, "flag", psId, portId)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .onErrorReturn(new Function<Throwable, ResponseBody>() {
                    @Override
                    public ResponseBody apply(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        return ResponseBody.create(MediaType.parse("application/json"), "[]");
                    }
                });
    }

    /**
     * For example, ["a01", "", null, "b02"] gives "a01,b02", and a null or empty list gives an
     * empty string.
     */
    private String joinCodes(ArrayList<String> codes) {
        if (codes == null || codes.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            if (code != null && !"".equals(code)) {
                if (sb.length() > 0) sb.append(",");
                sb.append(code);
            }
        }
        return sb.toString();
    }

    /**
     * Streams a JSON array of objects without building a tree. Each object may carry psname, psid,
     * portname, portid and time, plus any number of keys ending in -flag; other keys are skipped.
     * Every -flag key yields one candidate row, so {"psid":"7","a01-flag":"N","b02-flag":"D"}
     * gives candidates (a01, N) and (b02, D). Rows are appended to dataList as each object is
     * finished.
     */
    private void parseFlagResponse(ResponseBody body, List<DataQueryBaseVo> dataList,
                                   String dataType, String dataTypeName,
                                   List<String> pollutantFilter, List<String> flagFilter) {
        if (body == null) return;
        try {
            JsonReader reader = new JsonReader(body.charStream());
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                // These are reset for each object, so a missing field shows as empty rather than
                // carrying over from the previous object.
                String psName = "", psId = "", portName = "", portId = "", time = "";
                List<String> pollutantCodeList = new ArrayList<>();
                List<String> flagCodeList = new ArrayList<>();

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("psname".equals(name)) {
                        psName = reader.nextString();
                    } else if ("psid".equals(name)) {
                        psId = reader.nextString();
                    } else if ("portname".equals(name)) {
                        portName = reader.nextString();
                    } else if ("portid".equals(name)) {
                        portId = reader.nextString();
                    } else if ("time".equals(name)) {
                        time = reader.nextString();
                    } else if (name.endsWith("-flag")) {
                        // Drops the five characters of "-flag", so a01-flag becomes a01.
                        String pollutantCode = name.substring(0, name.length() - 5);
                        String flagValue = reader.nextString();
                        pollutantCodeList.add(pollutantCode);
                        flagCodeList.add(flagValue);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();

                // An empty filter lets every code through, while a non-empty one needs an exact
                // match; the pollutant check runs first, then the flag check.
                boolean checkPollutant = pollutantFilter != null && !pollutantFilter.isEmpty();
                boolean checkFlag = flagFilter != null && !flagFilter.isEmpty();

                for (int i = 0; i < pollutantCodeList.size(); i++) {
                    String pCode = pollutantCodeList.get(i);
                    String fCode = flagCodeList.get(i);

                    if (checkPollutant && !pollutantFilter.contains(pCode)) continue;
                    if (checkFlag && !flagFilter.contains(fCode)) continue;

                    DataQueryBaseVo vo = new DataQueryBaseVo();
                    vo.setPsName(psName);
                    vo.setPsId(psId);
                    vo.setPortName(portName);
                    vo.setPortId(portId);
                    vo.setTime(time);
                    vo.setDataType(dataType);
                    vo.setDataTypeName(dataTypeName);
                    vo.setPollutantCode(pCode);
                    // 用名称映射替换代码，没有映射时保留代码
                    String pName = pollutantNames.get(pCode);
                    vo.setPollutantName(pName != null ? pName : pCode);
                    vo.setDataFlagCode(fCode);
                    String fName = dataFlagNames.get(fCode);
                    vo.setDataFlagName(fName != null ? fName : fCode);

                    dataList.add(vo);
                }
            }
            // Closing the JsonReader also closes the body's character stream.
            reader.endArray();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any code other than the three listed is returned unchanged as its own label.
     */
    private String getDataTypeName(String dataType) {
        if ("2061".equals(dataType)) return "小时数据";
        if ("2031".equals(dataType)) return "日数据";
        if ("2051".equals(dataType)) return "分钟数据";
        return dataType;
    }
}
