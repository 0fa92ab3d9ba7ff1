/*
 * Loads total-amount statistics for an id and a date range, and provides helpers for building and
 * checking those ranges. loadStatistics runs the model request on an IO thread and parses the body
 * on the main thread. An "error" key goes to showMessage. Otherwise the "list" array is turned
 * into TotalAmountVO objects by the injected Gson, and the result goes to showTotalAmountList.
 * loadMonthStatistics turns a yyyy-MM month into a range from its first day to an end day, then
 * calls loadStatistics. The end day is the injected today when the month is the current one, and
 * the month's last day otherwise. isValidDateRange checks that two hour-precision strings are in
 * order.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;
import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.online5.mvp.contract.TotalAmountStatisticsContract;
import com.ralmedor.online5.mvp.model.entity.TotalAmountVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class TotalAmountStatisticsPresenter extends BasePresenter<TotalAmountStatisticsContract.Model, TotalAmountStatisticsContract.View> {
    @Inject
    Application application;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    /**
     * month is compared with a 1-12 value parsed from text in loadMonthStatistics, so the
     * current-month branch matches only if this injected value is also 1-based.
     */
    @Inject
    @Named("mDialog")
    Dialog dialog;
    @Inject
    @Named("year")
    int year;
    @Inject
    @Named("month")
    int month;
    @Inject
    @Named("day")
    int day;
    @Inject
    Gson gson;


    @Inject
    public TotalAmountStatisticsPresenter(TotalAmountStatisticsContract.Model model, TotalAmountStatisticsContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
        this.dialog = null;
        // The primitive date fields cannot be nulled, so they are set to 0 along with the cleared
        // references.
        this.year = 0;
        this.month = 0;
        this.day = 0;
    }



    /**
     * desc：  加载对应日期的统计
     *
     */
    public void loadStatistics(String id, String startTime, String endTime, String totalAmountType) {
        mModel.loadTotalAmount(id,startTime, endTime,totalAmountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody result) {
                        super.onNext(result);
                        // Starts empty so the view gets an empty list when "list" is absent or the
                        // server returned an error.
                        List<TotalAmountVO> totalAmountVOS = new ArrayList<>();
                        String json = null;
                        try {
                            json = result.string();
                            JSONObject object = new JSONObject(json);
                            // On an error, showMessage runs and then execution continues to
                            // showTotalAmountList below with the empty list.
                            if (object.has("error")) {
                                String error = object.getString("error");
                                String error_description = object.getString("error_description");
                                // 收到错误
                                mRootView.showMessage(error + error_description);
                            } else {
                                // 收到统计
                                if (object.has("list")) {
                                    JSONArray array = object.getJSONArray("list");
                                    Type type = new TypeToken<List<TotalAmountVO>>() {
                                    }.getType();
                                    // The TypeToken keeps the TotalAmountVO element type for Gson;
                                    // the array is passed to it as text.
                                    totalAmountVOS = gson.fromJson(array.toString(), type);
                                }
                            }
                            mRootView.showTotalAmountList(totalAmountVOS);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * desc： 加载对应月分的统计
     *
     * @param startTime  建议传当月数,2018-01,或当前日期的 month
     */
    public void loadMonthStatistics(String id, String startTime) {
        // Example: startTime "2018-01" gives beginTime "2018-01-01".
        String endTime = "";
        String beginTime = startTime + "-01";
        // The current month is the one whose year and month match the injected ones.
        int startYear = Integer.valueOf(startTime.substring(0, 4));
        // startTime must have the yyyy-MM layout: fewer than 7 characters throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
        int startMonth = Integer.valueOf(startTime.substring(5, 7));
        if (startYear == year && startMonth == month) {
            // Pads the day to two digits: day 5 gives "2018-01-05", day 15 gives "2018-01-15".
            if (day < 10) {
                endTime = startTime + "-0" + day;
            } else {
                endTime = startTime + "-" + day;
            }
        } else {
            // Example: 2018 and 2 give 28, so endTime is "2018-02-28"; the last day is never below
            // 28, so no padding is needed.
            int lastDayOfMonth = getLastDayOfMonth(startYear, startMonth);
            endTime = startTime + "-" + lastDayOfMonth;
        }
        // The computed range is sent with the type "month".
        loadStatistics(id,beginTime, endTime,"month");
    }



    /**
     * desc：  检测开始时间是否不晚于结束时间  传入时间必须为  yyyy-MM-dd HH 格式
     */
    public boolean isValidDateRange(String startTime, String endTime) {
        boolean canUse = true;
        // A null or empty bound makes the range invalid.
        if (startTime != null && endTime != null && !endTime.equals("") && !startTime.equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
            Date startDate;//定义起始日期
            Date endDate;//定义结束日期
            try {
                startDate = simpleDateFormat.parse(startTime);
                endDate = simpleDateFormat.parse(endTime);
                // Only a strictly later start fails, so equal times count as valid; "2018-01-02
                // 10" to "2018-01-02 09" returns false.
                if (startDate.getTime() > endDate.getTime()) {
                    //  开始时间>结束时间  比较的是 long 类型,所以要 getTime
                    canUse = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            //  startTime 或 endTime 为 null 或空
            canUse = false;
        }
        return canUse;
    }

    /**
     * desc：  通过年月 获取对应月份的最后一天
     */
    public static int getLastDayOfMonth(int year, int month) {
        // Calendar months are 0-based, so a 1-based month here points to the following month, and
        // day 0 rolls back to the requested month's last day. Example: (2018, 2) becomes March 0,
        // which is February 28; (2020, 2) gives 29; (2018, 12) rolls into January 2019 and back to
        // December 31.
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 0);
        return cal.get(Calendar.DAY_OF_MONTH);
    }
}
