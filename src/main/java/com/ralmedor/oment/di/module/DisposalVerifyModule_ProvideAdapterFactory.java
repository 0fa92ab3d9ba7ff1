/*
 * Builds the DownloadFileAdapter from DisposalVerifyModule.provideAdapter. On each get() it takes
 * a list from the injected list provider and passes that list and the module to the static proxy.
 * The proxy calls the module method and rejects a null adapter.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideAdapterFactory implements Factory<DownloadFileAdapter> {
  private final DisposalVerifyModule module;

  // Source of the list argument, asked for a value on every get() before the module is called.
  private final Provider<List<String>> listProvider;

  public DisposalVerifyModule_ProvideAdapterFactory(DisposalVerifyModule module,
      Provider<List<String>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public DownloadFileAdapter get() {
    // The provider is asked first, so a failure inside it surfaces before the module method runs.
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static DisposalVerifyModule_ProvideAdapterFactory create(DisposalVerifyModule module,
      Provider<List<String>> listProvider) {
    return new DisposalVerifyModule_ProvideAdapterFactory(module, listProvider);
  }

  public static DownloadFileAdapter proxyProvideAdapter(DisposalVerifyModule instance,
      List<String> list) {
    // Throws NullPointerException with this message if provideAdapter returns null; an exception
    // from the module itself passes through unchanged.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
