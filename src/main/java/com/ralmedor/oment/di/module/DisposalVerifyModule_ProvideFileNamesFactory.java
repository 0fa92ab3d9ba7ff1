/*
 * Supplies the String from DisposalVerifyModule.provideFileNames. get() forwards to the static
 * proxy, which calls the module method and checks its result for null.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideFileNamesFactory implements Factory<String> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideFileNamesFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideFileNames(module);
  }

  // Static creation point; it only wraps the module and calls nothing on it.
  public static DisposalVerifyModule_ProvideFileNamesFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideFileNamesFactory(module);
  }

  public static String proxyProvideFileNames(DisposalVerifyModule instance) {
    // A null from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFileNames(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
