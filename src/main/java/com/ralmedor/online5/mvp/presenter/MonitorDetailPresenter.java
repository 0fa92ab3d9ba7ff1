/*
 * Loads the ports of one type for a company, then pages through the data of a chosen port into a
 * table fragment taken from the view. loadPortList fills the ports list that indexOfPort and
 * queryData read, so until it delivers, indexOfPort returns -1 and queryData returns at once.
 * queryData keeps the running row offset in a field, advancing it by PAGE_SIZE on each load-more
 * call and moving it back when that page fails. Requests run on the io scheduler, deliver on the
 * main thread and are bound to the view's lifecycle.
 */
package com.ralmedor.online5.mvp.presenter;

import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据查询：先查一类测点的测点列表，再分页查选中测点的数据，数据交给表格页（view.getFragment()）显示
 */
@ActivityScope
public class MonitorDetailPresenter extends BasePresenter<MonitorDetailContract.Model, MonitorDetailContract.View> {
    /**
     * Rows per request; also the threshold for the last page, since a page shorter than this is
     * taken as the end.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler errorHandler;

    /**
     * The ports of the chosen type, in the order their names were given to showColumns.
     */
    private List<PortInfoVONew> ports = new ArrayList<>();
    /**
     * Row offset of the latest page requested by queryData: 0 after a fresh query, then 20, 40 and
     * so on after successive load-more calls.
     */
    private int offset;

    @Inject
    public MonitorDetailPresenter(MonitorDetailContract.Model model, MonitorDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 查询企业 psId 中类型为 portTypeId 的测点
     */
    public void loadPortList(String psId, String portTypeId) {
        // portTypeId is not sent; the returned page is filtered by it in onNext. The second
        // subscribeOn makes showPortListLoading run on the main thread, while the first, nearer
        // the source, still decides where the request runs.
        mModel.queryPortList(psId, null, false)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showPortListLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PagePortInfoPageVO>(errorHandler) {
                    @Override
                    public void onNext(PagePortInfoPageVO page) {
                        // A new list replaces the old one, so indices from an earlier load no
                        // longer apply; a null content leaves it empty.
                        ports = new ArrayList<>();
                        List<String> portNames = new ArrayList<>();
                        if (page.getContent() != null) {
                            for (PortInfoVONew port : page.getContent()) {
                                // A null portTypeId keeps every port; otherwise a port whose type
                                // differs, or is null, is dropped.
                                if (portTypeId == null || portTypeId.equals(port.getPortTypeId())) {
                                    ports.add(port);
                                    portNames.add(port.getPortName());
                                }
                            }
                        }
                        // Only a non-empty result hides the loading view and sends the names as
                        // columns.
                        if (ports.isEmpty()) {
                            mRootView.showPortListEmpty();
                        } else {
                            mRootView.hideLoadingView();
                            mRootView.showColumns(portNames);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the previous ports list is kept.
                        mRootView.showPortListError(t.getMessage());
                    }
                });
    }

    /**
     * 测点 portId 在列表中的位置，不在列表中时为 -1
     */
    public int indexOfPort(String portId) {
        // Linear search over the current list; a result stays valid only until the next
        // loadPortList replaces the list.
        for (int i = 0; i < ports.size(); i++) {
            if (ports.get(i).getId().equals(portId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 查询第 portIndex 个测点的数据；isLoadMore 为 true 时接着已显示的行查下一页
     */
    public void queryData(int portIndex, String dataType, String beginTime, String endTime, boolean isLoadMore) {
        // An out-of-range index ends the call with no request and no view change.
        if (portIndex < 0 || portIndex >= ports.size()) {
            return;
        }
        // The cast means getFragment must return a BaseTableDataFragment, or this throws
        // ClassCastException.
        BaseTableDataFragment tableFragment = (BaseTableDataFragment) mRootView.getFragment();
        // A fresh query resets to 0; two load-more calls after it ask for rows from 20 and then
        // 40.
        offset = isLoadMore ? offset + PAGE_SIZE : 0;
        // Records this request's offset so onError can tell whether a newer call has moved the
        // field since.
        final int requestOffset = offset;
        mModel.queryDataResponseBody(null, dataType, ports.get(portIndex).getId(), beginTime, endTime, null, offset, PAGE_SIZE, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only a fresh query calls showLoading; load-more requests run without it.
                    if (!isLoadMore) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            // The Message carries the parsed JSON in obj and the load-more flag in
                            // arg1 (1 or 0), with what fixed at 0, for setData to read.
                            Message msg = new Message();
                            msg.what = 0;
                            msg.arg1 = isLoadMore ? 1 : 0;
                            msg.obj = json;
                            tableFragment.setData(msg);
                            JSONArray rows = json.optJSONArray("data");
                            // Rows are counted from the top-level "data" array; fewer than
                            // PAGE_SIZE (for example 13 of 20), or no array at all, tells the
                            // fragment there is no more data.
                            if (rows == null || rows.length() < PAGE_SIZE) {
                                tableFragment.finishLoadMoreWithNoMoreData();
                            }
                        } catch (Exception e) {
                            // A body that cannot be read or parsed goes through onError, so it
                            // rolls back a load-more offset and reaches the table the same way as
                            // a request failure.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Rolls back only if no later call has changed offset: a failed page at 40
                        // returns offset to 20, so the next load-more asks for 40 again. A failed
                        // fresh query leaves offset at 0.
                        if (isLoadMore && offset == requestOffset) {
                            offset = requestOffset - PAGE_SIZE;
                        }
                        tableFragment.searchError(t.getMessage());
                    }
                });
    }
}
