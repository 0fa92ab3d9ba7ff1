/*
 * Loads disposal records page by page for a fragment and appends them to a shared list shown by an
 * injected adapter. loadDisposalList() reads the refresh state and the disposal type from the
 * view, then asks the model for the last thirty days, newest first. It parses the JSON response
 * into DisposalInfoVO items and lets the view filter them. It then updates the adapter, the total
 * count, the empty view and the no-more-data state. mPage is the state carried between calls: it
 * moves forward once per successful page and returns to 0 on refresh.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleResponseBodySubscriber;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业处置单列表：报警处置（类型 "1"）与异常处置（类型 "2"），近 30 天，按页加载
 */
@FragmentScope
public class DisposalPresenter extends BasePresenter<DisposalContract.Model, DisposalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Gson mGson;
    /**
     * Changed in place and then announced with mAdapter.notifyDataSetChanged(), so the adapter
     * must be bound to this same list instance for the screen to update.
     */
    @Inject
    List<DisposalInfoVO> mDisposalList;
    @Inject
    DisposalListAdapter mAdapter;

    /**
     * Sent as the page size with every request, and used again below to decide when the last page
     * has been reached.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 下一次加载的页（从 0 开始）
     */
    private int mPage = 0;

    @Inject
    public DisposalPresenter(DisposalContract.Model model, DisposalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新时从第一页重新加载，否则加载下一页
     */
    public void loadDisposalList() {
        // Read once before the request, so the callback clears the list only if a refresh was in
        // progress when the call started.
        final boolean refresh = mRootView.isRefreshing();
        if (refresh) {
            // Resetting before the request makes a refresh always ask for the first page, whatever
            // was loaded before.
            mPage = 0;
        }
        final String disposalType = mRootView.getDisposalType();
        // The window runs from the start of the day thirty days back to the end of today, sorted
        // by createTime in descending order. The null argument is passed through to the model
        // unchanged.
        mModel.queryDisposalList(disposalType, TimeUtil.getOffsetDate(-30) + " 00:00:00", TimeUtil.getOffsetDate(0) + " 23:59:59",
                        null, mPage, PAGE_SIZE, "createTime", "desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(mErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        JSONObject page = jsonObject.optJSONObject("page");
                        // A missing page object gives a total of 0. Since mPage * PAGE_SIZE >= 0
                        // always holds, this ends paging after the current response.
                        int total = page == null ? 0 : page.optInt("totalElements");
                        JSONObject embedded = jsonObject.optJSONObject("_embedded");
                        // Type "1" reads the alarm array; any other value, including null, reads
                        // the abnormal array.
                        JSONArray array = embedded == null ? null
                                : embedded.optJSONArray("1".equals(disposalType) ? "disposalInfoAlarmListDtoes" : "disposalInfoAbnormalListDtoes");
                        // A missing _embedded object or array yields an empty list instead of
                        // null, so the steps below need no null check.
                        ArrayList<DisposalInfoVO> disposals = array == null ? new ArrayList<>()
                                : mGson.fromJson(array.toString(), new TypeToken<ArrayList<DisposalInfoVO>>() {}.getType());
                        if (refresh) {
                            mDisposalList.clear();
                        }
                        // Only the items the view keeps are added, so the shown list can be
                        // shorter than the reported total.
                        mDisposalList.addAll(mRootView.filterDisposalList(disposals));
                        mAdapter.notifyDataSetChanged();
                        // mPage advances only here, after a successful response, so a failed
                        // request retries the same page on the next call.
                        mPage++;
                        mRootView.showTotalCount(total);
                        if (mDisposalList.isEmpty()) {
                            mRootView.showEmptyView();
                        }
                        // Example: with a total of 45, after two pages 2 * 20 = 40 < 45 and
                        // loading continues. After the third page, 3 * 20 = 60 >= 45 and
                        // no-more-data is shown.
                        if (mPage * PAGE_SIZE >= total) {
                            mRootView.refreshViewFinishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after super.onDestroy() lets the adapter and the list be
        // released with the fragment.
        this.mErrorHandler = null;
        this.mGson = null;
        this.mAdapter = null;
        this.mDisposalList = null;
    }
}
