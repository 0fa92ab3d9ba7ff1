/*
 * Defines the MVP pair for the efficient pollution source list. The Model pages data filtered by
 * pollution type, source type, text, city and validity, loads city codes, and exports the data.
 * The View shows the list, an empty or error state, the division picker and the end of paging.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CityCodeVO;
import com.ralmedor.pcom.mvp.model.entity.PageDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomEfficientDataInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface EfficientPsContract {

    interface Model extends IModel {
        /**
         * Unlike the other paged queries, passes validType, pageSize and pageNum as int values.
         */
        Observable<PageDataResult<PcomEfficientDataInfo>> getEfficientPsPage(String pollutionType, String psType, String queryText, String cityCode, int validType, int pageSize, int pageNum);


        Observable<CityCodeVO> getCityCodes();

        /**
         * Takes the same filters as the paged query, without page size or page number, and returns
         * the raw file body.
         */
        Observable<ResponseBody> exportEfficientPs(String pollutionType, String psType, String queryText, String cityCode, int validType);

    }

    interface View extends IView {

        void showEfficientEmpty();

        void showListData(List<PcomEfficientDataInfo> data);

        void showListDataError(String errMsg);

        void refreshViewFinishLoadMoreWithNoMoreData();

        void showDivision(List<CityCodeVO.DataBean> codeList);

        FragmentActivity getActivity();

        Fragment getFragment();

    }

}
