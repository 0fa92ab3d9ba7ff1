/*
 * Produces the "verify" mode AlarmDisposalVerifiedAdapter. get() fetches the alarm item list and
 * hands it, with the module, to proxyProvideAlarmAdapter, which calls provideAlarmAdapter and
 * throws NullPointerException on a null result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlarmVerifiedModule_ProvideAdapterFactory implements Factory<AlarmDisposalVerifiedAdapter> {
    private final AlarmVerifiedModule module;
    private final Provider<List<AlarmDisposalInfo.DataBean>> provider;

    public AlarmVerifiedModule_ProvideAdapterFactory(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AlarmDisposalInfo.DataBean>> provider) {
        this.module = alarmVerifiedModule;
        this.provider = provider;
    }

    @Override
    public AlarmDisposalVerifiedAdapter get() {
        // The provider is read before the module method runs, so a failure while building the list
        // surfaces here before any adapter exists.
        return proxyProvideAlarmAdapter(this.module, this.provider.get());
    }

    public static AlarmVerifiedModule_ProvideAdapterFactory create(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AlarmDisposalInfo.DataBean>> provider) {
        return new AlarmVerifiedModule_ProvideAdapterFactory(alarmVerifiedModule, provider);
    }

    /**
     * Static so wiring code can build the adapter from a module and list directly, without a
     * factory instance.
     */
    public static AlarmDisposalVerifiedAdapter proxyProvideAlarmAdapter(AlarmVerifiedModule alarmVerifiedModule, List<AlarmDisposalInfo.DataBean> list) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideAlarmAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
