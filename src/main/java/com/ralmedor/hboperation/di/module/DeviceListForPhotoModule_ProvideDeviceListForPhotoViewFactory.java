/*
 * Returns the view held by a DeviceListForPhotoModule each time get is called. That module only
 * ever hands back the object given to its constructor, so every call yields the same view.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory implements Factory<DeviceListForPhotoContract.View> {
  private final DeviceListForPhotoModule module;

  public DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory(DeviceListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public DeviceListForPhotoContract.View get() {
    return provideDeviceListForPhotoView(module);
  }

  public static DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory create(DeviceListForPhotoModule module) {
    return new DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw a NullPointerException with the given message
   * at injection time, so null never reaches the injection target.
   */
  public static DeviceListForPhotoContract.View provideDeviceListForPhotoView(DeviceListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceListForPhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
