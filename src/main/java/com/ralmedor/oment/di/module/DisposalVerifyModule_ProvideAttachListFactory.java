/*
 * Supplies the List of String from DisposalVerifyModule.provideAttachList. In the shown module
 * that method returns a new ArrayList per call, and this factory adds only a null check.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideAttachListFactory implements Factory<List<String>> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideAttachListFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Each call reaches the module, so without component scoping every request gets its own list.
    return proxyProvideAttachList(module);
  }

  public static DisposalVerifyModule_ProvideAttachListFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideAttachListFactory(module);
  }

  public static List<String> proxyProvideAttachList(DisposalVerifyModule instance) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideAttachList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
