/*
 * Provides the index fragment's View and Model plus four named date Strings, all under
 * FragmentScope. Two describe the previous calendar month: its first day, and the day returned by
 * getLastDayOfMonth. The other two are the first day of the current month and today's date. Each
 * date is computed from the device clock when its provider runs.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.IndexModel;
import com.ralmedor.online5.mvp.presenter.TotalAmountStatisticsPresenter;

import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Named;

@dagger.Module
public class IndexModule {
    private IndexContract.View view;

    /**
     * 构建IndexModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    IndexContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @Named("lastMonthStartTime")
    String provideLastMonthStartTime(){
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12. In January the previous month
        // wraps to 12; otherwise it is one less, so in March month becomes 2.
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month == 1) {
            month = 12;
        } else {
            month = month - 1;
        }
        String lastMonthStartTime;
        // Months 1 to 9 get a leading zero, and 10 and 11 use the current year. Month 12 only
        // arises in January, so the year drops by one: in January of year Y the result is
        // (Y-1)-12-01, and in March it is Y-02-01.
        if (month < 10) {
            lastMonthStartTime = year + "-0" + month + "-" + "01";
        }else if (month != 12) {
            lastMonthStartTime = year + "-" + month + "-" + "01";
        } else {
            lastMonthStartTime = (year - 1) + "-" + month + "-" + "01";
        }
        return lastMonthStartTime;
    }

    @FragmentScope
    @Provides
    @Named("lastMonthEndTime")
    String provideLastMonthEndTime(){
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month == 1) {
            month = 12;
        } else {
            month = month - 1;
        }
        String lastMonthEndTime;
        if (month < 10) {
            // Same month stepping and zero padding as the start time, but the day comes from
            // TotalAmountStatisticsPresenter.getLastDayOfMonth(year, month) rather than being
            // fixed at 01.
            lastMonthEndTime = year + "-0" + month + "-" + TotalAmountStatisticsPresenter.getLastDayOfMonth(year, month);
        }else if (month != 12) {
            lastMonthEndTime = year + "-" + month + "-" + TotalAmountStatisticsPresenter.getLastDayOfMonth(year, month);
        } else {
            lastMonthEndTime = (year - 1) + "-" + month + "-" + TotalAmountStatisticsPresenter.getLastDayOfMonth(year, month);
        }
        return lastMonthEndTime;
    }

    @FragmentScope
    @Provides
    @Named("nowMonthStartTime")
    String provideNowMonthStartTime(){
        // Formatting only the year and month, then appending -01, gives the first day of the
        // current month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        return simpleDateFormat.format(new Date()) + "-01";
    }

    @FragmentScope
    @Provides
    @Named("nowMonthEndTime")
    String provideNowMonthEndTime(){
        // The full current date is returned, so this end time is today rather than the last day of
        // the month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return DateUtils.formatDate(new Date(), simpleDateFormat);
    }





    @FragmentScope
    @Provides
    IndexContract.Model provideModel(IndexModel model) {
        return model;
    }
}
