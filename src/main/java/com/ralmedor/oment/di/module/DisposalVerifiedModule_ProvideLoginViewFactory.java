/*
 * Supplies the view held by DisposalVerifiedModule: get() calls proxyProvideLoginView, which
 * returns the stored view and throws NullPointerException if the module was built with null.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisposalVerifiedModule_ProvideLoginViewFactory implements Factory<DisposalVerifiedContract.View> {
    private final DisposalVerifiedModule module;

    public DisposalVerifiedModule_ProvideLoginViewFactory(DisposalVerifiedModule disposalVerifiedModule) {
        this.module = disposalVerifiedModule;
    }

    @Override
    public DisposalVerifiedContract.View get() {
        // Returns the same view instance on every call, since the module stores one reference from
        // its constructor.
        return proxyProvideLoginView(this.module);
    }

    public static DisposalVerifiedModule_ProvideLoginViewFactory create(DisposalVerifiedModule disposalVerifiedModule) {
        return new DisposalVerifiedModule_ProvideLoginViewFactory(disposalVerifiedModule);
    }

    public static DisposalVerifiedContract.View proxyProvideLoginView(DisposalVerifiedModule disposalVerifiedModule) {
        return Preconditions.checkNotNull(disposalVerifiedModule.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
