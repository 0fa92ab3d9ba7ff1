package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.TotalAmountVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 污染物总量  Contract
 */
public interface TotalAmountStatisticsContract {
    interface View extends IView {
        FragmentActivity getActivity();
        void showTotalAmountList(List<TotalAmountVO> totalAmountVOList);
    }
    /**
     * The start and end times are 14-digit yyyyMMddHHmmss strings. The result is an unparsed body.
     */
    interface Model extends IModel {
        /**
         * 获取污染物总量
         * @param psId        项目id
         * @param portTypeId  废水排放口id
         * @param startTime   开始时间  格式 yyyyMMddHHmmss
         * @param endTime     结束时间  格式 yyyyMMddHHmmss
         */
        Observable<ResponseBody> loadTotalAmount(String psId,String portTypeId,String startTime,String endTime);
    }
}
