/*
 * Drives the commodity pricing screen. It fetches the station's port list or its ammeter list,
 * turns the number of entries into a monthly or yearly price request, and pushes names, prices and
 * discount users to the view. The listing methods hand their count to the price methods through a
 * one-element array read in doFinally, so a price request starts only after the list request has
 * ended and only when the count is above zero. Every request runs on the io scheduler, delivers on
 * the Android main thread and is bound to the view's lifecycle. A monthly or yearly price without
 * discount is followed by loading the discount-user list.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.model.entity.CalculateVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.ralmedor.pcom.mvp.model.entity.PsAmmeterListTSVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 商品信息相关请求
 * <p>
 * ================================================
 */
@ActivityScope
public class CommodityInfoPresenter extends BasePresenter<CommodityInfoContract.Model, CommodityInfoContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every subscriber below is built with it, and onDestroy clears it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view arrive here and are kept by BasePresenter as mModel and mRootView, which
     * every request below uses.
     */
    @Inject
    public CommodityInfoPresenter(CommodityInfoContract.Model model, CommodityInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class has released its own state, and drops the injected references
        // so a destroyed presenter no longer holds the handler, manager, loader or Application.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }


    /**
     * Counts the monitored station's ports and uses that count to price a monthly plan. With three
     * ports the view receives their three names, and loadBasePrice(3) then requests
     * calculateMonthly("3"). With no ports, or on failure, the count stays 0 and no price request
     * is made.
     */
    public void loadPortNames() {
        int[] avoidObjectRef = {0};//用于在匿名类内部改变值
        // The station id comes from shared preferences under keyMonitorPsId, with the view's
        // activity as the context.
        String psId = SharedPreferencesUtils.getValue(mRootView.getActivity(), "keyMonitorPsId", "").toString();

        // doFinally runs once the stream has completed, failed or been disposed, so by the time it
        // reads the array, onNext has already stored the size. This is what chains the monthly
        // price after the list request.
        mModel.queryPortList(psId, null,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadBasePrice(avoidObjectRef[0]))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<PagePortInfoPageVO>(errorHandler) {
                    @Override
                    public void onNext(PagePortInfoPageVO portInfoListResult) {
                        super.onNext(portInfoListResult);
                        List<PortInfoVONew> portInfoList = portInfoListResult.getContent();
                        // A null or empty page means there is nothing to price: the view shows its
                        // no-meter state and the count stays 0, so doFinally requests nothing.
                        if (portInfoList == null || portInfoList.isEmpty()) {
                            mRootView.showGetPriceNoAmmeter();
                        } else {
                            // This stored size is the value doFinally later passes to
                            // loadBasePrice.
                            avoidObjectRef[0] = portInfoList.size();
                            List<String> portNames = new ArrayList<>();
                            for (int i = 0; i < portInfoList.size(); i++) {
                                portNames.add(portInfoList.get(i).getPortName());
                            }
                            mRootView.setPortNameList(portNames);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The count is still 0 on this path, so the doFinally call that follows
                        // makes no price request.
                        mRootView.showGetPriceFail("获取测点数量失败" + e.getMessage());
                    }
                });
    }


    /**
     * Fetches the organisation's pay info. On success it is saved through UserInfoUtil before the
     * view receives it. A null result, an unsuccessful result and a stream error each still call
     * setPayInfo(null), so the view is answered on each of those paths.
     */
    public void loadPayInfo() {
        mModel.getPayInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<PsOrganPayInfo>>(errorHandler) {
                    @Override
                    public void onNext(DataResult<PsOrganPayInfo> dataResult) {
                        super.onNext(dataResult);
                        if (dataResult != null) {
                            if (dataResult.isSuccess()) {
                                UserInfoUtil.savePayInfo(dataResult.getData());
                                mRootView.setPayInfo(dataResult.getData());
                            } else {
                                // Falls back to a fixed text when the server sends no msg.
                                mRootView.showMessage(dataResult.getMsg() != null ? dataResult.getMsg() : "获取用户权益信息失败");
                                mRootView.setPayInfo(null);
                            }
                        } else {
                            mRootView.showMessage("dataResult == null");
                            mRootView.setPayInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mRootView.showMessage(e.getMessage());
                        mRootView.setPayInfo(null);
                    }
                });
    }


    /**
     * Same pattern as loadPortNames, but it counts the station's power ammeters and feeds the
     * count to the yearly price through loadFinalPrice. With two ammeters the view gets two names
     * and calculateYearly("2") is requested. Any path that never stores a size leaves the count at
     * 0, and then no price request follows.
     */
    public void loadAmmeterList() {
        int[] avoidObjectRef = {0};//用于在匿名类内部改变值

        mModel.getAmmeterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> loadFinalPrice(avoidObjectRef[0]))
                .subscribe(new DialogErrorHandleSubscriber<PsAmmeterListTSVO>(errorHandler, false) {
                    @Override
                    public void onNext(PsAmmeterListTSVO psAmmeterListTSVO) {
                        super.onNext(psAmmeterListTSVO);
                        // An unsuccessful response shows its msg and leaves the count at 0.
                        if (psAmmeterListTSVO.getSuccess()) {
                            if (psAmmeterListTSVO != null) {
                                // A null data list leaves the count at 0 and shows nothing. An
                                // empty list instead shows the no-meter state.
                                if (psAmmeterListTSVO.getData() != null) {
                                    List<PsAmmeterListTSVO.DataBean> powerAmmeterList = psAmmeterListTSVO.getData();
                                    avoidObjectRef[0] = powerAmmeterList.size();
                                    if (avoidObjectRef[0] == 0) {
                                        mRootView.showGetPriceNoAmmeter();
                                    } else {
                                        List<String> powerAmmeterNames = new ArrayList<>();
                                        for (int i = 0; i < powerAmmeterList.size(); i++) {
                                            powerAmmeterNames.add(powerAmmeterList.get(i).getAmmeterName());
                                        }
                                        mRootView.showPowerAmmeterList(powerAmmeterNames);
                                    }
                                }
                            } else {
                                mRootView.showGetPriceNoAmmeter();
                            }
                        } else {
                            mRootView.showGetPriceFail(psAmmeterListTSVO.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The count is still 0 here, so doFinally makes no yearly price request.
                        mRootView.showGetPriceFail(e.getMessage());
                    }
                });
    }


    /**
     * Requests the monthly price for the given meter count, sent as a decimal string such as "3".
     * A count of zero or less does nothing. On success both price and originalPrice are parsed to
     * doubles and shown with the discount flag and the computing formula. For example, price "90"
     * with original "100" shows 90.0 against 100.0.
     */
    private void loadBasePrice(int countAmmeters) {
        if (countAmmeters > 0) {
            mModel.calculateMonthly("" + countAmmeters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<DataResult<CalculateVO>>(errorHandler) {
                        @Override
                        public void onNext(DataResult<CalculateVO> stringDataResult) {
                            super.onNext(stringDataResult);
                            // Each missing layer (result, success flag, data or price) ends in
                            // showGetPriceFail. The server's msg is used, except when the result
                            // itself is null and has no msg to read.
                            if (stringDataResult != null) {
                                if (stringDataResult.isSuccess()) {
                                    CalculateVO calculateVO = stringDataResult.getData();
                                    if (calculateVO != null) {
                                        if (calculateVO.getPrice() != null) {
                                            String priceCountAmmeters = calculateVO.getPrice();
                                            try {
                                                // Both strings must parse. A malformed value in
                                                // either one skips showPrice and reports an illegal
                                                // price instead.
                                                double priceMonth = Double.parseDouble(priceCountAmmeters);
                                                boolean discount = calculateVO.isDiscount();
                                                String originalPrice = calculateVO.getOriginalPrice();
                                                double originalPriceFinal = Double.parseDouble(originalPrice);
                                                mRootView.showPrice(discount, originalPriceFinal, priceMonth, calculateVO.getComputingFormula());
                                                // Only a price without discount leads to the
                                                // discount-user request, and it passes
                                                // discount=false so the view knows that no discount
                                                // applied.
                                                if (!discount) {
                                                    loadDiscountUsers(false);
                                                }
                                            } catch (NumberFormatException e) {
                                                mRootView.showGetPriceFail("获取到的价格非法");
                                            }
                                        } else {
                                            mRootView.showGetPriceFail(stringDataResult.getMsg());
                                        }
                                    } else {
                                        mRootView.showGetPriceFail(stringDataResult.getMsg());
                                    }
                                } else {
                                    mRootView.showGetPriceFail(stringDataResult.getMsg());
                                }
                            } else {
                                mRootView.showGetPriceFail("获取价格数据为空");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showGetPriceFail(e.getMessage());
                        }
                    });
        }
    }


    /**
     * Requests the daily price for the given meter count and shows it through
     * showExpenseOpenInfoPrice. A count of zero or less does nothing. It folds the nested checks
     * of loadBasePrice into two conditions, and it does not load discount users afterwards.
     */
    public void loadExpenseOpenPrice(int countAmmeters) {
        if (countAmmeters > 0) {
            mModel.calculateDaily("" + countAmmeters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<DataResult<CalculateVO>>(errorHandler) {
                        @Override
                        public void onNext(DataResult<CalculateVO> stringDataResult) {
                            super.onNext(stringDataResult);
                            if (stringDataResult != null && stringDataResult.isSuccess()) {
                                CalculateVO calculateVO = stringDataResult.getData();
                                if (calculateVO != null && calculateVO.getPrice() != null) {
                                    String expenseOpenPrice = calculateVO.getPrice();
                                    try {
                                        // As in loadBasePrice, a non-numeric price or original
                                        // price skips the display and reports an illegal price.
                                        double priceMonth = Double.parseDouble(expenseOpenPrice);
                                        boolean discount = calculateVO.isDiscount();
                                        String originalPrice = calculateVO.getOriginalPrice();
                                        double originalPriceFinal = Double.parseDouble(originalPrice);
                                        mRootView.showExpenseOpenInfoPrice(discount, originalPriceFinal, priceMonth, calculateVO.getComputingFormula());
                                    } catch (NumberFormatException e) {
                                        mRootView.showGetPriceFail("获取到的价格非法");
                                    }
                                } else {
                                    mRootView.showGetPriceFail(stringDataResult.getMsg());
                                }
                            } else {
                                // A null result has no msg, so a fixed fallback text is shown in
                                // its place.
                                mRootView.showGetPriceFail(stringDataResult != null ? stringDataResult.getMsg() : "获取价格失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showGetPriceFail(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Submits the port list only when it holds at least one entry, so a null or empty list sends
     * nothing. Only a successful MessageResult reaches the view. An unsuccessful result produces
     * no view call. The overridden onError neither calls super nor touches the view, so a stream
     * error is not passed on to the shared handler.
     */
    public void submitOpenInfoTrial(List<InvoiceOrderOpenInfoPortInfoVo> portInfoList) {
        if (portInfoList != null && !portInfoList.isEmpty()) {
            mModel.submitOpenInfo(portInfoList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<MessageResult>(errorHandler, false) {
                        @Override
                        public void onNext(MessageResult messageResult) {
                            super.onNext(messageResult);
                            if (messageResult != null && messageResult.isSuccess()) {
                                mRootView.showOpenInfoTrialSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }


    /**
     * Yearly counterpart of loadBasePrice, called from loadAmmeterList's doFinally. It applies the
     * same checks, parsing, display through showPrice and discount-user follow-up, but asks
     * calculateYearly with the count as a string.
     */
    private void loadFinalPrice(int countAmmeters) {
        if (countAmmeters > 0) {
            mModel.calculateYearly("" + countAmmeters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new DialogErrorHandleSubscriber<DataResult<CalculateVO>>(errorHandler) {
                        @Override
                        public void onNext(DataResult<CalculateVO> stringDataResult) {
                            super.onNext(stringDataResult);
                            if (stringDataResult != null) {
                                if (stringDataResult.isSuccess()) {
                                    CalculateVO calculateVO = stringDataResult.getData();
                                    if (calculateVO != null) {
                                        if (calculateVO.getPrice() != null) {
                                            String priceCountAmmeters = calculateVO.getPrice();
                                            try {
                                                double priceMonth = Double.parseDouble(priceCountAmmeters);
                                                boolean discount = calculateVO.isDiscount();
                                                String originalPrice = calculateVO.getOriginalPrice();
                                                double originalPriceFinal = Double.parseDouble(originalPrice);
                                                mRootView.showPrice(discount, originalPriceFinal, priceMonth, calculateVO.getComputingFormula());
                                                // A yearly price without discount also triggers
                                                // loadDiscountUsers(false).
                                                if (!discount) {
                                                    loadDiscountUsers(false);
                                                }
                                            } catch (NumberFormatException e) {
                                                mRootView.showGetPriceFail("获取到的价格非法");
                                            }
                                        } else {
                                            mRootView.showGetPriceFail(stringDataResult.getMsg());
                                        }
                                    } else {
                                        mRootView.showGetPriceFail(stringDataResult.getMsg());
                                    }
                                } else {
                                    mRootView.showGetPriceFail(stringDataResult.getMsg());
                                }
                            } else {
                                mRootView.showGetPriceFail("获取价格数据为空");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.showGetPriceFail(e.getMessage());
                        }
                    });
        }
    }


    /**
     * Fetches the discount users and passes them to the view together with the caller's flag. The
     * flag is not sent to the model; it only travels to showDiscountUserList. A null or
     * unsuccessful result shows a fixed failure message. The data list of a successful result is
     * passed on unchecked, so it may be null.
     */
    public void loadDiscountUsers(boolean discount) {
        mModel.getDiscountUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<List<DiscountUserBean>>>(errorHandler) {
                    @Override
                    public void onNext(DataResult<List<DiscountUserBean>> result) {
                        super.onNext(result);
                        if (result != null && result.isSuccess()) {
                            mRootView.showDiscountUserList(discount, result.getData());
                        } else {
                            mRootView.showMessage("获取商务信息失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

}
