/*
 * Produces the DeviceListForPhotoContract.Model by asking the module to expose a concrete
 * DeviceListForPhotoModel as the interface. The concrete model is pulled from its provider on
 * every get and the factory holds no instance, so any reuse within fragment scope comes from
 * whatever caches this factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.DeviceListForPhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory implements Factory<DeviceListForPhotoContract.Model> {
  private final DeviceListForPhotoModule module;

  private final Provider<DeviceListForPhotoModel> modelProvider;

  public DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory(DeviceListForPhotoModule module, Provider<DeviceListForPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeviceListForPhotoContract.Model get() {
    return provideDeviceListForPhotoModel(module, modelProvider.get());
  }

  public static DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory create(DeviceListForPhotoModule module, Provider<DeviceListForPhotoModel> modelProvider) {
    return new DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory(module, modelProvider);
  }

  /**
   * A null from the module method raises a NullPointerException with this message, because the
   * binding is not marked nullable.
   */
  public static DeviceListForPhotoContract.Model provideDeviceListForPhotoModel(DeviceListForPhotoModule instance, DeviceListForPhotoModel model) {
    return Preconditions.checkNotNull(instance.provideDeviceListForPhotoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
