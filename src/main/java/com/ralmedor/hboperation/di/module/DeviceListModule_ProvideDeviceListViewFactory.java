/*
 * Returns the view held by a DeviceListModule. The module keeps the object given to its
 * constructor and never replaces it, so repeated get calls give the same view.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DeviceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListModule_ProvideDeviceListViewFactory implements Factory<DeviceListContract.View> {
  private final DeviceListModule module;

  public DeviceListModule_ProvideDeviceListViewFactory(DeviceListModule module) {
    this.module = module;
  }

  @Override
  public DeviceListContract.View get() {
    return provideDeviceListView(module);
  }

  public static DeviceListModule_ProvideDeviceListViewFactory create(DeviceListModule module) {
    return new DeviceListModule_ProvideDeviceListViewFactory(module);
  }

  /**
   * A null view fails here at injection time with a NullPointerException and this message.
   */
  public static DeviceListContract.View provideDeviceListView(DeviceListModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
