package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Disposal information contract
 *
 */
public interface DisposalContract {

    interface View extends IView {
        //The disposal type string passed to the query
        String getDisposalType();

        void showTotalCount(int mPage);

        //data conversion
        ArrayList<DisposalInfoVO> filterDisposalList(ArrayList<DisposalInfoVO> mDisposalList);

        Activity getActivity();

        //Show a prompting page
        void showEmptyView();

        //Finish load more with no more data
        void refreshViewFinishLoadMoreWithNoMoreData();

        /**
         * Lets the presenter ask whether a refresh is in progress before it handles a page.
         */
        boolean isRefreshing();
    }

    interface Model extends IModel {
        /**
         * Paged, sorted query. The body is returned raw, so the caller parses it.
         */
        Observable<ResponseBody> queryDisposalList(String fieldCode, String beginTime, String endTime, String processResult, int pageNum, int pageSize, String sortField, String sortOrder);
    }
}
