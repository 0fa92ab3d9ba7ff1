/*
 * Supplies MonitorDetailContract.View from MonitorDetailModule: get() and the static provideView
 * both call the module's provideView and reject a null result, so a missing view fails at
 * injection time instead of when the view is first used.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.MonitorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitorDetailModule_ProvideViewFactory implements Factory<MonitorDetailContract.View> {
  private final MonitorDetailModule module;

  public MonitorDetailModule_ProvideViewFactory(MonitorDetailModule module) {
    this.module = module;
  }

  @Override
  public MonitorDetailContract.View get() {
    return provideView(module);
  }

  public static MonitorDetailModule_ProvideViewFactory create(MonitorDetailModule module) {
    return new MonitorDetailModule_ProvideViewFactory(module);
  }

  public static MonitorDetailContract.View provideView(MonitorDetailModule instance) {
    // A null from the module throws NullPointerException with this message; the module is asked
    // again on every call, since nothing is kept here.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
