/*
 * Supplies the String from DisposalVerifiedModule.provideType. get() forwards to the static proxy,
 * which calls the module method and checks the result for null.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifiedModule_ProvideTypeFactory implements Factory<String> {
  private final DisposalVerifiedModule module;

  public DisposalVerifiedModule_ProvideTypeFactory(DisposalVerifiedModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideType(module);
  }

  // Static creation point; it wraps the given module without calling any of its methods yet.
  public static DisposalVerifiedModule_ProvideTypeFactory create(DisposalVerifiedModule module) {
    return new DisposalVerifiedModule_ProvideTypeFactory(module);
  }

  public static String proxyProvideType(DisposalVerifiedModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
