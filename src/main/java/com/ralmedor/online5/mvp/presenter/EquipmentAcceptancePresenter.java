/*
 * Fetches equipment-acceptance records through the model, orders them and tells the view whether
 * to show a list, an empty state or an error. loadData is the only entry point. It uses pageIndex
 * and totalPages, kept between calls, to decide whether to ask the model at all. A successful
 * reply recomputes the page count, refills items and orders it by port name, with the newest
 * devDate first within each port. Replies are handled on the Android main thread, and
 * finishLoadData runs however the stream ends.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EquipmentAcceptancePresenter extends BasePresenter<EquipmentAcceptanceContract.Model, EquipmentAcceptanceContract.View> {
    
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    List<EquipmentAcceptanceVO.DataBean> items;
    @Inject
    int pageSize;
    
    /**
     * Number of the next page to ask for: starts at 1, goes up by one per non-empty successful
     * reply, and goes back to 1 on refresh or when it passes totalPages.
     */
    private int pageIndex = 1;
    /**
     * Ceiling of totalCount over pageSize, set only by a non-empty reply; it stays 0 until then.
     */
    private int totalPages;
    private int totalCount = 0;
    /**
     * Cleared by the first pull-to-refresh, so only later refreshes send true as the model's
     * update flag.
     */
    private boolean isFirstLoad = true;
    
    @Inject
    public EquipmentAcceptancePresenter(EquipmentAcceptanceContract.Model model, EquipmentAcceptanceContract.View rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.items = null;
    }
    
    /**
     * Loads one page. pullToRefresh restarts from page 1; either way the answer replaces the list.
     */
    public void loadData(String searchKeyWorld, boolean pullToRefresh) {
        
        if (pullToRefresh) {
            pageIndex = 1;
        }
        
        // The very first refresh is passed to the model as a normal load
        boolean update = false;
        if (pullToRefresh && isFirstLoad) {
            isFirstLoad = false;
        } else
            update = pullToRefresh;
        
        // Example: a first reply of 23 items with pageSize 10 sets totalPages to 3 and pageIndex
        // to 2. Two load-more calls then raise pageIndex to 4, so the next call stops here and
        // reports no more data without calling the model. Page 1 is never blocked, so a refresh
        // always reaches the model.
        if (pageIndex != 1 && pageIndex > totalPages) {
            pageIndex = 1;
            mRootView.refreshViewFinishLoadMoreWithNoMoreData();
            return;
        }
        
        mModel.loadEquipmentAcceptance(searchKeyWorld, update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.finishLoadData();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<EquipmentAcceptanceVO>(errorHandler) {
                    @Override
                    public void onNext(EquipmentAcceptanceVO equipmentAcceptanceVO) {
                        super.onNext(equipmentAcceptanceVO);
                        if (equipmentAcceptanceVO != null) {
                            if (equipmentAcceptanceVO.isSuccess()) {
                                totalCount = equipmentAcceptanceVO.getData() == null ? 0 : equipmentAcceptanceVO.getData().size();
                                if (totalCount == 0) {
                                    mRootView.showEmptyData();
                                } else {
                                    // Rounds up: 23 items at pageSize 10 leave remainder 3 and
                                    // give 2 + 1 = 3 pages, while 20 items give exactly 2.
                                    // pageSize must be non-zero here.
                                    if (totalCount % pageSize != 0) {
                                        totalPages = totalCount / pageSize + 1;
                                    } else {
                                        totalPages = totalCount / pageSize;
                                    }
                                    pageIndex += 1;
                                    // Each answer holds the whole list (the request has no page),
                                    // so it replaces the earlier one on load-more too.
                                    items.clear();
                                    if (equipmentAcceptanceVO.getData() != null) {
                                        items.addAll(equipmentAcceptanceVO.getData());
                                        // sortByDevDate reorders in place and returns its
                                        // argument, so items still refers to the same list object
                                        // after this assignment.
                                        items = sortByDevDate(items);
                                        // Collections.sort is stable, so entries with equal port
                                        // names keep the newest-first devDate order from the line
                                        // above. Entries without a port name go to the end.
                                        Collections.sort(items, new Comparator<EquipmentAcceptanceVO.DataBean>() {
                                            @Override
                                            public int compare(EquipmentAcceptanceVO.DataBean o1, EquipmentAcceptanceVO.DataBean o2) {
                                                if (o1.getPortname() != null && o2.getPortname() != null) {
                                                    return o1.getPortname().compareTo(o2.getPortname());
                                                }
                                                if (o1.getPortname() == null && o2.getPortname() == null) {
                                                    return 0;
                                                }
                                                return o1.getPortname() == null ? 1 : -1;
                                            }
                                        });
                                    }
                                    mRootView.showListData();
                                }
                            } else {
                                // A reply with success false is shown with its own message and
                                // leaves items and paging untouched.
                                mRootView.showErrorData(equipmentAcceptanceVO.getMsg());
                            }
                        } else {
                            mRootView.showErrorData("equipmentAcceptanceVO == null");
                        }
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // pageIndex is not advanced on failure, so a retry asks for the same page.
                        super.onError(t);
                        mRootView.showErrorData(t.getMessage());
                    }
                });
    }
    
    // Orders the list in place by devDate, newest first
    private List<EquipmentAcceptanceVO.DataBean> sortByDevDate(List<EquipmentAcceptanceVO.DataBean> dataBeanList) {
        int n = dataBeanList.size();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition parsePosition1;
        ParsePosition parsePosition2;
        EquipmentAcceptanceVO.DataBean temp = new EquipmentAcceptanceVO.DataBean();
        // Each pass compares position i with every later position and swaps whenever i's date is
        // earlier, so position i ends with the latest date left. For 10:00, 12:00, 11:00 the first
        // pass gives 12:00, 10:00, 11:00, and the second swaps the last two.
        for (int i = 0; i < n - 1; i++) {
            int l = i + 1;
            for (; l < n; l++) {
                // Fresh positions are needed because parsing moves the index past the consumed
                // text; a reused one would start the next parse mid-string.
                parsePosition1 = new ParsePosition(0);
                parsePosition2 = new ParsePosition(0);
                // Pairs where either devDate is null are neither compared nor swapped.
                if (dataBeanList.get(i).getDevDate() != null && dataBeanList.get(l).getDevDate() != null &&
                        sdf.parse(dataBeanList.get(i).getDevDate(), parsePosition1).before(sdf.parse(dataBeanList.get(l).getDevDate(), parsePosition2))) {
                    temp = dataBeanList.get(i);
                    dataBeanList.set(i, dataBeanList.get(l));
                    dataBeanList.set(l, temp);
                }
            }
        }
        return dataBeanList;
    }
}
