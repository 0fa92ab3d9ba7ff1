/*
 * Supplies the organ id string by calling provideOrganId on the held module each time get() runs.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildAccountManageModule_ProvideOrganIdFactory implements Factory<String> {
  private final ChildAccountManageModule module;

  public ChildAccountManageModule_ProvideOrganIdFactory(ChildAccountManageModule module) {
    this.module = module;
  }

  public static ChildAccountManageModule_ProvideOrganIdFactory create(
      ChildAccountManageModule module) {
    return new ChildAccountManageModule_ProvideOrganIdFactory(module);
  }

  public static String proxyProvideOrganId(ChildAccountManageModule instance) {
    // provideOrganId reads the "organId" preference through the activity of the module's view,
    // falling back to "", and a null result is rejected here.
    return Preconditions.checkNotNull(instance.provideOrganId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideOrganId(module);
  }
}
