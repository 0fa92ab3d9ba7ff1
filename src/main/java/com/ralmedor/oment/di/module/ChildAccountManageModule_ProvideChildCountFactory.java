/*
 * Exposes ChildAccountManageModule.provideChildCount as a Factory<Integer>, asking the module
 * again each time get() runs.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;

public final class ChildAccountManageModule_ProvideChildCountFactory implements Factory<Integer> {
  private final ChildAccountManageModule module;

  public ChildAccountManageModule_ProvideChildCountFactory(ChildAccountManageModule module) {
    this.module = module;
  }

  public static ChildAccountManageModule_ProvideChildCountFactory create(
      ChildAccountManageModule module) {
    return new ChildAccountManageModule_ProvideChildCountFactory(module);
  }

  public static int proxyProvideChildCount(ChildAccountManageModule instance) {
    // Returns a primitive int, so no null check is needed here.
    return instance.provideChildCount();
  }

  @Override
  public Integer get() {
    // Boxed because Factory works on objects; for example, a count of 3 becomes Integer 3.
    return Integer.valueOf(proxyProvideChildCount(module));
  }
}
