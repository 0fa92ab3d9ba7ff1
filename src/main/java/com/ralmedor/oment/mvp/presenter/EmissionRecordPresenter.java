/*
 * Drives an emission-record screen: it fetches emission statistics as raw JSON and hands the "all"
 * object to the view, fetches the port list used by the filters, and downloads an Excel export and
 * opens it. Every request runs on the io scheduler, delivers on the main thread, is bound to the
 * view's lifecycle and reports through a DialogErrorHandleSubscriber built on the injected
 * errorHandler. The export's file name comes from the Content-Disposition header through
 * parseFileName and decodeExtValue. If that yields nothing, a name built from the start and end
 * times is used instead. The injected fields are set after construction and cleared in onDestroy,
 * so requests rely on being made between those two points.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.mvp.contract.EmissionRecordContract;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

@FragmentScope
public class EmissionRecordPresenter extends BasePresenter<EmissionRecordContract.Model, EmissionRecordContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public EmissionRecordPresenter(EmissionRecordContract.Model model, EmissionRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the presenter
        // holds none of them after the screen is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends the same filter set as loadRecordData, but to the export query, and treats the reply
     * as a file download rather than JSON.
     */
    public void downloadRecordExcel(String enterpriseId, String types, String startTime, String endTime,
                                    String portIds, String portLandId, String gurd, String oilSupply,
                                    String period, String pollutant, String tagNames) {
        // Both times are parsed only to build the fallback file name, so they are expected in
        // "yyyy-MM-dd HH:mm:ss" form; the request itself sends the original strings.
        Date startDate = DateUtils.parseDate(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        Date endDate = DateUtils.parseDate(endTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        mModel.queryEmissions(enterpriseId, types, startTime, endTime, portIds, portLandId, gurd, oilSupply, period, pollutant, tagNames)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<Response<ResponseBody>>(errorHandler) {
                    @Override
                    public void onNext(Response<ResponseBody> responseBodyResponse) {
                        super.onNext(responseBodyResponse);
                        // A non-2xx status or an empty body stops here with a message carrying the
                        // HTTP code, and nothing is written or opened.
                        if (!responseBodyResponse.isSuccessful() || responseBodyResponse.body() == null) {
                            mRootView.showErrorMsg("导出失败(" + responseBodyResponse.code() + ")");
                            return;
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时");
                        // The fallback name joins both parsed times in a year-month-day-hour
                        // pattern and ends in ".xls".
                        String defaultFilename = "排放量台账" + DateUtils.formatDate(startDate, sdf) + "至" + DateUtils.formatDate(endDate, sdf) + ".xls";
                        String filename = parseFileName(responseBodyResponse.headers().get("Content-Disposition"));
                        // parseFileName returns null when the header is missing and "" for an
                        // empty quoted value such as filename=""; both cases fall back to the
                        // default name.
                        filename = TextUtils.isEmpty(filename) ? defaultFilename : filename;
                        ResponseBody body = responseBodyResponse.body();
                        // The activity, the raw body and the chosen name are handed to AttachUtil,
                        // which saves the file and opens it with an intent.
                        AttachUtil.convertToDownloadFileAndOpenWithIntent(mRootView.getActivity(), body, filename);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showErrorMsg(t.getMessage());
                    }
                });
    }

    public void loadRecordData(String enterpriseId, String types, String startTime, String endTime,
                               String portIds, String portLandId, String gurd, String oilSupply, String period, String pollutant, String tagNames) {
        // Without a pollutant the request is never sent, and the view shows a data error instead.
        if (TextUtils.isEmpty(pollutant)) {
            mRootView.showDataError("请选择污染物");
            return;
        }
        mModel.queryEmissionStats(enterpriseId, types, startTime, endTime, portIds, portLandId, gurd, oilSupply, period, pollutant, tagNames)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading state is shown at subscription time, before any network work
                        // starts.
                        mRootView.showLoading();
                    }
                }).subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                try {
                    // The body can be read only once, so it is turned into a string a single time
                    // and then parsed.
                    String json = responseBody.string();
                    JSONObject jsonObj = new JSONObject(json);
                    // When the reply has no "all" key, the view gets null, which it can treat as
                    // an empty table.
                    if (jsonObj.has("all")) {
                        JSONObject data = jsonObj.getJSONObject("all");
                        mRootView.showTableData(data);
                    } else {
                        mRootView.showTableData(null);
                    }
                } catch (Exception e) {
                    // Read failures, malformed JSON, or an "all" value that is not an object all
                    // land here and go to the view as a data error.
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

    /**
     * Case-insensitive, and it also matches "filename*=". Quotes are optional; a quoted value
     * stops at the closing double quote, an unquoted one at the next semicolon.
     */
    private static final Pattern filenamePattern = Pattern.compile("filename(\\*?)=(?:\"([^\"]*)\"|([^;]*))", Pattern.CASE_INSENSITIVE);

    /**
     * Decodes an extended parameter value of the form charset'language'encoded-text. For example,
     * "UTF-8''report%20a.xls" gives first=5, second=6, charset "UTF-8", and decodes
     * "report%20a.xls" to "report a.xls".
     */
    private static String decodeExtValue(String value) {
        int first = value.indexOf('\'');
        int second = first < 0 ? -1 : value.indexOf('\'', first + 1);
        // Without two single quotes, the value is not in charset'language'text form and is
        // returned unchanged.
        if (second < 0) {
            return value;
        }
        String charset = value.substring(0, first);
        try {
            // "+" is escaped to %2B first, because URLDecoder would otherwise turn it into a
            // space. An empty charset defaults to UTF-8.
            return URLDecoder.decode(value.substring(second + 1).replace("+", "%2B"), charset.isEmpty() ? "UTF-8" : charset);
        } catch (Exception e) {
            // An unsupported charset or a bad percent escape leaves the raw value in place rather
            // than failing the download.
            return value;
        }
    }

    // Extracts the file name from a Content-Disposition header value
    public static String parseFileName(String contentDisposition) {
        if (contentDisposition == null || contentDisposition.isEmpty()) {
            return null;
        }

        Matcher matcher = filenamePattern.matcher(contentDisposition);
        // find() takes the first match only. In `attachment; filename="a.xls";
        // filename*=UTF-8''b.xls` this is the plain "a.xls", because it comes first.
        if (matcher.find()) {
            // Group 2 holds a quoted value, kept exactly as written; otherwise group 3 holds the
            // unquoted text up to the next ";", with surrounding spaces trimmed.
            String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3).trim();
            // Group 1 always takes part in the match; it is "*" only for the filename*= form,
            // which alone needs charset decoding.
            if (!matcher.group(1).isEmpty()) {
                value = decodeExtValue(value);
            }
            return value;
        }

        return null;
    }

    /**
     * Loads the ports for the given gurd and types and passes them to the view.
     */
    public void loadPortList(String gurd, String types) {
        mModel.queryPortInfo(gurd, types).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new DialogErrorHandleSubscriber<PortInfoVo>(errorHandler) {
            @Override
            public void onNext(PortInfoVo vo) {
                super.onNext(vo);
                List data = null;
                // A null result or a missing embedded section still calls showPortList, passing
                // null, so the view is always told the load finished.
                if (vo != null && vo.get_embedded() != null) {
                    data = vo.get_embedded().getPortinfoes();
                }
                mRootView.showPortList(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showPortListError(t.getMessage());
            }
        });
    }
}
