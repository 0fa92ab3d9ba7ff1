/*
 * Loads the message list page by page into an injected list, and separately extracts the latest
 * video call's connection details for the view. loadMessages keeps paging state across calls:
 * pageNum is the next page to request. pageCount is recomputed from recordsTotal on each
 * successful response, so the no-more-data check uses the count from the most recent response.
 * Both requests run on the IO scheduler, deliver on the main thread and are tied to the view's
 * lifecycle. Failures and parse errors reach the view through its message or error callbacks.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleResponseBodySubscriber;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * The list that pages are appended into. It is cleared only on a successful refresh (clean
     * true) and is never reassigned here, so any holder of the same reference sees the updates.
     */
    @Inject
    List<MessageInfoVO.DataBean> dataList;

    /**
     * 分页参数
     */
    private int pageNum = 1;
    private int recordsTotal = 0;
    /**
     * Starts at 0; the guard in loadMessages ignores it while pageNum is 1, so the first request
     * always goes out.
     */
    private int pageCount;
    private int pageSize = 120;

    @Inject
    public MessageListPresenter(MessageListContract.Model model, MessageListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * Only the last element of the data array is used; if data is missing or empty, nothing
     * reaches the view.
     */
    public void loadVideoCallList() {
        mModel.fetchMessageStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleResponseBodySubscriber(rxErrorHandler) {
                    @Override
                    public void onJsonResult(JSONObject jsonObject) {
                        try {
                            if (jsonObject.has("data")) {
                                JSONArray dataArray = jsonObject.getJSONArray("data");
                                if (dataArray != null && dataArray.length() > 0) {
                                    // the last entry is the most recent call
                                    JSONObject dataItem = (JSONObject) dataArray.get(dataArray.length() - 1);
                                    String appId = dataItem.getString("appId");
                                    String userId = dataItem.getString("userId");
                                    // The json field is itself a JSON string, so it is parsed a
                                    // second time to reach message.extras.userSig.
                                    String messageJsonInfo = dataItem.getString("json");
                                    JSONObject messageJson = new JSONObject(messageJsonInfo);
                                    JSONObject messageJsonObject = messageJson.getJSONObject("message");
                                    JSONObject messageExtras = messageJsonObject.getJSONObject("extras");
                                    String userSig = messageExtras.getString("userSig");
                                    String room = dataItem.getString("room");
                                    // appId and room arrive as strings. Integer.valueOf throws
                                    // NumberFormatException on a non-numeric value, and the catch
                                    // below turns that into showMessage.
                                    mRootView.showQianAnVideoCallList(Integer.valueOf(appId), userId, userSig, Integer.valueOf(room));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * clean restarts from page 1 and replaces the list contents on success; with clean false, the
     * next page is appended.
     */
    public void loadMessages(String tyeInfos, boolean clean) {
        if (clean) {
            this.pageNum = 1;
        }

        // Example: recordsTotal 250 gives pageCount 3. After pages 1 to 3, pageNum is 4, so the
        // next call takes this branch. It resets pageNum to 1 and tells the view there is no more
        // data, without sending a request.
        if (this.pageNum != 1 && this.pageNum > this.pageCount) {
            this.pageNum = 1;
            mRootView.refreshViewFinishLoadMoreWithNoMoreData();
        } else {
            mModel.loadMessages(tyeInfos, this.pageSize, this.pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs once the stream ends or is disposed, whether the load
                            // succeeded, failed or was cut off by the lifecycle.
                            mRootView.finishLoadData();
                        }
                    })
                    .subscribe(new DialogErrorHandleSubscriber<MessageInfoVO>(rxErrorHandler) {
                        @Override
                        public void onNext(MessageInfoVO messageInfoVO) {
                            super.onNext(messageInfoVO);
                            if (messageInfoVO != null) {
                                if (messageInfoVO.isSuccess()) {
                                    recordsTotal = messageInfoVO.getRecordsTotal();
                                    // Zero records shows the empty state and returns before
                                    // pageNum is incremented; the list is cleared only when this
                                    // call was a refresh.
                                    if (0 == recordsTotal) {
                                        if (clean) {
                                            dataList.clear();
                                        }
                                        mRootView.showEmptyData();
                                        return;
                                    } else if (recordsTotal % pageSize != 0) {
                                        // Ceiling division by pageSize: 250 / 120 leaves 10, so
                                        // pageCount is 2 + 1 = 3, while 240 divides evenly and
                                        // gives 2.
                                        pageCount = (recordsTotal / pageSize) + 1;
                                    } else {
                                        pageCount = (recordsTotal / pageSize);
                                    }
                                    // pageNum advances only on a successful, non-empty response,
                                    // so a failed page is requested again on the next call.
                                    pageNum++;
                                    if (clean) {
                                        dataList.clear();
                                    }
                                    if (messageInfoVO.getData() != null) {
                                        for (int i = 0; i < messageInfoVO.getData().size(); i++) {
                                            dataList.add(messageInfoVO.getData().get(i));
                                        }
                                    }
                                    mRootView.showListData();
                                } else {
                                    // A response with success false leaves pageNum and the list
                                    // unchanged and shows the server's msg.
                                    mRootView.showErrorData(messageInfoVO.getMsg());
                                }
                            } else {
                                mRootView.showErrorData("messageInfoVO == null");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showErrorData(e.getMessage());
                        }
                    });
        }
    }
}
