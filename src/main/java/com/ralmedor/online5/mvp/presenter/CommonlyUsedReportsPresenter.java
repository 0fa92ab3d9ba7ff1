/*
 * Backs a report-query screen: it loads a station name, a port-type dictionary and a port list for
 * the pickers, then runs a two-step search. searchDataColumns first fetches the column tree for
 * the chosen port type, collects the checked leaf ids into a comma-separated string, and only then
 * calls loadDataResponse. loadDataResponse maps the search type to a data-type code and fetches
 * the result table. Each request runs on the IO scheduler, delivers on the main thread, is bound
 * to the view's lifecycle, and reports failures through its own view method.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.CommonlyUsedReportsContract;
import com.ralmedor.online5.mvp.model.entity.DataQueryColumnBean;
import com.ralmedor.online5.mvp.model.entity.DataQueryResponse;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 常用报表
 */
@FragmentScope
public class CommonlyUsedReportsPresenter extends BasePresenter<CommonlyUsedReportsContract.Model, CommonlyUsedReportsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public CommonlyUsedReportsPresenter(CommonlyUsedReportsContract.Model model, CommonlyUsedReportsContract.View rootView) {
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
     * 加载站点名称
     *
     * @param psId
     */
    public void loadPsName(String psId) {
        mModel.queryPsInfo(psId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PsinfoVo>(errorHandler) {
                    @Override
                    public void onNext(PsinfoVo psinfoVo) {
                        super.onNext(psinfoVo);
                        // Only the returned station's name is passed on, shown as a notice.
                        mRootView.showNotice(psinfoVo.getPsName());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * 加载端口类型列表
     *
     * @param dictionaryTypeId
     */
    public void loadPortTypeList(String dictionaryTypeId) {
        mModel.queryDictionaryList(dictionaryTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<List<DictionaryBean>>(errorHandler) {
                    @Override
                    public void onNext(List<DictionaryBean> data) {
                        super.onNext(data);
                        // The dictionary list goes to the view as received, with no filtering or
                        // empty check here.
                        mRootView.showPortTypeList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPortTypeListError(t.getMessage());
                    }
                });
    }

    /**
     * 加载端口列表
     *
     * @param psId
     * @param portTypeId
     * @param keyword
     */
    public void loadPortList(String psId, String portTypeId, String keyword) {
        mModel.queryPagePortInfo(psId, portTypeId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PagePortInfoPageVO>(errorHandler) {
                    @Override
                    public void onNext(PagePortInfoPageVO data) {
                        super.onNext(data);
                        // Only the page's content list is shown; the paging fields of the response
                        // are not used here.
                        mRootView.showPortList(data.getContent());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showPortListError(t.getMessage());
                    }
                });
    }

    /**
     * First step of the search, which shows the loading indicator on subscribe. The column tree is
     * always requested with the fixed code "2061", whatever searchType is. If the tree is
     * non-empty, the checked leaf ids are joined with commas, so ["a01", "a02"] gives "a01,a02".
     * They are shown as options and passed to loadDataResponse with every other argument
     * unchanged. A non-empty tree with no checked leaf still proceeds, using an empty column
     * string.
     */
    public void searchDataColumns(final int searchType, final String psId, final String portId, final String beginTime, final String portTypeId, final String endTime, final String timeInterval, final String recountFlag, final String isPermitFlag) {
        mModel.queryDataColumns(portTypeId, null, "2061")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribe(new DialogErrorHandleSubscriber<List<DataQueryColumnBean>>(errorHandler) {
                    @Override
                    public void onNext(List<DataQueryColumnBean> data) {
                        super.onNext(data);
                        if (data != null && data.size() != 0) {
                            ArrayList<String> columnIds = new ArrayList<String>();
                            ArrayList<String> allColumnIds = new ArrayList<String>();
                            collectColumnIds(data, columnIds, allColumnIds);
                            String dataColumn = String.join(",", columnIds);
                            mRootView.showColumnOptions(data, columnIds);
                            loadDataResponse(searchType, psId, portId, beginTime, dataColumn, portTypeId, endTime, timeInterval, recountFlag, isPermitFlag);
                        } else {
                            // Only a null or empty tree lands here, reported through searchError
                            // like the request errors of both steps.
                            mRootView.searchError("未查询到有效列");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.searchError(t.getMessage());
                    }
                });
    }

    /**
     * Walks the column tree depth-first. A node whose children is null counts as a leaf: its id
     * always goes to allColumnIds, and also to columnIds when it is checked and its id is
     * non-empty. A node with a non-null children list, even an empty one, is only descended into
     * and adds no id of its own. A null columnIds stops the walk. A null allColumnIds is replaced
     * by a local list, so the caller never sees those ids.
     */
    private void collectColumnIds(List<DataQueryColumnBean> tree, List<String> columnIds, List<String> allColumnIds) {
        if (null == columnIds) {
            return;
        }
        if (allColumnIds == null) {
            allColumnIds = new ArrayList<>();
        }
        if (tree != null && tree.size() > 0) {
            for (int i = 0; i < tree.size(); i++) {
                DataQueryColumnBean node = tree.get(i);
                if (node.getChildren() == null) {
                    String id = node.getId();
                    allColumnIds.add(id);
                    if (node.getChecked()) {
                        if (!id.isEmpty()) {
                            columnIds.add(id);
                        }
                    }
                } else {
                    collectColumnIds(node.getChildren(), columnIds, allColumnIds);
                }
            }
        }
    }

    /**
     * Second step of the search. searchType selects the data-type code: 0 gives "2061", 1 gives
     * "2031" and 2 gives "month". Any other value leaves the code null, and the request is still
     * sent. The same searchType is handed back with the result, so the view can tell which kind of
     * table it received.
     */
    private void loadDataResponse(final int searchType, final String psId, final String portId, final String beginTime, final String dataColumn, final String portTypeId, final String endTime, final String timeInterval, final String recountFlag, final String isPermitFlag) {
        String dataType = null;
        switch (searchType) {
            case 0:
                dataType = "2061";
                break;
            case 1:
                dataType = "2031";
                break;
            case 2:
                dataType = "month";
                break;
            default:
                break;
        }
        mModel.queryDataResponse(dataType, psId, portId, beginTime, dataColumn, portTypeId, endTime, timeInterval, recountFlag, isPermitFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataQueryResponse>(errorHandler) {
                    @Override
                    public void onNext(DataQueryResponse data) {
                        super.onNext(data);
                        // The response object goes to the view whole, with no empty check, unlike
                        // the column step.
                        mRootView.showDataResult(searchType, data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.searchError(t.getMessage());
                    }
                });
    }
}
