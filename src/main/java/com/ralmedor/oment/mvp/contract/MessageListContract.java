/*
 * Contract for a paged message list. Model loads pages by id, page number and page size. View is
 * told to finish loading, show data, show an empty or error state, or mark that no more pages
 * remain.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface MessageListContract {

    interface View extends IView {
        void finishLoadData();

        void refreshViewFinishLoadMoreWithNoMoreData();

        Activity getActivity();

        void showListData();

        void showEmptyData();

        void showQianAnVideoCallList(Integer size, String title, String msg, Integer emptyStatus);

        void showErrorData(String msg);

    }

    interface Model extends IModel {
        Observable<MessageInfoVO> loadMessages(String id, int pageCurrent, int pageSize);

        Observable<ResponseBody> fetchMessageStatus();
    }

}
