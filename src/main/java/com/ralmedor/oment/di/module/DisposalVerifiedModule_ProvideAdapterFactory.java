/*
 * Produces the DownloadFileAdapter: get() reads the attachment list from its provider and passes
 * it to proxyProvideAdapter, which calls provideAdapter on the module and null-checks the result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DisposalVerifiedModule_ProvideAdapterFactory implements Factory<DownloadFileAdapter> {
    private final DisposalVerifiedModule module;
    private final Provider<List<String>> provider;

    public DisposalVerifiedModule_ProvideAdapterFactory(DisposalVerifiedModule disposalVerifiedModule, Provider<List<String>> provider) {
        this.module = disposalVerifiedModule;
        this.provider = provider;
    }

    @Override
    public DownloadFileAdapter get() {
        return proxyProvideAdapter(this.module, this.provider.get());
    }

    public static DisposalVerifiedModule_ProvideAdapterFactory create(DisposalVerifiedModule disposalVerifiedModule, Provider<List<String>> provider) {
        return new DisposalVerifiedModule_ProvideAdapterFactory(disposalVerifiedModule, provider);
    }

    public static DownloadFileAdapter proxyProvideAdapter(DisposalVerifiedModule disposalVerifiedModule, List<String> list) {
        // provideAdapter also calls getActivity() on the module's view, so a null view fails
        // inside the module call, before this check is reached.
        return Preconditions.checkNotNull(disposalVerifiedModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
