/*
 * Supplies the disposal verification model under its contract type: get() obtains a
 * DisposalVerifiedModel from the provider, passes it through provideLoginModel and null-checks the
 * result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.oment.mvp.model.DisposalVerifiedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisposalVerifiedModule_ProvideLoginModelFactory implements Factory<DisposalVerifiedContract.Model> {
    private final DisposalVerifiedModule module;
    /**
     * Creates the concrete model; the module returns that same object, only typed as
     * DisposalVerifiedContract.Model.
     */
    private final Provider<DisposalVerifiedModel> provider;

    public DisposalVerifiedModule_ProvideLoginModelFactory(DisposalVerifiedModule disposalVerifiedModule, Provider<DisposalVerifiedModel> provider) {
        this.module = disposalVerifiedModule;
        this.provider = provider;
    }

    @Override
    public DisposalVerifiedContract.Model get() {
        return proxyProvideLoginModel(this.module, this.provider.get());
    }

    public static DisposalVerifiedModule_ProvideLoginModelFactory create(DisposalVerifiedModule disposalVerifiedModule, Provider<DisposalVerifiedModel> provider) {
        return new DisposalVerifiedModule_ProvideLoginModelFactory(disposalVerifiedModule, provider);
    }

    public static DisposalVerifiedContract.Model proxyProvideLoginModel(DisposalVerifiedModule disposalVerifiedModule, DisposalVerifiedModel disposalVerifiedModel) {
        // Since provideLoginModel returns its argument, a null failure here means the model
        // provider returned null.
        return Preconditions.checkNotNull(disposalVerifiedModule.provideLoginModel(disposalVerifiedModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
