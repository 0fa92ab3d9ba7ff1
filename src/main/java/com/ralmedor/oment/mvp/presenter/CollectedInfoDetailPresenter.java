/*
 * Fills in the collection-status text for the items of one collected-information group and asks
 * the view to render it. showGroupDetail takes a group from the model by position and renders it
 * at once. For positions 1 and 3 it also starts background requests whose results are written into
 * matching items by setItemStatus, each followed by another render. All requests mutate the same
 * group object, so each render shows whatever statuses have arrived so far, in whatever order the
 * responses finish. Request errors are ignored and leave the earlier text in place.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.mimc.common.LoginAndGetUnreadNumUtil;
import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoItem;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CollectedInfoDetailPresenter extends BasePresenter<CollectedInfoDetailContract.Model, CollectedInfoDetailContract.View> {

    /**
     * Item-name prefixes used by setItemStatus: an item is updated when its name starts with one
     * of these.
     */
    private static final String LABEL_ORDER_RECORD = "订阅与订单记录";
    private static final String LABEL_PAY_INFO = "支付信息";
    private static final String LABEL_PHONE_NAME = "手机号/姓名";
    private static final String LABEL_UPLOADED_IMAGE = "上传的图片";
    private static final String LABEL_CHAT_RECORD = "客服聊天记录";
    private static final String LABEL_COMPANY_NAME = "企业名称";
    private static final String LABEL_CREDIT_CODE = "企业统一社会信用代码";
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CollectedInfoDetailPresenter(CollectedInfoDetailContract.Model model, CollectedInfoDetailContract.View rootView) {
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
     * Gives the company-name and credit-code items the same status: one collected when the credit
     * code is non-empty, zero otherwise. A null response changes nothing.
     */
    private void loadCompanyInfo(final CollectedInfoGroup group, final int groupPosition) {
        mModel.getPsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PsInfoBean>(this.errorHandler, false) {
                    @Override
                    public void onNext(PsInfoBean psInfoBean) {
                        if (psInfoBean == null)
                            return;

                        String status;
                        if (TextUtils.isEmpty(psInfoBean.getCreditCode()))
                            status = "已收集0条";
                        else
                            status = "已收集1条";
                        setItemStatus(group, LABEL_COMPANY_NAME, status);
                        setItemStatus(group, LABEL_CREDIT_CODE, status);
                        if (mRootView != null)
                            mRootView.renderDetail(group, groupPosition);
                    }

                    // Overridden without calling super, so a failure is not forwarded to the error
                    // handler and the items keep their current text.
                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Position 3 shows the chat-record count at once plus three counts loaded later. Position 1
     * shows company info loaded later. Any other position renders once with the group's existing
     * text.
     */
    public void showGroupDetail(int groupPosition) {
        final CollectedInfoGroup group = mModel.getCollectedGroup(groupPosition);
        if (groupPosition == 3 && group != null)
            setItemStatus(group, LABEL_CHAT_RECORD, "已收集" + LoginAndGetUnreadNumUtil.getSentMsgCount() + "条");

        // The view is called even when group is null and then receives the null group.
        if (mRootView != null)
            mRootView.renderDetail(group, groupPosition);

        // Requests start only after the first render, so that render never waits on the network.
        if (groupPosition == 3 && group != null)
            loadCollectedCounts(group, groupPosition);

        if (groupPosition == 1 && group != null)
            loadCompanyInfo(group, groupPosition);
    }

    /**
     * Starts three independent requests, each of which updates its own items and re-renders. For
     * position 3 the view can therefore render up to four times.
     */
    private void loadCollectedCounts(final CollectedInfoGroup group, final int groupPosition) {
        mModel.getInvoiceOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<InvoiceOrder>(this.errorHandler, false) {
                    @Override
                    public void onNext(InvoiceOrder response) {
                        if (response == null)
                            return;

                        if (response.isSuccess()) {
                            // A negative total is clamped to 0, so -1 becomes 0. The order-record
                            // and pay-info items share this single count.
                            int count = Math.max(response.getRecordsTotal(), 0);
                            String status = "已收集" + count + "条";
                            setItemStatus(group, LABEL_ORDER_RECORD, status);
                            setItemStatus(group, LABEL_PAY_INFO, status);
                            if (mRootView != null)
                                mRootView.renderDetail(group, groupPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });

        mModel.getDetailList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ListDataResult<AlertReceiverSimple>>(this.errorHandler, false) {
                    @Override
                    public void onNext(ListDataResult<AlertReceiverSimple> result) {
                        if (result == null || !result.isSuccess())
                            return;

                        // A null data list counts as 0 rows, so the phone/name item still gets a
                        // status.
                        int count = result.getData() == null ? 0 : result.getData().size();
                        setItemStatus(group, LABEL_PHONE_NAME, "已收集" + count + "条");
                        if (mRootView != null)
                            mRootView.renderDetail(group, groupPosition);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });

        mModel.getDataCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<Long>>(this.errorHandler, false) {
                    @Override
                    public void onNext(DataResult<Long> result) {
                        // Null data is skipped rather than treated as zero, so the uploaded-image
                        // item keeps its earlier text.
                        if (result == null || !result.isSuccess() || (result.getData() == null))
                            return;

                        long count = result.getData();
                        // The count is clamped at 0 like the others, but this status ends in 次
                        // rather than 条.
                        setItemStatus(group, LABEL_UPLOADED_IMAGE, "已收集" + Math.max(count, 0) + "次");
                        if (mRootView != null)
                            mRootView.renderDetail(group, groupPosition);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    /**
     * Updates every item whose name starts with the prefix, not just the first, and skips null
     * groups, item lists, items and names. It only mutates the group, so callers must render
     * afterwards for the change to show.
     */
    private void setItemStatus(CollectedInfoGroup group, String prefix, String status) {
        if (group == null || group.getItems() == null)
            return;

        for (CollectedInfoItem item : group.getItems()) {
            if (item != null && item.getItemName() != null && item.getItemName().startsWith(prefix))
                item.setCollectStatus(status);
        }
    }
}
