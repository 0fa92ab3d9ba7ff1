/*
 * Supplies the contract View by calling the module's provideView each time get() runs. The view
 * needs no other inputs, so only the module is held.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DevUserSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevUserSearchModule_ProvideLoginViewFactory implements Factory<DevUserSearchContract.View> {
  private final DevUserSearchModule module;

  public DevUserSearchModule_ProvideLoginViewFactory(DevUserSearchModule module) {
    this.module = module;
  }

  @Override
  public DevUserSearchContract.View get() {
    return provideLoginView(module);
  }

  public static DevUserSearchModule_ProvideLoginViewFactory create(DevUserSearchModule module) {
    return new DevUserSearchModule_ProvideLoginViewFactory(module);
  }

  public static DevUserSearchContract.View provideLoginView(DevUserSearchModule instance) {
    // If provideView returns null, the request fails here with a NullPointerException instead of
    // handing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
