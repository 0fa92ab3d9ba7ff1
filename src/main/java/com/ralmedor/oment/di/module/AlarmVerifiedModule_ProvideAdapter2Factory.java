/*
 * Produces the "notVerify" mode AlarmDisposalVerifiedAdapter. get() pulls the alarm item list from
 * its provider and passes it to proxyProvideNotVerifyAlarmAdapter, which calls
 * provideNotVerifyAlarmAdapter on the module and rejects a null result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlarmVerifiedModule_ProvideAdapter2Factory implements Factory<AlarmDisposalVerifiedAdapter> {
    private final AlarmVerifiedModule module;
    /**
     * Queried on each get(), so the adapter receives whatever the list binding returns at that
     * moment.
     */
    private final Provider<List<AlarmDisposalInfo.DataBean>> provider;

    public AlarmVerifiedModule_ProvideAdapter2Factory(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AlarmDisposalInfo.DataBean>> provider) {
        this.module = alarmVerifiedModule;
        this.provider = provider;
    }

    @Override
    public AlarmDisposalVerifiedAdapter get() {
        return proxyProvideNotVerifyAlarmAdapter(this.module, this.provider.get());
    }

    public static AlarmVerifiedModule_ProvideAdapter2Factory create(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AlarmDisposalInfo.DataBean>> provider) {
        return new AlarmVerifiedModule_ProvideAdapter2Factory(alarmVerifiedModule, provider);
    }

    public static AlarmDisposalVerifiedAdapter proxyProvideNotVerifyAlarmAdapter(AlarmVerifiedModule alarmVerifiedModule, List<AlarmDisposalInfo.DataBean> list) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideNotVerifyAlarmAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
