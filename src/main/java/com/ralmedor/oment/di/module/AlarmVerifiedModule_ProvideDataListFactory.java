/*
 * Supplies the empty alarm item list: get() delegates to proxyProvideDataList, which calls
 * provideDataList on the held module and null-checks the result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlarmVerifiedModule_ProvideDataListFactory implements Factory<List<AlarmDisposalInfo.DataBean>> {
    private final AlarmVerifiedModule module;

    public AlarmVerifiedModule_ProvideDataListFactory(AlarmVerifiedModule alarmVerifiedModule) {
        this.module = alarmVerifiedModule;
    }

    @Override
    public List<AlarmDisposalInfo.DataBean> get() {
        // No caching happens here; each call yields a new empty ArrayList, so the alarm adapters
        // share one list only when the binding is scoped.
        return proxyProvideDataList(this.module);
    }

    public static AlarmVerifiedModule_ProvideDataListFactory create(AlarmVerifiedModule alarmVerifiedModule) {
        return new AlarmVerifiedModule_ProvideDataListFactory(alarmVerifiedModule);
    }

    public static List<AlarmDisposalInfo.DataBean> proxyProvideDataList(AlarmVerifiedModule alarmVerifiedModule) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
