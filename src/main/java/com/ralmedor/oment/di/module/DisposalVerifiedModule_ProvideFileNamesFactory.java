/*
 * Supplies the @Named("fileNames") string: get() calls proxyProvideFileNames, which returns the
 * module's provideFileNames value after Preconditions.checkNotNull.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisposalVerifiedModule_ProvideFileNamesFactory implements Factory<String> {
    private final DisposalVerifiedModule module;

    public DisposalVerifiedModule_ProvideFileNamesFactory(DisposalVerifiedModule disposalVerifiedModule) {
        this.module = disposalVerifiedModule;
    }

    @Override
    public String get() {
        // Holds no state besides the module, so each call returns whatever the module method
        // returns at that time.
        return proxyProvideFileNames(this.module);
    }

    public static DisposalVerifiedModule_ProvideFileNamesFactory create(DisposalVerifiedModule disposalVerifiedModule) {
        return new DisposalVerifiedModule_ProvideFileNamesFactory(disposalVerifiedModule);
    }

    public static String proxyProvideFileNames(DisposalVerifiedModule disposalVerifiedModule) {
        return Preconditions.checkNotNull(disposalVerifiedModule.provideFileNames(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
