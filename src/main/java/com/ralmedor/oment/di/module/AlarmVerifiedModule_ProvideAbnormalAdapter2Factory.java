/*
 * Produces the AbnormalDisposalVerifiedAdapter that AlarmVerifiedModule builds in "notVerify"
 * mode. get() asks the list provider for the abnormal item list, then hands it to the static
 * proxy, which calls provideNotVerifyAbnormalAdapter on the module and rejects a null result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AlarmVerifiedModule_ProvideAbnormalAdapter2Factory implements Factory<AbnormalDisposalVerifiedAdapter> {
    private final AlarmVerifiedModule module;
    /**
     * Resolved on each get() rather than at construction, so the list is only obtained when an
     * adapter is requested.
     */
    private final Provider<List<AbnormalDisposalInfo.DataBean>> provider;

    public AlarmVerifiedModule_ProvideAbnormalAdapter2Factory(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AbnormalDisposalInfo.DataBean>> provider) {
        this.module = alarmVerifiedModule;
        this.provider = provider;
    }

    @Override
    public AbnormalDisposalVerifiedAdapter get() {
        return proxyProvideNotVerifyAbnormalAdapter(this.module, this.provider.get());
    }

    public static AlarmVerifiedModule_ProvideAbnormalAdapter2Factory create(AlarmVerifiedModule alarmVerifiedModule, Provider<List<AbnormalDisposalInfo.DataBean>> provider) {
        return new AlarmVerifiedModule_ProvideAbnormalAdapter2Factory(alarmVerifiedModule, provider);
    }

    public static AbnormalDisposalVerifiedAdapter proxyProvideNotVerifyAbnormalAdapter(AlarmVerifiedModule alarmVerifiedModule, List<AbnormalDisposalInfo.DataBean> list) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returns null.
        return Preconditions.checkNotNull(alarmVerifiedModule.provideNotVerifyAbnormalAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
