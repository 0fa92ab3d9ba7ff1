/*
 * Supplies the @Named("attachList") list: get() delegates to proxyProvideAttachList, which calls
 * provideAttachList on the held module and throws NullPointerException if it gets null.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DisposalVerifiedModule_ProvideAttachListFactory implements Factory<List<String>> {
    private final DisposalVerifiedModule module;

    public DisposalVerifiedModule_ProvideAttachListFactory(DisposalVerifiedModule disposalVerifiedModule) {
        this.module = disposalVerifiedModule;
    }

    @Override
    public List<String> get() {
        // Builds a new empty list per call; sharing it with the download adapter relies on the
        // scoped binding.
        return proxyProvideAttachList(this.module);
    }

    public static DisposalVerifiedModule_ProvideAttachListFactory create(DisposalVerifiedModule disposalVerifiedModule) {
        return new DisposalVerifiedModule_ProvideAttachListFactory(disposalVerifiedModule);
    }

    public static List<String> proxyProvideAttachList(DisposalVerifiedModule disposalVerifiedModule) {
        return Preconditions.checkNotNull(disposalVerifiedModule.provideAttachList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
