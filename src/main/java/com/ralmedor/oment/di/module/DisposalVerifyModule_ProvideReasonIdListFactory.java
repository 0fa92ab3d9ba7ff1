/*
 * Supplies the List of String from DisposalVerifyModule.provideReasonIdList. The shown module
 * builds a new ArrayList on each call, and this factory only adds a null check.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideReasonIdListFactory implements Factory<List<String>> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideReasonIdListFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Both get() and external callers of the proxy reach the module the same way.
    return proxyProvideReasonIdList(module);
  }

  public static DisposalVerifyModule_ProvideReasonIdListFactory create(
      DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideReasonIdListFactory(module);
  }

  public static List<String> proxyProvideReasonIdList(DisposalVerifyModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReasonIdList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
