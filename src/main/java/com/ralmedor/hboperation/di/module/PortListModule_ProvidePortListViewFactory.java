/*
 * Returns the PortListContract.View that the PortListModule was constructed with, reading it on
 * each get call. A null view fails with NullPointerException and the message below instead of
 * being returned.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PortListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortListModule_ProvidePortListViewFactory implements Factory<PortListContract.View> {
  private final PortListModule module;

  public PortListModule_ProvidePortListViewFactory(PortListModule module) {
    this.module = module;
  }

  @Override
  public PortListContract.View get() {
    // Nothing is stored; every call reads the module's field again.
    return providePortListView(module);
  }

  public static PortListModule_ProvidePortListViewFactory create(PortListModule module) {
    return new PortListModule_ProvidePortListViewFactory(module);
  }

  public static PortListContract.View providePortListView(PortListModule instance) {
    return Preconditions.checkNotNull(instance.providePortListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
