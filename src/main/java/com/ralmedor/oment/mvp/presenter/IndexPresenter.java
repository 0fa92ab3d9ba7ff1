/*
 * Feeds a dashboard screen: each public load method asks the model for one kind of figure or list,
 * reduces the response to counts, averages or short lists, and passes the result to a matching
 * view callback. Most requests run on the IO scheduler, are observed on the Android main thread
 * and are bound to the view's lifecycle, with dialog-aware error subscribers. Callers pass a tag
 * that is echoed back so the view knows which slot a result fills; null, or -1 for the port count,
 * marks a value that could not be loaded. loadList keeps paging state in fields across calls, and
 * loadNotices routes its first remindable notice through showNewNotice.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.DialogErrorHandleResponseBodySubscriber;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.module_opeationinfo.mvp.model.entity.OperateInfoListVo;
import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.model.entity.NewsSimpleVO;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.mvp.model.entity.PcomEndReminderVo;
import com.ralmedor.oment.utils.OnlineAbnormalDataUtil;
import com.ralmedor.oment.utils.OnlineAlarmDataUtil;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.utils.AbnormalDataUtil;
import com.ralmedor.online5.utils.AlarmDataUtil;
import com.ralmedor.operate.model.device.DeviceVo;
import com.ralmedor.operate.model.worksheet.WorksheetListVo;
import com.ralmedor.pcom.mvp.model.entity.ExceptionRankBean;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PsAbnormalDeclareVO;
import com.ralmedor.pcom.mvp.model.entity.ResponseVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scoped to the fragment component, so the paging and list fields below live as long as this
 * presenter instance does.
 */
@FragmentScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    Gson gson;
    
    /**
     * Both flags are read once when the presenter is built; a permission change later in the
     * session is not seen by this instance.
     */
    final boolean isOperator = UserInfoUtil.isHaveMonitor();
    final boolean isManager = UserInfoUtil.isHavePower();

    /**
     * Number of news pages, computed from recordsTotal in loadList; it stays 0 until a response
     * with a nonzero total arrives.
     */
    private int maxPage;
    /**
     * Serves as both the news page size and the notice request size; loadList derives maxPage from
     * it.
     */
    private final int pageSize = 1000;
    /**
     * Next news page to request; it starts at 1, advances after each response that reports
     * records, and returns to 1 on refresh or after the last page.
     */
    int pageIndex = 1;

    /**
     * Last msg string from a news response, which is also shown as a tip each time.
     */
    private String message = "";

    /**
     * recordsTotal from the latest news response; a value of zero leaves maxPage and pageIndex
     * unchanged.
     */
    private int totalRecords = 0;
    
    List<PortInfoBean.StopInfoBean> stopInfos = new ArrayList<>();
    /**
     * Holds the inspection records from the most recent loadOperateInfos response; it is cleared
     * and refilled on each parse.
     */
    private List<OperateInfoListVo> operateInfos = new ArrayList<>();

    /**
     * Current news page; loadList replaces it with each parsed page rather than appending to it.
     */
    private List<NewsSimpleVO.DataBean> newsList = new ArrayList<>();

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, drops the injected error handler, app manager and application so
     * the presenter no longer references them once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * The view receives the carousel list from doFinally, once the stream has ended: the data of a
     * successful result, or null for an unsuccessful result or an error.
     */
    public void loadCarousels() {
        // One-element array so the anonymous observer and the doFinally action can both write and
        // read the same slot; a plain local would have to be effectively final.
        final List<Carousel>[] carousels = new List[]{null};
        mModel.fetchCarousels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after completion or error, so a result whose isSuccess is false
                        // still reaches the view, as null.
                        mRootView.showCarousel(carousels[0]);
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<Carousel>>(rxErrorHandler) {
                    @Override
                    public void onNext(ListDataResult<Carousel> carouselDataResult) {
                        super.onNext(carouselDataResult);
                        // Only a successful result fills the slot; otherwise it stays null.
                        if (carouselDataResult.isSuccess())
                            carousels[0] = carouselDataResult.getData();
                    }

                    @Override

                    public void onError(Throwable t) {
                        super.onError(t);
                        // Clears the carousel at once; doFinally then calls showCarousel(null)
                        // again, because the slot is still empty.
                        mRootView.showCarousel(null);
                    }
                });
    }

    /**
     * 获取测点数量
     */
    public void loadPortStatusCount(Map<String, String> map, final String tag) {
        // -1 is the not-yet-loaded value: the view gets it on subscribe, and it remains if the
        // request fails before onNext runs.
        final Integer[] count = {-1};
        mModel.fetchPortStatusPages(map, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows -1 as soon as the request starts, so an old count is replaced
                        // while loading.
                        mRootView.showAlert(count[0], tag);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Final report, run after completion, error or disposal, with the count
                        // from onNext or -1.
                        mRootView.showAlert(count[0], tag);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<PagePortStatusPageVO>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<PagePortStatusPageVO> pagePortStatusPageVOS) {
                        super.onNext(pagePortStatusPageVOS);
                        // Reset to 0 so an empty or null list reports zero rather than -1.
                        count[0] = 0;
                        if (pagePortStatusPageVOS != null && !pagePortStatusPageVOS.isEmpty()) {
                            for (int i = 0; i < pagePortStatusPageVOS.size(); i++) {
                                PagePortStatusPageVO pagePortStatusPageVO = pagePortStatusPageVOS.get(i);
                                if (pagePortStatusPageVO != null && !TextUtils.isEmpty(pagePortStatusPageVO.getPortStatus())) {
                                    // This is a substring test, so "5", "15" and "52" all count.
                                    // Example: statuses "5", "15", "3" and an empty one give a
                                    // count of 2.
                                    if (pagePortStatusPageVO.getPortStatus().contains("5")) {
                                        count[0]++;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors already shown in a dialog or marked as ignored get no second
                        // message.
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage("获取测点数量失败" + t.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取数据巡检
     */
    public void loadOperateInfos(Map<String, String> map, final String tag) {
        // Counts all inspection records and those that carry an ocId, and reports both numbers
        // through showCarouselItem.
        mModel.fetchRemoteInfo(map, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            // A response without _embedded or without the operateInfoListVoes
                            // array reports 0 of 0 instead of failing.
                            if (jsonObject.has("_embedded")) {
                                JSONObject embedded = jsonObject.getJSONObject("_embedded");
                                if (embedded.has("operateInfoListVoes")) {
                                    JSONArray operateInfoListVoes = embedded.getJSONArray("operateInfoListVoes");
                                    Type type = new TypeToken<List<OperateInfoListVo>>() {
                                    }.getType();
                                    // Clearing first keeps records from an earlier call from being
                                    // counted again.
                                    operateInfos.clear();
                                    // The injected Gson, given the type token, turns the JSON
                                    // array into a list of OperateInfoListVo.
                                    operateInfos.addAll(gson.fromJson(operateInfoListVoes.toString(), type));
                                    Integer total = 0;
                                    Integer done = 0;
                                    if (operateInfos != null) {
                                        total = operateInfos.size();
                                        for (OperateInfoListVo operateInfoListVo : operateInfos) {
                                            // A record counts as done when it has an ocId.
                                            // Example: four records, three with an ocId, report
                                            // total 4 and done 3.
                                            if (operateInfoListVo != null && operateInfoListVo.getOcId() != null) {
                                                done++;
                                            }
                                        }
                                    }
                                    mRootView.showCarouselItem(total, done, tag);
                                } else {
                                    mRootView.showCarouselItem(0, 0, tag);
                                }
                            } else {
                                mRootView.showCarouselItem(0, 0, tag);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Null totals tell the view the load failed, which differs from a real
                            // 0 of 0.
                            mRootView.showCarouselItem(null, null, tag);
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any request error clears the item; the message is shown only when the
                        // error was neither handled by a dialog nor ignored.
                        mRootView.showCarouselItem(null, null, tag);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取工单涉及的测点数量
     */
    public void loadWorksheetCount(Map<String, String> map, final String tag) {
        // Counts distinct monitor points across the returned worksheets and shows that number
        // through showMessageTitle.
        mModel.fetchSettings(map, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            if (jsonObject.has("_embedded")) {
                                JSONObject embedded = jsonObject.getJSONObject("_embedded");
                                if (embedded.has("worksheetListVoes")) {
                                    String worksheetListVoes = embedded.getJSONArray("worksheetListVoes").toString();
                                    // A separate Gson with the yyyy-MM-dd HH:mm:ss date pattern
                                    // parses the worksheet dates; the injected gson is not used
                                    // here.
                                    List<WorksheetListVo> list = new GsonBuilder()
                                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                            .create()
                                            .fromJson(
                                                    worksheetListVoes, new TypeToken<List<WorksheetListVo>>() {
                                                    }.getType()
                                            );
                                    List<String> pointIds = new ArrayList<>();
                                    if (list != null) {
                                        for (WorksheetListVo worksheetListVo : list) {
                                            // Deduplicates by monitorId with a contains check, so
                                            // each ID is counted once. Example: monitor IDs A, B,
                                            // A give 2; a null monitorId counts as one distinct
                                            // value.
                                            if (!pointIds.contains(worksheetListVo.getMonitorId())) {
                                                pointIds.add(worksheetListVo.getMonitorId());
                                            }
                                        }
                                    }
                                    mRootView.showMessageTitle(pointIds.size(), tag);
                                } else {
                                    mRootView.showMessageTitle(0, tag);
                                }
                            } else {
                                mRootView.showMessageTitle(0, tag);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Null distinguishes a failed parse from a real zero.
                            mRootView.showMessageTitle(null, tag);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessageTitle(null, tag);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            // HttpExceptionHandleUtils builds the user-facing text here, whereas
                            // several other loads show t.getMessage() directly.
                            mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                        }
                    }
                });
    }

    /**
     * 获取初始化所有数量
     */
    public void loadAllCount(Map<String, String> map, final String tag, boolean replaceByFalse) {
        // Reports the production count and the ammeter count from one request; replaceByFalse is
        // passed to the model unchanged.
        mModel.fetchAllCount(map, tag, replaceByFalse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PComAllCountVO>(rxErrorHandler) {
                    @Override
                    public void onNext(PComAllCountVO pComAllCountVO) {
                        super.onNext(pComAllCountVO);
                        if (pComAllCountVO != null) {
                            if (pComAllCountVO.isSuccess()) {
                                if (pComAllCountVO.getData() != null) {
                                    // Both counts are read only when the wrapper is successful and
                                    // carries data.
                                    mRootView.showPortCount(pComAllCountVO.getData().getProductionNum(), pComAllCountVO.getData().getAmmeterCount(), tag);
                                } else {
                                    // Each failure branch clears both counts with nulls and shows
                                    // the server message, or a fixed text when the wrapper itself
                                    // is null.
                                    mRootView.showPortCount(null, null, tag);
                                    mRootView.showMessage(pComAllCountVO.getMsg());
                                }
                            } else {
                                mRootView.showPortCount(null, null, tag);
                                mRootView.showMessage(pComAllCountVO.getMsg());
                            }
                        } else {
                            mRootView.showPortCount(null, null, tag);
                            mRootView.showMessage("pComAllCountVO == null");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors clear the counts; any message is left to the error subscriber.
                        mRootView.showPortCount(null, null, tag);
                    }
                });
    }

    /**
     * 获取报警/异常数量
     */
    public void loadDisposalCount(Map<String, String> map, final String tag, String startTime, String endTime, final String disposalType) {
        // Holders are written in onJsonResult and read in onComplete; null means the value was not
        // found or the request failed.
        final Integer[] totalElements = {null};
        final Integer[] unconfirmedCount = {null};
        // disposalType chooses the embedded array. "1" reads the alarm list and reports through
        // showMessageCount, "2" reads the abnormal list and reports through showDetailItem, and
        // any other value parses the page total but shows nothing.
        mModel.fetchPortDataByType(map, startTime, endTime, tag, disposalType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            if (jsonObject.has("page")) {
                                JSONObject page = jsonObject.getJSONObject("page");
                                // totalElements is read as a string and parsed, so a non-numeric
                                // value throws into the catch below and leaves this holder null.
                                totalElements[0] = Integer.parseInt(page.getString("totalElements"));
                            }
                            if (jsonObject.has("_embedded")) {
                                JSONObject embedded = jsonObject.getJSONObject("_embedded");
                                JSONArray disposalInfoListDtoes = null;
                                // disposalType must be non-null; a null value throws here, is
                                // caught below and is shown as a message.
                                if (disposalType.equals("1")) {
                                    if (embedded.has("disposalInfoAlarmListDtoes")) {
                                        disposalInfoListDtoes = embedded.getJSONArray("disposalInfoAlarmListDtoes");
                                    }
                                } else if (disposalType.equals("2")) {
                                    if (embedded.has("disposalInfoAbnormalListDtoes")) {
                                        disposalInfoListDtoes = embedded.getJSONArray("disposalInfoAbnormalListDtoes");
                                    }
                                }
                                Type type = new TypeToken<List<DisposalInfoVO>>() {
                                }.getType();
                                // With no matching array the list stays null, and the unconfirmed
                                // count becomes 0.
                                List<DisposalInfoVO> disposalInfoVOS = disposalInfoListDtoes == null ? null : gson.<List<DisposalInfoVO>>fromJson(disposalInfoListDtoes.toString(), type);
                                if (disposalInfoVOS != null) {
                                    for (int i = 0; i < disposalInfoVOS.size(); i++) {
                                        DisposalInfoVO vo = disposalInfoVOS.get(i);
                                        // Keeps only entries whose status name equals the literal
                                        // and removes the rest in place; stepping i back after
                                        // each removal re-examines the element that slid into slot
                                        // i. Example: match, other, other, match: index 0 is kept,
                                        // index 1 is removed twice in a row, then the last match
                                        // shifts to index 1 and is kept, leaving 2.
                                        if (!"未核实".equals(vo.getPsStatusName())) {
                                            disposalInfoVOS.remove(vo);
                                            i--;
                                        }
                                    }
                                    // The remaining size is the unconfirmed count passed to the
                                    // view.
                                    unconfirmedCount[0] = disposalInfoVOS.size();
                                } else {
                                    unconfirmedCount[0] = 0;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both counts are shown only here, after the response has been fully
                        // handled, so they come from the same response.
                        super.onComplete();
                        if ("1".equals(disposalType)) {//初始化信息提醒 --- 报警数量
                            mRootView.showMessageCount(totalElements[0], unconfirmedCount[0], tag);
                        } else if ("2".equals(disposalType)) {//初始化信息提醒 --- 异常数量详情
                            mRootView.showDetailItem(totalElements[0], unconfirmedCount[0], tag);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Clears the holders so no partial values are kept after a failure.
                        totalElements[0] = null;
                        unconfirmedCount[0] = null;
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the first page of up to pageSize notices, raises a dialog for the first remindable
     * notice that has a title and content, and passes every notice ID to showStringList.
     */
    public void loadNotices() {
        mModel.loadNotices(pageSize, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<NoticeVO>(rxErrorHandler) {
                    @Override
                    public void onNext(NoticeVO noticeVO) {
                        super.onNext(noticeVO);
                        List<String> id = new ArrayList<>();
                        // An empty or null data list still calls showStringList, with an empty
                        // list.
                        if (noticeVO.getData() != null && noticeVO.getData().size() > 0) {
                            boolean isFind = false;
                            for (NoticeVO.DataBean dataBean : noticeVO.getData()) {
                                // isFind stops the search after the first notice that has isRemind
                                // == 1 and both a title and content, so there is at most one
                                // dialog per response; a flagged notice missing either field is
                                // passed over and the search continues.
                                if (!isFind && dataBean.getIsRemind() != null && 1 == dataBean.getIsRemind()) {
                                    String id1 = dataBean.getId();
                                    String title = dataBean.getTitle();
                                    String content = dataBean.getContent();
                                    if (title != null && content != null) {
                                        showNewNotice(title, content, id1);
                                        isFind = true;
                                    }
                                }
                                // IDs of all notices, flagged or not, are collected in server
                                // order.
                                id.add(dataBean.getId());
                            }
                        }
                        mRootView.showStringList(id);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the reminder title and content through showPair when the server flags it, unless the
     * stored acknowledgement date equals today's date.
     */
    public void loadEndReminder() {
        mModel.fetchEndReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<PcomEndReminderVo>>(rxErrorHandler) {

                    @Override
                    public void onNext(DataResult<PcomEndReminderVo> pcomEndReminderVo) {
                        super.onNext(pcomEndReminderVo);
                        if (pcomEndReminderVo != null && pcomEndReminderVo.isSuccess()) {
                            if (pcomEndReminderVo.getData() != null) {
                                final PcomEndReminderVo vo = pcomEndReminderVo.getData();
                                // The server's isRemind flag decides whether anything is shown;
                                // the title comes from getTable.
                                if (vo.isRemind()) {//显示提醒
                                    String title = vo.getTable();
                                    String content = vo.getContent();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    // Today is formatted as yyyy-MM-dd so it can be compared as
                                    // text with the stored date.
                                    String todayDate = DateUtils.formatDate(new Date(), sdf);
                                    // 今天已确认过的提醒不再显示
                                    String gotItDate = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "spkey_got_it_pcom_remained", "").toString();
                                    // With no stored date the comparison fails and the reminder is
                                    // shown; a stored date equal to today suppresses it.
                                    if (gotItDate == null || !gotItDate.equals(todayDate)) {
                                        mRootView.showPair(title, content);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Failures are only logged; the reminder simply does not appear.
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Uses the window from TimeUtil.getOffsetDate(-1) to getOffsetDate(0). It asks for a
     * single page of 100, so the badge can never exceed 100. Failure shows 0 rather than leaving
     * the old badge.
     */
    public void loadAbnormalDeclareCount(Map<String, String> map, String disposalType) {
        // Yesterday's and today's dates from TimeUtil's offsets bound the request window.
        String startTime = TimeUtil.getOffsetDate(-1);
        String endTime = TimeUtil.getOffsetDate(0);
        mModel.fetchAbnormalDeclare(map, startTime, endTime, "1", disposalType, "", 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PsAbnormalDeclareVO>(rxErrorHandler) {

                    @Override
                    public void onNext(PsAbnormalDeclareVO psAbnormalDeclareVO) {
                        super.onNext(psAbnormalDeclareVO);
                        if (psAbnormalDeclareVO != null && psAbnormalDeclareVO.getData() != null) {
                            int i = 0;
                            for (PsAbnormalDeclareVO.DataBean dataBean : psAbnormalDeclareVO.getData()) {
                                if (dataBean != null) {
                                    String zfFlag = dataBean.getZfFlag();
                                    // An entry counts when zfFlag is null or "-1" and status is
                                    // "1" or "4". Example: entries (null, "1"), ("-1", "4"), ("0",
                                    // "1") and (null, "2") give a badge of 2.
                                    if ((zfFlag == null || "-1".equals(zfFlag)) && dataBean.getStatus() != null && (dataBean.getStatus().equals("1") || dataBean.getStatus().equals("4"))) {
                                        i++;
                                    }
                                }
                            }
                            // Null entries are skipped; a null response or null data shows 0.
                            mRootView.showBadge(i);
                        } else {
                            mRootView.showBadge(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showBadge(0);
                    }
                });
    }

    /**
     * Counts today's alarms and shows the page total through showStatusText; only the page block
     * of the response is used.
     */
    public void loadAlarmCount(Map<String, String> map, final String tag) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = DateUtils.formatDate(new Date(), sdf);
        // The window runs from midnight today to the end time that online5's TimeUtil derives from
        // today's date.
        String startTime = todayDate + " 00:00:00";
        String endTime = com.ralmedor.online5.utils.TimeUtil.getEndTime(DateUtils.formatDate(new Date(), sdf));
        final Integer[] totalElements = {null};
        // One subscriber is built first so both data sources below share the same parsing and
        // display.
        DialogErrorHandleResponseBodySubscriber subscriber = new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
            @Override
            public void onJsonResult(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("page")) {
                        JSONObject page = jsonObject.getJSONObject("page");
                        // A missing page block or an unparsable totalElements leaves the holder
                        // null, and onComplete passes that null to the view.
                        totalElements[0] = Integer.parseInt(page.getString("totalElements"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mRootView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The status text is updated only on completion; onError shows at most a message.
                mRootView.showStatusText(totalElements[0], tag);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                    mRootView.showMessage(t.getMessage());
                }
            }
        };
        // Online5 users outside a group go through AlarmDataUtil, which is handed this subscriber
        // together with the view and the error handler; everyone else uses OnlineAlarmDataUtil's
        // observable with the same threading and lifecycle binding as the other loads.
        if (com.ralmedor.online5.utils.UserInfoUtil.isOnline5User() && !com.ralmedor.oment.utils.UserInfoUtil.isGroupUser()) {
            AlarmDataUtil.subscribeAlarmData(mRootView, rxErrorHandler, startTime, endTime, null, tag, false, subscriber);
        } else {
            OnlineAlarmDataUtil.loadAlarmData(
                    map,
                    startTime,
                    endTime,
                    null,
                    tag,
                    false
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(subscriber);
        }
    }

    /**
     * Shows at most the first two messages from the response.
     */
    public void loadMessages() {
        mModel.getMessageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<MessageInfoVO>(rxErrorHandler) {

                    @Override
                    public void onNext(MessageInfoVO messageInfoVO) {
                        super.onNext(messageInfoVO);
                        List<MessageInfoVO.DataBean> data = new ArrayList<>();
                        if (messageInfoVO.getData() != null) {
                            // Example: five messages show the first two, one message shows that
                            // one, and an empty list shows an empty list; null data shows nothing.
                            if (messageInfoVO.getData().size() > 1) {
                                for (int i = 0; i < 2; i++) {
                                    data.add(messageInfoVO.getData().get(i));
                                }
                            } else if (messageInfoVO.getData().size() == 1) {
                                data.add(messageInfoVO.getData().get(0));
                            }
                            mRootView.showMessageList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取设备等级
     */
    public void loadDeviceGradeAverage(Map<String, String> map, String thisMonthStartDate, String todayDate, final String size, String url, final String type) {
        // For type "1", averages allGrade over the returned devices and reports it through
        // showProgress with size echoed back; for other types the response is parsed and nothing
        // is shown.
        mModel.fetchPortDataWithFlags(map, thisMonthStartDate, todayDate, size, url, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            if (jsonObject.has("_embedded")) {
                                JSONObject vo = jsonObject.getJSONObject("_embedded");
                                if (vo.has("deviceVoes")) {
                                    String deviceVoes = vo.getJSONArray("deviceVoes").toString();
                                    // Dates in the device JSON are parsed with the yyyy-MM-dd
                                    // HH:mm:ss pattern.
                                    List<DeviceVo> list = new GsonBuilder()
                                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                            .create()
                                            .fromJson(deviceVoes, new TypeToken<List<DeviceVo>>() {
                                            }.getType());
                                    if ("1".equals(type)) {
                                        Integer gradeAverage = null;
                                        if (list != null) {
                                            int count = 0, all = 0;
                                            for (int i = 0; i < list.size(); i++) {
                                                DeviceVo deviceVo = list.get(i);
                                                String allGrade = deviceVo.getAllGrade();
                                                // Null or non-numeric grades are skipped and do not
                                                // count toward the divisor.
                                                if (allGrade != null) {
                                                    try {
                                                        int grade = Integer.parseInt(allGrade);
                                                        all += grade;
                                                        count++;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            if (count != 0) {
                                                // Integer division truncates. Example: grades "80",
                                                // "85", "abc" and null give all 165 and count 2, so
                                                // the average is 82.
                                                gradeAverage = all / count;
                                            }
                                        }
                                        // With no parsable grades the average stays null, the same
                                        // value used for failure.
                                        mRootView.showProgress(gradeAverage, size);
                                    }
                                } else if ("1".equals(type)) {
                                    mRootView.showProgress(null, size);
                                }
                            } else {
                                if ("1".equals(type)) {
                                    mRootView.showProgress(null, size);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if ("1".equals(type)) {
                                mRootView.showProgress(null, size);
                                mRootView.showMessage(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only type "1" updates the view on error as well.
                        if ("1".equals(type)) {
                            mRootView.showProgress(null, size);
                            if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {


                                mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                            }
                        }
                    }
                });
    }

    /**
     * 获取综合等级
     */
    public void loadTotalGradeAverage(Map<String, String> map, String todayDate0, final String size, String todayDate) {
        // Averages totalGrade across data.content and reports it through showNotice; todayDate0
        // comes before size in this method's parameters but is passed last to fetchPortData.
        mModel.fetchPortData(map, size, todayDate, todayDate0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // content must be a JSON array; otherwise a null average and a
                                // message are shown.
                                if (data.has("content") && data.get("content") instanceof JSONArray) {
                                    JSONArray content = data.getJSONArray("content");
                                    if (content.length() == 0) {
                                        // An empty array shows null rather than 0.
                                        mRootView.showNotice(null, size);
                                    } else {
                                        Integer gradeAverage = null;
                                        int count = 0, all = 0;
                                        // The loop runs from the last item to the first; the order
                                        // does not change the sum or the count.
                                        for (int i = content.length() - 1; i >= 0; i--) {
                                            try {
                                                JSONObject item = (JSONObject) content.get(i);
                                                // getString throws when totalGrade is absent, so
                                                // such items are skipped by the outer catch, and
                                                // non-numeric grades by the inner one.
                                                String totalGrade = item.getString("totalGrade");
                                                if (totalGrade != null) {
                                                    try {
                                                        int grade = Integer.parseInt(totalGrade);
                                                        all += grade;
                                                        count++;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (count != 0) {
                                            // Truncating average; for example, grades 90 and 91
                                            // give 181 / 2 = 90.
                                            gradeAverage = all / count;
                                        }

                                        mRootView.showNotice(gradeAverage, size);
                                    }
                                } else {
                                    mRootView.showNotice(null, size);
                                    mRootView.showMessage("data has no content");
                                }
                            } else {
                                mRootView.showNotice(null, size);
                                mRootView.showMessage("noData");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showNotice(null, size);
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network failures clear the value before the message check.
                        mRootView.showNotice(null, size);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(HttpExceptionHandleUtils.getErrorMessage(t));
                            
                        }
                    }
                });
    }

    /**
     * 获取今日异常数量
     */
    public void loadAbnormalCount(Map<String, String> map, final String tag) {

        // Uses the same window and shared-subscriber layout as loadAlarmCount, but counts today's
        // abnormal records and reports them through showDetailText.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todayDate = DateUtils.formatDate(new Date(), sdf);
        String startTime = todayDate + " 00:00:00";
        String endTime = com.ralmedor.online5.utils.TimeUtil.getEndTime(DateUtils.formatDate(new Date(), sdf));
        final Integer[] totalElements = {null};
        DialogErrorHandleResponseBodySubscriber subscriber = new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
            @Override
            public void onJsonResult(JSONObject jsonObject) {
                try {
                    if (jsonObject.has("page")) {
                        JSONObject page = jsonObject.getJSONObject("page");
                        totalElements[0] = Integer.parseInt(page.getString("totalElements"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mRootView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Null when the page total was missing or could not be parsed.
                mRootView.showDetailText(totalElements[0], tag);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Clears the holder on failure.
                totalElements[0] = null;
                if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                    mRootView.showMessage(t.getMessage());
                }
            }
        };

        // Online5 users outside a group use AbnormalDataUtil with the "notStopDcsType" argument;
        // everyone else uses OnlineAbnormalDataUtil's observable.
        if (com.ralmedor.online5.utils.UserInfoUtil.isOnline5User() && !com.ralmedor.oment.utils.UserInfoUtil.isGroupUser()) {
            AbnormalDataUtil.subscribeAbnormalData(
                    mRootView,
                    rxErrorHandler,
                    startTime,
                    endTime,
                    null,
                    tag,
                    "notStopDcsType",
                    subscriber
            );
        } else {
            OnlineAbnormalDataUtil.fetchAbnormalData(
                    map,
                    startTime,
                    endTime,
                    null,
                    tag,
                    false
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(subscriber);
        }
    }

    /**
     * Shows a notice dialog once per logged-in user: shown IDs are appended, with no separator, to
     * a preference keyed by userId plus keyNewNoticeId.
     */
    private void showNewNotice(String title, String content, String id) {
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            String userId = SharedPreferencesUtils.getValue(mRootView.getActivity(), "userId", "").toString();
            // Null or empty IDs never show a dialog.
            if (id != null && !id.equals("")) {
                Object shownNoticeIds = SharedPreferencesUtils.getValue(mRootView.getActivity(), userId + "keyNewNoticeId", "");
                // The check is a substring test on the stored string. Example: stored "ab" and new
                // ID "c": the dialog is shown and "abc" is stored.
                if (!shownNoticeIds.toString().contains(id)) {
                    mRootView.showNoticeDialog(title, content);
                    SharedPreferencesUtils.putValue(mRootView.getActivity(), userId + "keyNewNoticeId", shownNoticeIds.toString() + id);
                }
            }
        }
    }

    /**
     * Loads one news page per call; passing reset as true starts again from page 1 and clears the
     * current list.
     */
    public void loadList(boolean reset) {
        // 刷新时从第一页重新加载
        if (reset) {
            pageIndex = 1;
            newsList.clear();
        }
        // Page 1 is always requested; later pages only while pageIndex is at most maxPage. Past
        // the end, the index wraps to 1 and a tip is shown without a request.
        if (pageIndex != 1 && pageIndex > maxPage) {
            pageIndex = 1;
            mRootView.showTip("已经是最后一页了");
        } else {
            mModel.fetchDetailById(pageIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            super.onNext(responseBody);
                            try {
                                // Reads the raw body as text and parses it with org.json.
                                String result = responseBody.string();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // data and recordsTotal must be present; getJSONArray and
                                    // getInt throw JSONException otherwise, which skips the rest
                                    // of this block.
                                    totalRecords = jsonObject.getInt("recordsTotal");
                                    message = jsonObject.getString("msg");
                                    mRootView.showTip(message);
                                    if (totalRecords != 0) {
                                        // Ceiling division: 2500 records at 1000 per page give
                                        // 2500 / 1000 + 1 = 3 pages, while 2000 records give
                                        // exactly 2.
                                        if (totalRecords % pageSize != 0) {
                                            maxPage = totalRecords / pageSize + 1;
                                        } else {
                                            maxPage = totalRecords / pageSize;
                                        }
                                        // Advances only when the server reports records, so a zero
                                        // total keeps requesting page 1.
                                        pageIndex++;
                                    }
                                    Type type = new TypeToken<List<NewsSimpleVO.DataBean>>() {
                                    }.getType();

                                    // The parsed page replaces the list; on a parse failure the
                                    // previous list is kept.
                                    newsList = new Gson().fromJson(data.toString(), type);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Also runs after either parse failure, so the view always gets a
                            // list, possibly the earlier or the cleared one.
                            mRootView.showNewsList(newsList);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Shows the raw error text without the dialog-handled check used by
                            // the other loads.
                            mRootView.showMessage(t.getMessage());
                        }
                    });
        }
    }

    /**
     * 加载异常报警电站
     */
    public void loadExceptionRank(Map<String, String> map, final String tag, boolean url) {
        // Start and end are both today's date in yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());
        mModel.fetchExceptionRank(map, today, today, "1", tag, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseVo<ExceptionRankBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<ExceptionRankBean> exceptionRankBeanResponseVo) {
                        super.onNext(exceptionRankBeanResponseVo);
                        if (exceptionRankBeanResponseVo != null) {
                            if (exceptionRankBeanResponseVo.isSuccess()) {
                                try {
                                    // A null getData() throws and is caught below, which shows the
                                    // exception message.
                                    int exNum = exceptionRankBeanResponseVo.getData().getExNum();
                                    int exRank = exceptionRankBeanResponseVo.getData().getExRank();
                                    int psNum = exceptionRankBeanResponseVo.getData().getPsNum();
                                    exceptionRankBeanResponseVo.getData().getExPsNum();
                                    // Reports the exception count, rank and station count under
                                    // the caller's tag.
                                    mRootView.showCountsWithTitle(exNum, exRank, psNum, tag);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mRootView.showMessage(e.getMessage());
                                }
                            } else {
                                // Uses the server message when there is one; otherwise a fixed
                                // failure text.
                                if (exceptionRankBeanResponseVo.getMsg() != null) {
                                    mRootView.showMessage(exceptionRankBeanResponseVo.getMsg());
                                } else {
                                    mRootView.showMessage("获取分表计电异常信息失败！");
                                }
                            }
                        } else {
                            mRootView.showMessage("获取分表计电异常信息失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (!DialogErrorHandleSubscriber.isHandledByDialog(t) && !DialogErrorHandleSubscriber.isIgnoredError(t)) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }
}
