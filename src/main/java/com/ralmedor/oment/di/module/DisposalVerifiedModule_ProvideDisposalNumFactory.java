/*
 * Supplies the @Named("disposalNum") string: get() calls proxyProvideDisposalNum, which returns
 * the module's provideDisposalNum value after a null check.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisposalVerifiedModule_ProvideDisposalNumFactory implements Factory<String> {
    private final DisposalVerifiedModule module;

    public DisposalVerifiedModule_ProvideDisposalNumFactory(DisposalVerifiedModule disposalVerifiedModule) {
        this.module = disposalVerifiedModule;
    }

    @Override
    public String get() {
        // The module returns a string literal, never null, so the proxy's null check always passes
        // for the module as written.
        return proxyProvideDisposalNum(this.module);
    }

    public static DisposalVerifiedModule_ProvideDisposalNumFactory create(DisposalVerifiedModule disposalVerifiedModule) {
        return new DisposalVerifiedModule_ProvideDisposalNumFactory(disposalVerifiedModule);
    }

    public static String proxyProvideDisposalNum(DisposalVerifiedModule disposalVerifiedModule) {
        return Preconditions.checkNotNull(disposalVerifiedModule.provideDisposalNum(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
