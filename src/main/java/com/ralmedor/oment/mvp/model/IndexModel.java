/*
 * Data layer for an index fragment, built on PsInfoIdModel: each method turns its arguments into
 * query parameters or a JSON CommonRequestBody and returns an Observable from the OmentDataService
 * Retrofit service held by the repository manager. Most results pass through unchanged;
 * fetchPortStatusPages maps a raw response by hand for one user type, and fetchDetailById and
 * loadNotices route their service Observable through the OmentCommonCache RxCache provider. The
 * methods shown read no fields besides the repository manager, so they can be called in any order.
 */
package com.ralmedor.oment.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.api.cache.OmentCommonCache;
import com.ralmedor.oment.mvp.model.api.service.OmentDataService;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.mvp.model.entity.PcomEndReminderVo;
import com.ralmedor.online5.mvp.model.PsInfoIdModel;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;
import com.ralmedor.online5.utils.UserInfoUtil;
import com.ralmedor.pcom.mvp.model.entity.ExceptionRankBean;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PsAbnormalDeclareVO;
import com.ralmedor.pcom.mvp.model.entity.ResponseVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class IndexModel extends PsInfoIdModel implements IndexContract.Model {
    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageInfoVO> getMessageInfo() {
        // Uses the fixed arguments 10 and 1 for GenerateJsonRequestUtil.buildPageJson, so this
        // request does not vary with any caller input.
        CommonRequestBody commonRequestBody = new CommonRequestBody(GenerateJsonRequestUtil.buildPageJson(10, 1));
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).searchPsMessagePage(commonRequestBody);
    }

    @Override
    public Observable<List<PagePortStatusPageVO>> fetchPortStatusPages(Map<String, String> headers, String organCode) {
        // Today's date as yyyy-MM-dd; appending 00:00:00 and 23:59:59 below makes the window cover
        // the whole current day.
        String date = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
        // Gateway users go through getPortStatus with hand parsing; all others get
        // getPortStatusV5's typed result for the same window.
        if (UserInfoUtil.isGatewayUser()) {
            // The raw response lists the ports under "_embedded" and is mapped here by hand.
            return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPortStatus(headers, organCode, date + " 00:00:00", date + " 23:59:59").map(new Function<ResponseBody, List<PagePortStatusPageVO>>() {
                @Override
                public List<PagePortStatusPageVO> apply(ResponseBody responseBody) throws Exception {
                    // string() consumes the body, so it is read once into json and all parsing
                    // works from that copy.
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    List<PagePortStatusPageVO> portStatusPageVOList = new ArrayList<>();
                    // If "_embedded" or "portInfoQueryVoes" is missing, or the array is empty, the
                    // method emits an empty list rather than an error.
                    if (jsonObject.has("_embedded")) {
                        JSONObject _embedded = jsonObject.getJSONObject("_embedded");
                        if (_embedded.has("portInfoQueryVoes")) {
                            JSONArray portInfoQueryVoes = _embedded.getJSONArray("portInfoQueryVoes");
                            if (portInfoQueryVoes.length() > 0) {
                                for (int i = 0; i < portInfoQueryVoes.length(); i++) {
                                    // Each entry must be a JSON object holding "id", "portName"
                                    // and "portStatus"; getString throws JSONException on a
                                    // missing key, and the map turns that into onError for the
                                    // whole list.
                                    JSONObject portInfoQueryVoesObj = (JSONObject) portInfoQueryVoes.get(i);
                                    PagePortStatusPageVO portStatusPageVO = new PagePortStatusPageVO();
                                    portStatusPageVO.setPortId(portInfoQueryVoesObj.getString("id"));
                                    portStatusPageVO.setPortName(portInfoQueryVoesObj.getString("portName"));
                                    portStatusPageVO.setPortStatus(portInfoQueryVoesObj.getString("portStatus"));
                                    portStatusPageVOList.add(portStatusPageVO);
                                }
                            }
                        }
                    }
                    return portStatusPageVOList;
                }
            });
        }
        // Reached only when isGatewayUser is false, because the gateway branch returns above; the
        // same headers, organ code and day window are sent.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPortStatusV5(headers, organCode, date + " 00:00:00", date + " 23:59:59");
    }

    @Override
    public Observable<ResponseBody> fetchSettings(Map<String, String> headers, String organCode) {
        // The window runs from the day TimeUtil.getOffsetDate(-365) returns, at 00:00:00, up to
        // today at 23:59:59.
        String date1 = TimeUtil.getOffsetDate(-365) + " 00:00:00";
        String date2 = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd")) + " 23:59:59";
        // Asks for page 1 with a page size of 9999; the two nulls and the two "1" values are fixed
        // filter arguments passed as they are.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getDevicePageWorksheets(headers, date1, date2, organCode, null, null, "1", "1", 1, 9999);
    }

    @Override
    public Observable<ListDataResult<Carousel>> fetchCarousels() {
        // The group name is a fixed literal, so the call takes no arguments.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getCarouselGroup("shouye");
    }

    @Override
    public Observable<DataResult<PcomEndReminderVo>> fetchEndReminder() {
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPcomEndReminderOrgan();
    }

    @Override
    public Observable<ResponseBody> fetchPortDataByType(Map<String, String> headers, String organCode, String startDate, String endDate, String flag) {
        // Only flag "1" routes to getAlarmDisposalInfoPage. Any other value, including null, routes
        // to getAbnormalDisposalInfo, and "1".equals is null-safe. The flag is also forwarded to
        // whichever call is chosen.
        return "1".equals(flag) ? mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAlarmDisposalInfoPage(headers, organCode, startDate, endDate, 0, 999, flag, "0", null) : mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAbnormalDisposalInfo(headers, organCode, startDate, endDate, 0, 999, flag, "0", null);
    }

    @Override
    public Observable<ResponseBody> fetchRemoteInfo(Map<String, String> headers, String organCode) {
        // Start and end times are passed as null, with page 1 and size 9999 as in fetchSettings.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getOperateInfoPage(headers, organCode, null, null, 1, 9999);
    }

    @Override
    public Observable<PComAllCountVO> fetchAllCount(Map<String, String> headers, String orgCode, boolean cache) {
        // Builds {"id": "<orgCode>"} by concatenation; for orgCode A01 the body is that object
        // with id A01.
        String json = "{\n" +
                "  \"id\": \"" + orgCode + "\"\n" +
                "}";
        CommonRequestBody commonRequestBody = new CommonRequestBody(json);
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getPsCount(headers, commonRequestBody);
    }

    @Override
    public Observable<ResponseBody> fetchPortDataWithFlags(Map<String, String> headers, String organCode, String startTimeRange, String endTimeRange, String flag, String totalGradeRanges) {
        // Forwards the caller's flag and grade ranges; the literal "+allGrade", page 1 and size
        // 999 are fixed here.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getDevicePage(headers, organCode, startTimeRange, endTimeRange, null, flag, null, totalGradeRanges, "+allGrade", 1, 999);
    }

    @Override
    public Observable<ResponseBody> fetchDetailById(int start) {
        // The JSON always asks for 10 rows with an empty search string and the given start; start
        // 20 gives {"length": 10, "search": "", "start": 20} with line breaks.
        String json = "{\n" +
                "  \"length\": 10,\n" +
                "  \"search\": \"\",\n" +
                "  \"start\": " + start + "\n" +
                "}";
        CommonRequestBody commonRequestBody = new CommonRequestBody(json);
        // The service Observable is wrapped in just and flatMapped so the cache provider receives
        // it as its data source instead of it being subscribed here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(OmentDataService.class).getNewsPage(commonRequestBody)).flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(Observable<ResponseBody> responseBodyObservable) throws Exception {
                // The key embeds the full JSON, so each start value has its own entry;
                // EvictDynamicKey(true) makes RxCache drop that entry so the network result
                // replaces it on every call.
                return mRepositoryManager.obtainCacheService(OmentCommonCache.class).getResponseBody(responseBodyObservable, new DynamicKey("getNewsList" + json), new EvictDynamicKey(true));
            }
        });
    }

    @Override
    public Observable<ResponseBody> fetchPortData(Map<String, String> headers, String organCode, String startTimeRange, String endTimeRange) {
        // Sends the start and end range with a null between them, the fixed literal "+totalGrade",
        // page 1 and size 999.
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getOperationQualityPage(headers, organCode, startTimeRange, null, endTimeRange, "+totalGrade", 1, 999);
    }

    @Override
    public Observable<NoticeVO> loadNotices(int recentNumberInPage, int position) {
        // Unlike getMessageInfo, the page arguments come from the caller and go straight to
        // buildPageJson.
        CommonRequestBody commonRequestBody = new CommonRequestBody(GenerateJsonRequestUtil.buildPageJson(recentNumberInPage, position));
        return Observable.just(mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAnnouncementPage(commonRequestBody)).flatMap(new Function<Observable<NoticeVO>, ObservableSource<NoticeVO>>() {
            @Override
            public ObservableSource<NoticeVO> apply(Observable<NoticeVO> listObservable) throws Exception {
                // No DynamicKey or eviction is passed, so the cache keeps one getNotice record
                // whatever recentNumberInPage and position are.
                return mRepositoryManager.obtainCacheService(OmentCommonCache.class).getNotice(listObservable);
            }
        });
    }

    @Override
    public Observable<ResponseVo<ExceptionRankBean>> fetchExceptionRank(Map<String, String> headers, String organId, String start, String end, String type, boolean isPcom) {
        // Written fully qualified because the imported class named GenerateJsonRequestUtil is the
        // online5 one, not this pcom one.
        CommonRequestBody requestBody = new CommonRequestBody(com.ralmedor.pcom.utils.GenerateJsonRequestUtil.buildExceptionRankJson(organId, start, end, type));
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getExceptionRank(headers, requestBody);
    }

    @Override
    public Observable<PsAbnormalDeclareVO> fetchAbnormalDeclare(Map<String, String> headers, String organId, String start, String end, String isCheck, String portAreas, int pageNum, int pageSize) {
        // Also uses the pcom GenerateJsonRequestUtil; the seven filter and paging arguments all go
        // into the JSON body, while the headers travel separately.
        CommonRequestBody requestBody = new CommonRequestBody(com.ralmedor.pcom.utils.GenerateJsonRequestUtil.buildAbnormalDeclareJson(organId, start, end, isCheck, portAreas, pageNum, pageSize));
        return mRepositoryManager.obtainRetrofitService(OmentDataService.class).getAbnormalPage(headers, requestBody);
    }
}
