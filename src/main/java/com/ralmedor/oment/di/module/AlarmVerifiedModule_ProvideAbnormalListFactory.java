/*
 * Supplies the empty abnormal item list: get() delegates to proxyProvideAbnormalList, which calls
 * provideAbnormalList on the held module and throws NullPointerException if it returns null.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlarmVerifiedModule_ProvideAbnormalListFactory implements Factory<List<AbnormalDisposalInfo.DataBean>> {
    private final AlarmVerifiedModule module;

    public AlarmVerifiedModule_ProvideAbnormalListFactory(AlarmVerifiedModule alarmVerifiedModule) {
        this.module = alarmVerifiedModule;
    }

    @Override
    public List<AbnormalDisposalInfo.DataBean> get() {
        // Each call reaches the module method, which builds a new ArrayList, so any sharing of one
        // list comes from scoping outside this factory.
        return proxyProvideAbnormalList(this.module);
    }

    public static AlarmVerifiedModule_ProvideAbnormalListFactory create(AlarmVerifiedModule alarmVerifiedModule) {
        return new AlarmVerifiedModule_ProvideAbnormalListFactory(alarmVerifiedModule);
    }

    public static List<AbnormalDisposalInfo.DataBean> proxyProvideAbnormalList(AlarmVerifiedModule alarmVerifiedModule) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideAbnormalList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
