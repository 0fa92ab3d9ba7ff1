/*
 * Supplies the objects for the alarm verification screen: the view passed in by the caller, the
 * model, two empty item lists, four list adapters and two date strings. Each list feeds two
 * adapters that differ only in their "verify" or "notVerify" mode argument. Every binding is
 * @ActivityScope, so within one scoped component both adapters of a kind receive the same list
 * object. The two @Named strings give the start and end of a query range.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.model.AlarmVerifiedModel;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class AlarmVerifiedModule {
    /**
     * Kept from construction so provideIndexView hands the same instance to every injection point;
     * it is not checked here, so a null view only fails later, in the view factory's null check.
     */
    private AlarmVerifiedContract.View view;

    public AlarmVerifiedModule(AlarmVerifiedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlarmVerifiedContract.View provideIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AlarmVerifiedContract.Model provideIndexModel(AlarmVerifiedModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<AlarmDisposalInfo.DataBean> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<AbnormalDisposalInfo.DataBean> provideAbnormalList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("alarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter provideAlarmAdapter(List<AlarmDisposalInfo.DataBean> list) {
        // The verify and notVerify adapters of each kind share a type and are told apart only by
        // their @Named qualifier, so injection sites must use the exact name string.
        return new AlarmDisposalVerifiedAdapter(list, "verify");
    }

    @ActivityScope
    @Provides
    @Named("abnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter provideAbnormalAdapter(List<AbnormalDisposalInfo.DataBean> list) {
        return new AbnormalDisposalVerifiedAdapter(list, "verify");
    }

    @ActivityScope
    @Provides
    @Named("notVerifyAlarmDisposalVerifiedAdapter")
    AlarmDisposalVerifiedAdapter provideNotVerifyAlarmAdapter(List<AlarmDisposalInfo.DataBean> list) {
        return new AlarmDisposalVerifiedAdapter(list, "notVerify");
    }

    @ActivityScope
    @Provides
    @Named("notVerifyAbnormalDisposalVerifiedAdapter")
    AbnormalDisposalVerifiedAdapter provideNotVerifyAbnormalAdapter(List<AbnormalDisposalInfo.DataBean> list) {
        return new AbnormalDisposalVerifiedAdapter(list, "notVerify");
    }

    @ActivityScope
    @Provides
    @Named("nowMonthStartTime")
    String provideNowMonthBeginTime() {
        // The start bound is whatever TimeUtil.getOffsetDate returns for an offset of -30, not a
        // calendar-month boundary computed here.
        return com.ralmedor.commonsdk.utils.TimeUtil.getOffsetDate(-30);
    }

    @ActivityScope
    @Provides
    @Named("nowMonthEndTime")
    String provideNowMonthEndTime() {
        // Formats the current time with a yyyy-MM-dd pattern; because the scope caches the value,
        // it stays the date at which the component first resolved it, even if the screen stays
        // open past midnight.
        return DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
    }
}
