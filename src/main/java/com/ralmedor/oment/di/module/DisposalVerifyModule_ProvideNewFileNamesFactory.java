/*
 * Supplies the String from DisposalVerifyModule.provideNewFileNames. The shown module returns a
 * fixed literal from that method, and this factory passes it on after a null check.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideNewFileNamesFactory implements Factory<String> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideNewFileNamesFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Runs the shared static path, so the null check lives in one place.
    return proxyProvideNewFileNames(module);
  }

  public static DisposalVerifyModule_ProvideNewFileNamesFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideNewFileNamesFactory(module);
  }

  public static String proxyProvideNewFileNames(DisposalVerifyModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideNewFileNames(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
