/*
 * Defines the MVP pair for the efficient data list. The Model pages data by city and query text,
 * loads region codes, and exports the data. The View shows the list, errors, the region picker and
 * the end of paging.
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

public interface EfficientAdContract {

    interface Model extends IModel {
        /**
         * Takes paging values as strings, with page size given before page number.
         */
        Observable<PageDataResult<PcomEfficientDataInfo>> getEfficientAdPage(String cityCode, String queryText, String pageSize, String pageNum);

        Observable<CityCodeVO> getCityCodes();

        /**
         * Exports using a limit instead of page parameters, and returns the raw ResponseBody for
         * the file content.
         */
        Observable<ResponseBody> exportEfficientAd(String queryText, String limit, String cityCode);
    }

    interface View extends IView {

        void showListData(List<PcomEfficientDataInfo> data);

        void showListDataError(String errMsg);

        void refreshViewFinishLoadMoreWithNoMoreData();

        void showDivision(List<CityCodeVO.DataBean> codeList);

        FragmentActivity getActivity();

        Fragment getFragment();

    }

}
