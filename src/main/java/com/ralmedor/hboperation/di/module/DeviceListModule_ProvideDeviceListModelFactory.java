/*
 * Produces DeviceListContract.Model by passing a concrete DeviceListModel from its provider
 * through the module, which returns it unchanged as the interface. No instance is kept here, so
 * each get asks the provider again, and activity-scoped reuse is left to whatever holds this
 * factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.DeviceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListModule_ProvideDeviceListModelFactory implements Factory<DeviceListContract.Model> {
  private final DeviceListModule module;

  private final Provider<DeviceListModel> modelProvider;

  public DeviceListModule_ProvideDeviceListModelFactory(DeviceListModule module, Provider<DeviceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeviceListContract.Model get() {
    return provideDeviceListModel(module, modelProvider.get());
  }

  public static DeviceListModule_ProvideDeviceListModelFactory create(DeviceListModule module, Provider<DeviceListModel> modelProvider) {
    return new DeviceListModule_ProvideDeviceListModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module method returns null, keeping the
   * non-nullable binding rule.
   */
  public static DeviceListContract.Model provideDeviceListModel(DeviceListModule instance, DeviceListModel model) {
    return Preconditions.checkNotNull(instance.provideDeviceListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
