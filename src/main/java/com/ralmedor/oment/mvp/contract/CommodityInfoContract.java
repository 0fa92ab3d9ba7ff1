/*
 * MVP contract for pricing and submitting an open-info order. The Model, which also extends
 * MonitorDetailContract.Model, fetches ammeters, counts, pay info and discount users, computes
 * yearly, monthly or daily CalculateVO results per ammeter code and submits open-info port
 * entries. The View shows ammeter names, prices, discount users and pay info.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.oment.mvp.model.entity.CalculateVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterListTSVO;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityInfoContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void showPowerAmmeterList(List<String> ammeterList);

        /**
         * Carries a success flag together with both price values and an error message in one call,
         * so an implementation must check success before using either.
         */
        void showPrice(boolean success, double priceTotal, double priceWorkDay, String errorMessage);

        void showOpenInfoTrialSuccess();

        Activity getActivity();

        void setPortNameList(List<String> portIdList);

        void setPayInfo(PsOrganPayInfo psOrganPayInfo);

        void showGetPriceFail(String errorMessage);

        void showDiscountUserList(boolean success, List<DiscountUserBean> discountUserBeanList);

        void showExpenseOpenInfoPrice(boolean success, double residentPrice, double professionalPrice, String errorMessage);

        void showGetPriceNoAmmeter();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends MonitorDetailContract.Model{

        /**
         * The three calculate methods share one signature and result type and differ only in
         * period.
         */
        Observable<DataResult<CalculateVO>> calculateYearly(String ammeterCode);

        Observable<DataResult<CalculateVO>> calculateMonthly(String ammeterCode);

        Observable<DataResult<CalculateVO>> calculateDaily(String ammeterCode);

        Observable<PComAllCountVO> getAllCount(String ammeterCode);

        Observable<PsAmmeterListTSVO> getAmmeterList();

        Observable<DataResult<PsOrganPayInfo>> getPayInfo();

        /**
         * Sends a list of InvoiceOrderOpenInfoPortInfoVo and gets back a MessageResult rather than
         * data.
         */
        Observable<MessageResult> submitOpenInfo(List<InvoiceOrderOpenInfoPortInfoVo> infoBeanList);

        Observable<DataResult<List<DiscountUserBean>>> getDiscountUsers();
    }
}
