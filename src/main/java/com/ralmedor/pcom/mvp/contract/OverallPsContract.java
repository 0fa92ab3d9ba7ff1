/*
 * Declares the ps list contract. The model fetches either a raw list by adCode, or a typed, paged
 * PsInfoVO filtered by six String criteria. The view shows the rows, a failure message, check
 * history, or the state where no more pages remain.
 */
package com.ralmedor.pcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.CheckHistoryBean;
import com.ralmedor.pcom.mvp.model.entity.PsInfoVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface OverallPsContract {

    interface View extends IView {
        void showPsListData(List<PsInfoVO.DataBean> dataBean);
        void showGetPsListFail(String errorMsg);
        void refreshViewFinishLoadMoreWithNoMoreData();
        void showPsCheckHistoryData(PsInfoVO.DataBean dataBean, List<CheckHistoryBean> checkHistoryBeans);
    }

    interface Model extends IModel {
        Observable<ResponseBody> getPsList(String adCode);

        Observable<PsInfoVO> getPsPage(String adCodes, String keywords, String managementStates, String permitStates, String ps_category_type, String equipment_status,
                                       int pageNum, int pageSize);

    }
}
