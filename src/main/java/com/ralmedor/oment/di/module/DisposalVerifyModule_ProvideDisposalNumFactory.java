/*
 * Supplies the String from DisposalVerifyModule.provideDisposalNum. The shown module returns a
 * fixed literal from that method, and this factory forwards it after a null check.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideDisposalNumFactory implements Factory<String> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideDisposalNumFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Delegates to the static proxy so both access paths run the same check.
    return proxyProvideDisposalNum(module);
  }

  public static DisposalVerifyModule_ProvideDisposalNumFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideDisposalNumFactory(module);
  }

  public static String proxyProvideDisposalNum(DisposalVerifyModule instance) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideDisposalNum(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
