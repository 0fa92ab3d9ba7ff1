/*
 * Supplies the view held by AlarmVerifiedModule: get() calls proxyProvideIndexView, which returns
 * the module's stored view after Preconditions.checkNotNull.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmVerifiedModule_ProvideIndexViewFactory implements Factory<AlarmVerifiedContract.View> {
    private final AlarmVerifiedModule module;

    public AlarmVerifiedModule_ProvideIndexViewFactory(AlarmVerifiedModule alarmVerifiedModule) {
        this.module = alarmVerifiedModule;
    }

    @Override
    public AlarmVerifiedContract.View get() {
        return proxyProvideIndexView(this.module);
    }

    public static AlarmVerifiedModule_ProvideIndexViewFactory create(AlarmVerifiedModule alarmVerifiedModule) {
        return new AlarmVerifiedModule_ProvideIndexViewFactory(alarmVerifiedModule);
    }

    public static AlarmVerifiedContract.View proxyProvideIndexView(AlarmVerifiedModule alarmVerifiedModule) {
        // Throws NullPointerException if the module was constructed with a null view, so that
        // mistake shows up at injection time.
        return Preconditions.checkNotNull(alarmVerifiedModule.provideIndexView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
