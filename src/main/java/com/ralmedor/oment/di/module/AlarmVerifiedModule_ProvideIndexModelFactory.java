/*
 * Supplies the alarm verification model through its contract interface. get() obtains an
 * AlarmVerifiedModel from its provider, then proxyProvideIndexModel passes it through
 * provideIndexModel and null-checks it.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.model.AlarmVerifiedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmVerifiedModule_ProvideIndexModelFactory implements Factory<AlarmVerifiedContract.Model> {
    private final AlarmVerifiedModule module;
    /**
     * Builds the concrete model; this factory only relays that instance under the
     * AlarmVerifiedContract.Model type.
     */
    private final Provider<AlarmVerifiedModel> provider;

    public AlarmVerifiedModule_ProvideIndexModelFactory(AlarmVerifiedModule alarmVerifiedModule, Provider<AlarmVerifiedModel> provider) {
        this.module = alarmVerifiedModule;
        this.provider = provider;
    }

    @Override
    public AlarmVerifiedContract.Model get() {
        return proxyProvideIndexModel(this.module, this.provider.get());
    }

    public static AlarmVerifiedModule_ProvideIndexModelFactory create(AlarmVerifiedModule alarmVerifiedModule, Provider<AlarmVerifiedModel> provider) {
        return new AlarmVerifiedModule_ProvideIndexModelFactory(alarmVerifiedModule, provider);
    }

    public static AlarmVerifiedContract.Model proxyProvideIndexModel(AlarmVerifiedModule alarmVerifiedModule, AlarmVerifiedModel alarmVerifiedModel) {
        // The module returns its argument unchanged, so a null here can only come from the model
        // provider.
        return Preconditions.checkNotNull(alarmVerifiedModule.provideIndexModel(alarmVerifiedModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
