/*
 * Produces the "verify" mode AbnormalDisposalVerifiedAdapter. get() fetches the abnormal item list
 * from its provider and passes it, with the module, to proxyProvideAbnormalAdapter, which calls
 * provideAbnormalAdapter and checks the result for null.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlarmVerifiedModule_ProvideAbnormalAdapterFactory implements Factory<AbnormalDisposalVerifiedAdapter> {
    private final AlarmVerifiedModule module;
    /**
     * Supplies the abnormal list binding; when that binding is scoped, this factory and the
     * notVerify one receive the same list object.
     */
    private final Provider<List<AbnormalDisposalInfo.DataBean>> provider;

    public AlarmVerifiedModule_ProvideAbnormalAdapterFactory(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AbnormalDisposalInfo.DataBean>> provider) {
        this.module = alarmVerifiedModule;
        this.provider = provider;
    }

    @Override
    public AbnormalDisposalVerifiedAdapter get() {
        return proxyProvideAbnormalAdapter(this.module, this.provider.get());
    }

    /**
     * Static counterpart of the constructor, so wiring code can build the factory without calling
     * new.
     */
    public static AlarmVerifiedModule_ProvideAbnormalAdapterFactory create(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AbnormalDisposalInfo.DataBean>> provider) {
        return new AlarmVerifiedModule_ProvideAbnormalAdapterFactory(alarmVerifiedModule, provider);
    }

    public static AbnormalDisposalVerifiedAdapter proxyProvideAbnormalAdapter(AlarmVerifiedModule alarmVerifiedModule, List<AbnormalDisposalInfo.DataBean> list) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideAbnormalAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
