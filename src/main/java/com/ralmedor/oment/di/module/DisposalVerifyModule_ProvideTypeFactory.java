/*
 * Supplies the String from DisposalVerifyModule.provideType. get() forwards to the static proxy,
 * which calls the module and rejects a null value.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideTypeFactory implements Factory<String> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideTypeFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideType(module);
  }

  // Static creation point; it only wraps the given module.
  public static DisposalVerifyModule_ProvideTypeFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideTypeFactory(module);
  }

  public static String proxyProvideType(DisposalVerifyModule instance) {
    // A null result ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
