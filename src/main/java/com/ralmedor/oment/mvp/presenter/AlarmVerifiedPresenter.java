/*
 * Drives four paged lists of alarm and abnormal disposal records for one view. Each page is
 * fetched through the model on an IO thread, and its result is applied on the main thread. Every
 * loader first needs a saved ps info id; when none is stored, loadPsinfo fetches one, saves it and
 * re-runs the same loader from page one. All four loaders share pageNumber, pageCount and
 * recordsTotal, so switching to another list should start with isRefresh true. Rows are appended
 * to one of two injected lists, after which the matching injected adapter is notified.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmVerifiedPresenter extends BasePresenter<AlarmVerifiedContract.Model, AlarmVerifiedContract.View> {

    /**
     * Handed to every DialogErrorHandleSubscriber the loaders and loadPsinfo create.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * Read only on loadPsinfo's error path, to find the top activity for a toast.
     */
    @Inject
    AppManager appManager;

    /**
     * Shared by loadVerifiedAlarm and loadUnverifiedAlarm. Each refresh clears it and each page
     * appends to it, so only a refresh separates one loader's rows from the other's.
     */
    @Inject
    List<AlarmDisposalInfo.DataBean> alarmDisposalList;
    /**
     * Shared in the same way by loadVerifiedAbnormal and loadUnverifiedAbnormal.
     */
    @Inject
    List<AbnormalDisposalInfo.DataBean> abnormalDisposalList;
    /**
     * Notified by loadVerifiedAlarm after each page with data.
     */
    @Inject
    @Named("alarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter alarmAdapter;
    /**
     * Notified by loadUnverifiedAlarm after each page with data.
     */
    @Inject
    @Named("notVerifyAlarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter notVerifyAlarmAdapter;
    /**
     * Notified by loadVerifiedAbnormal after each page with data.
     */
    @Inject
    @Named("abnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter abnormalAdapter;
    /**
     * Notified by loadUnverifiedAbnormal after each page with data.
     */
    @Inject
    @Named("notVerifyAbnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter notVerifyAbnormalAdapter;
    /**
     * Rows asked for per request and the divisor for pageCount, so changing it changes both the
     * request and the page arithmetic.
     */
    private int pageSize = 60;
    /**
     * Evaluated once, after the superclass constructor has run, and kept for the presenter's life.
     * It is the only token ever passed to loadPsinfo.
     */
    private String token = mModel.getKeyMonitorPsId();
    /**
     * Next page to request, starting at 1. It is incremented after each non-empty response and
     * reset to 1 on refresh or when the last page is passed.
     */
    int pageNumber = 1;
    /**
     * Page count from the last non-empty response, that is recordsTotal divided by pageSize and
     * rounded up. It stays 0 until the first such response.
     */
    private int pageCount;
    private int recordsTotal = 0;

    /**
     * Model and view go to BasePresenter; the injected fields are filled afterwards, by the
     * members injector.
     */
    @Inject
    public AlarmVerifiedPresenter(AlarmVerifiedContract.Model model, AlarmVerifiedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references this presenter holds to injected
        // objects are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        alarmDisposalList = null;
        alarmAdapter = null;
        abnormalAdapter = null;
        notVerifyAlarmAdapter = null;
        notVerifyAbnormalAdapter = null;
    }

    /**
     * Loads one page of abnormal disposal history between startTime and endTime, sorts the whole
     * list newest first and notifies abnormalAdapter. isRefresh true restarts at page 1 and
     * replaces the list; false appends the next page.
     */
    public void loadVerifiedAbnormal(String startTime, String endTime, boolean isRefresh) {
        // The reset must come before the end-of-list check below, so that a refresh is never
        // stopped by it.
        if (isRefresh) {
            pageNumber = 1;
        }
        // Page 1 always passes, so a first load works while pageCount is still 0. Example: 130
        // records give pageCount 3. After the third page, pageNumber is 4, so the next call shows
        // the last-page message, resets to 1 and fetches nothing.
        if (pageNumber != 1 && pageNumber > pageCount) {
            pageNumber = 1;
            mRootView.showMessage("已经是最后一页了");
            return;
        }
        // A null or empty id means no ps info id is stored yet, and the fetch needs one as its
        // last argument.
        String saveId = mModel.getSavedPsInfoId();
        if (saveId == null || saveId.equals("")) {
            // The retry passes isRefresh true, so it starts at page 1 and clears the list, even
            // when this call was a next-page request.
            loadPsinfo(token, () -> loadVerifiedAbnormal(startTime, endTime, true));
        } else {
            // The request runs on an IO thread, and callbacks arrive on the main thread because
            // they touch the list, the adapter and the view. bindToLifecycle ties the subscription
            // to the view's lifecycle.
            mModel.fetchAbnormalDisposalHistory(startTime, endTime, pageNumber, pageSize, saveId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<AbnormalDisposalInfo>(errorHandler) {
                        @Override
                        public void onNext(AbnormalDisposalInfo info) {
                            super.onNext(info);
                            // The server message is shown for every response, whether or not it
                            // has records.
                            mRootView.showMessage(info.getMsg());
                            recordsTotal = info.getRecordsTotal();
                            // With no records only the empty state is shown; pageNumber, pageCount
                            // and the list keep their previous values.
                            if (recordsTotal == 0) {
                                mRootView.showLoading2(true);
                            } else {
                                mRootView.showLoading2(false);
                                // Ceiling division. Example: 130 records give 130 / 60 + 1 = 3
                                // pages, while 120 records give exactly 2.
                                if (recordsTotal % pageSize != 0) {
                                    pageCount = recordsTotal / pageSize + 1;
                                } else {
                                    pageCount = recordsTotal / pageSize;
                                }
                                // Advanced before the data is checked, so a page whose data is
                                // null still counts as fetched.
                                pageNumber++;
                                // Cleared only once a non-empty response has arrived, so the old
                                // rows stay visible during the request.
                                if (isRefresh) {
                                    abnormalDisposalList.clear();
                                }
                                if (info.getData() != null) {
                                    abnormalDisposalList.addAll(info.getData());
                                    // newest monitor time first
                                    Collections.sort(abnormalDisposalList, new Comparator<AbnormalDisposalInfo.DataBean>() {
                                        @Override
                                        public int compare(AbnormalDisposalInfo.DataBean o1, AbnormalDisposalInfo.DataBean o2) {
                                            // A new formatter is made for each comparison, and
                                            // monitor times must match this pattern.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Long time = 0L, time2 = 0L;
                                            // If o1's time fails to parse, both values stay 0 and
                                            // the pair compares equal. If only o2's time fails,
                                            // the result is negative and o1 sorts first.
                                            try {
                                                time = sdf.parse(o1.getMonitortime()).getTime() / 1000L;
                                                time2 = sdf.parse(o2.getMonitortime()).getTime() / 1000L;
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            // Seconds of o2 minus seconds of o1, so a later o2
                                            // gives a positive value and goes first. Example: o1
                                            // at 10:00:00 and o2 at 10:00:30 give 30, placing o2
                                            // before o1.
                                            return (int) (time2 - time);
                                        }
                                    });
                                    // The sort covered rows from earlier pages too, so the adapter
                                    // redraws the whole list.
                                    abnormalAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // After the base error handling, the view is asked to refresh.
                            mRootView.refreshData();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    /**
     * Same paging flow as loadVerifiedAbnormal, but it fetches alarm disposal info into
     * alarmDisposalList, sorts it newest first and notifies notVerifyAlarmAdapter.
     */
    public void loadUnverifiedAlarm(String startTime, String endTime, boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        }
        if (pageNumber != 1 && pageNumber > pageCount) {
            pageNumber = 1;
            mRootView.showMessage("已经是最后一页了");
            return;
        }
        String saveId = mModel.getSavedPsInfoId();
        if (saveId == null || saveId.equals("")) {
            // Once the id is saved, the retry re-enters this loader, not any of the others.
            loadPsinfo(token, () -> loadUnverifiedAlarm(startTime, endTime, true));
        } else {
            mModel.fetchAlarmDisposalInfo(startTime, endTime, pageNumber, pageSize, saveId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<AlarmDisposalInfo>(errorHandler) {
                        @Override
                        public void onNext(AlarmDisposalInfo info) {
                            super.onNext(info);
                            mRootView.showMessage(info.getMsg());
                            recordsTotal = info.getRecordsTotal();
                            if (recordsTotal == 0) {
                                mRootView.showLoading2(true);
                            } else {
                                mRootView.showLoading2(false);
                                if (recordsTotal % pageSize != 0) {
                                    pageCount = recordsTotal / pageSize + 1;
                                } else {
                                    pageCount = recordsTotal / pageSize;
                                }
                                pageNumber++;
                                // alarmDisposalList is shared with loadVerifiedAlarm, so a refresh
                                // here also removes rows that loader added.
                                if (isRefresh) {
                                    alarmDisposalList.clear();
                                }
                                if (info.getData() != null) {
                                    alarmDisposalList.addAll(info.getData());
                                    // newest monitor time first
                                    Collections.sort(alarmDisposalList, new Comparator<AlarmDisposalInfo.DataBean>() {
                                        @Override
                                        public int compare(AlarmDisposalInfo.DataBean o1, AlarmDisposalInfo.DataBean o2) {
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Long time = 0L, time2 = 0L;
                                            try {
                                                time = sdf.parse(o1.getMonitortime()).getTime() / 1000L;
                                                time2 = sdf.parse(o2.getMonitortime()).getTime() / 1000L;
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            return (int) (time2 - time);
                                        }
                                    });
                                    // This list is redrawn through notVerifyAlarmAdapter, not
                                    // alarmAdapter.
                                    notVerifyAlarmAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.refreshData();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    /**
     * Fetches abnormal disposal info into abnormalDisposalList with the same paging as the other
     * loaders. No sort is done, so rows keep server order, and notVerifyAbnormalAdapter is
     * notified.
     */
    public void loadUnverifiedAbnormal(String startTime, String endTime, boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        }
        if (pageNumber != 1 && pageNumber > pageCount) {
            pageNumber = 1;
            mRootView.showMessage("已经是最后一页了");
            return;
        }
        String saveId = mModel.getSavedPsInfoId();
        if (saveId == null || saveId.equals("")) {
            loadPsinfo(token, () -> loadUnverifiedAbnormal(startTime, endTime, true));
        } else {
            mModel.fetchAbnormalDisposalInfo(startTime, endTime, pageNumber, pageSize, saveId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<AbnormalDisposalInfo>(errorHandler) {
                        @Override
                        public void onNext(AbnormalDisposalInfo info) {
                            super.onNext(info);
                            mRootView.showMessage(info.getMsg());
                            recordsTotal = info.getRecordsTotal();
                            if (recordsTotal == 0) {
                                mRootView.showLoading2(true);
                            } else {
                                mRootView.showLoading2(false);
                                if (recordsTotal % pageSize != 0) {
                                    pageCount = recordsTotal / pageSize + 1;
                                } else {
                                    pageCount = recordsTotal / pageSize;
                                }
                                pageNumber++;
                                if (isRefresh) {
                                    abnormalDisposalList.clear();
                                }
                                // Without a sort, each new page simply follows the rows already in
                                // the list.
                                if (info.getData() != null) {
                                    abnormalDisposalList.addAll(info.getData());
                                    notVerifyAbnormalAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.refreshData();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    /**
     * Same paging flow for verified alarms, kept in server order.
     */
    public void loadVerifiedAlarm(String startTime, String endTime, boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        }
        if (pageNumber != 1 && pageNumber > pageCount) {
            pageNumber = 1;
            mRootView.showMessage("已经是最后一页了");
            return;
        }
        String saveId = mModel.getSavedPsInfoId();
        if (saveId == null || saveId.equals("")) {
            loadPsinfo(token, () -> loadVerifiedAlarm(startTime, endTime, true));
        } else {
            // The alarm history request. Its rows go into alarmDisposalList, and alarmAdapter is
            // notified.
            mModel.fetchAlarmDisposalHistory(startTime, endTime, pageNumber, pageSize, saveId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<AlarmDisposalInfo>(errorHandler) {
                        @Override
                        public void onNext(AlarmDisposalInfo info) {
                            super.onNext(info);
                            mRootView.showMessage(info.getMsg());
                            recordsTotal = info.getRecordsTotal();
                            if (recordsTotal == 0) {
                                mRootView.showLoading2(true);
                            } else {
                                mRootView.showLoading2(false);
                                if (recordsTotal % pageSize != 0) {
                                    pageCount = recordsTotal / pageSize + 1;
                                } else {
                                    pageCount = recordsTotal / pageSize;
                                }
                                pageNumber++;
                                if (isRefresh) {
                                    alarmDisposalList.clear();
                                }
                                if (info.getData() != null) {
                                    alarmDisposalList.addAll(info.getData());
                                    alarmAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.refreshData();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }
                    });
        }
    }

    // Loads the ps info when no id is saved yet, saves its id, then runs the asking loader again from the first page.
    private void loadPsinfo(String token, final Runnable reload) {
        // The token read once when the presenter was built selects which ps info to load.
        mModel.loadPsInfoById(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PsinfoVo>(errorHandler, false) {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast goes to whatever activity is on top, and the loader that asked
                        // for the id is not retried.
                        ArmsUtils.makeText(appManager.getTopActivity(),t.getMessage());
                    }

                    @Override
                    public void onNext(PsinfoVo vo) {
                        // A null result saves nothing and does not retry.
                        if (vo != null) {
                            // Saved before reload runs. The retried loader reaches its fetch only
                            // if getSavedPsInfoId then returns a non-empty id; otherwise it calls
                            // loadPsinfo again.
                            mModel.saveSetting("psInfoId", vo.getId());
                            reload.run();
                        }
                    }
                });
    }
}
