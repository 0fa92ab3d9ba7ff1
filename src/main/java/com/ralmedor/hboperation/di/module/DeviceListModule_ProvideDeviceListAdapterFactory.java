/*
 * Builds a DeviceListAdapter from the DeviceListModule, taking the MonitorInfoWithSignVo list from
 * its provider each time get runs. Every get creates a new adapter; a single adapter and a single
 * list come only from the component's scoped caching.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.ui.adapter.DeviceListAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListModule_ProvideDeviceListAdapterFactory implements Factory<DeviceListAdapter> {
  private final DeviceListModule module;

  private final Provider<List<MonitorInfoWithSignVo>> listProvider;

  public DeviceListModule_ProvideDeviceListAdapterFactory(DeviceListModule module, Provider<List<MonitorInfoWithSignVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public DeviceListAdapter get() {
    return provideDeviceListAdapter(module, listProvider.get());
  }

  public static DeviceListModule_ProvideDeviceListAdapterFactory create(DeviceListModule module, Provider<List<MonitorInfoWithSignVo>> listProvider) {
    return new DeviceListModule_ProvideDeviceListAdapterFactory(module, listProvider);
  }

  /**
   * Rejects a null adapter with a NullPointerException carrying this message; the module as shown
   * always constructs one, so the check only guards the binding rule.
   */
  public static DeviceListAdapter provideDeviceListAdapter(DeviceListModule instance, List<MonitorInfoWithSignVo> list) {
    return Preconditions.checkNotNull(instance.provideDeviceListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
