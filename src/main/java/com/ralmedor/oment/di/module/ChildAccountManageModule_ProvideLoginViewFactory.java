/*
 * Returns the view stored in ChildAccountManageModule by calling provideLoginView on each get().
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildAccountManageModule_ProvideLoginViewFactory implements Factory<ChildAccountManageContract.View> {
  private final ChildAccountManageModule module;

  public ChildAccountManageModule_ProvideLoginViewFactory(ChildAccountManageModule module) {
    this.module = module;
  }

  public static ChildAccountManageModule_ProvideLoginViewFactory create(
      ChildAccountManageModule module) {
    return new ChildAccountManageModule_ProvideLoginViewFactory(module);
  }

  public static ChildAccountManageContract.View proxyProvideLoginView(
      ChildAccountManageModule instance) {
    // provideLoginView returns the field set in the module's constructor. A module built with a
    // null view therefore makes this throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChildAccountManageContract.View get() {
    return proxyProvideLoginView(module);
  }
}
