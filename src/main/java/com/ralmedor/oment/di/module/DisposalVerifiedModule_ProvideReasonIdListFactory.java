/*
 * Supplies the List of String from DisposalVerifiedModule.provideReasonIdList. The instance path,
 * get(), and the static proxy path both call that module method once and refuse to pass on a null
 * result.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifiedModule_ProvideReasonIdListFactory implements Factory<List<String>> {
  private final DisposalVerifiedModule module;

  public DisposalVerifiedModule_ProvideReasonIdListFactory(DisposalVerifiedModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Goes through the static proxy, so instance and static callers share one null check.
    return proxyProvideReasonIdList(module);
  }

  public static DisposalVerifiedModule_ProvideReasonIdListFactory create(
      DisposalVerifiedModule module) {
    return new DisposalVerifiedModule_ProvideReasonIdListFactory(module);
  }

  public static List<String> proxyProvideReasonIdList(DisposalVerifiedModule instance) {
    // A null from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReasonIdList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
