/*
 * Drives a paged list of alarm info records. loadList() asks the model for one page of up to 60
 * records matching a search, and keeps pageIndex, pageCount and totalCount across calls so that
 * each successful page moves on to the next. A refresh restarts at page 1 and shows a loading
 * indicator. Once pageIndex passes the known pageCount, the view is told it has reached the last
 * page and no request is sent. Results, errors and completion reach the view on the Android main
 * thread, and onDestroy() drops the injected references.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoSearch;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HiddenChickAlarmInfoListPresenter extends BasePresenter<HiddenChickAlarmInfoListContract.Model, HiddenChickAlarmInfoListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Paging state shared by successive loadList calls. pageIndex is the next page to request, and
     * pageCount comes from the last reported total. Both start at 1, so the first call always
     * sends a request.
     */
    int totalCount;
    int pageIndex = 1;
    int pageCount = 1;
    final int pageSize = 60;

    @Inject
    public HiddenChickAlarmInfoListPresenter(HiddenChickAlarmInfoListContract.Model model, HiddenChickAlarmInfoListContract.View rootView) {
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
    public void loadList(HiddenChickAlarmInfoSearch search, boolean refresh) {
        if (refresh) {
            this.pageIndex = 1;
        }
        // Example: a total of 130 gives pageCount 3, and after page 3 succeeds pageIndex becomes
        // 4. The next non-refresh call therefore lands here, resets to page 1 and notifies the
        // view without sending a request.
        if (pageIndex != 1 && pageIndex > pageCount) {
            this.pageIndex = 1;
            mRootView.showLastPageInfo();
        }else{
            // The query bundles the search object with the page number and the fixed page size.
            PageDataQuery query = new PageDataQuery<>();
            query.setQuery(search);
            query.setPageIndex(pageIndex);
            query.setPageSize(pageSize);
            // The request runs on the IO scheduler and delivers results on the main thread. The
            // chain is bound to the view's lifecycle so that it ends when the view is torn down.
            mModel.getAlarmInfoPage(query).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading indicator appears only for a refresh; load-more requests
                            // run without it.
                            if(refresh){
                                mRootView.showLoading();
                            }
                        }
                    }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    // doFinally runs after success, error or disposal, so the view's refresh or
                    // load-more state is ended once for every request.
                    mRootView.finishGetListData(refresh);
                }
            }).subscribe(new DialogErrorHandleSubscriber<PageDataResult<HiddenChickAlarmInfoVo>>(errorHandler) {
                @Override
                public void onNext(PageDataResult<HiddenChickAlarmInfoVo> chickens) {
                    super.onNext(chickens);
                    if(chickens != null && chickens.isSuccess()){
                        // A null total counts as 0. In that case the paging state is left as it
                        // was, so the same page is requested again on the next call.
                        totalCount = chickens.getRecordsTotal() == null ? 0 : chickens.getRecordsTotal();
                        if (totalCount != 0) {
                            // This is ceiling division. For example, 121 records leave a remainder
                            // of 1, giving 121/60+1 = 3 pages, while exactly 120 records give 2
                            // pages.
                            if (totalCount % pageSize != 0) {//有余数
                                pageCount = totalCount / pageSize + 1;
                            } else {
                                pageCount = totalCount / pageSize;
                            }
                            // The page number advances only when the total is non-zero, and only
                            // after a successful response.
                            pageIndex++;
                        }
                        List<HiddenChickAlarmInfoVo> _list = chickens.getData();
                        // The data is passed on exactly as returned, and the flag tells the view
                        // whether this page came from a refresh.
                        if(refresh){
                            mRootView.showList(_list,true);
                        }else{
                            mRootView.showList(_list,false);
                        }
                    }else{
                        // A response that is present but unsuccessful shows the server's message.
                        // A null response falls back to a fixed failure text.
                        mRootView.showListError(chickens != null ? chickens.getMsg() : "获取数据失败",refresh);
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                    // The base subscriber handles the error first. The view then receives the
                    // throwable's message, which may be null.
                    super.onError(throwable);
                    mRootView.showListError(throwable.getMessage(),refresh);
                }
            });
        }
    }
}
