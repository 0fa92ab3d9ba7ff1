/*
 * Yields the MonitorInfoVo list for the device photo screen by calling the module, which returns a
 * fresh empty ArrayList per call. Sharing one list across injection points relies on scoped
 * caching above this factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListForPhotoModule_ProvideMonitorInfoListFactory implements Factory<List<MonitorInfoVo>> {
  private final DeviceListForPhotoModule module;

  public DeviceListForPhotoModule_ProvideMonitorInfoListFactory(DeviceListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public List<MonitorInfoVo> get() {
    return provideMonitorInfoList(module);
  }

  public static DeviceListForPhotoModule_ProvideMonitorInfoListFactory create(DeviceListForPhotoModule module) {
    return new DeviceListForPhotoModule_ProvideMonitorInfoListFactory(module);
  }

  /**
   * Wraps the module call in a null check, turning a null list into a NullPointerException with
   * this message.
   */
  public static List<MonitorInfoVo> provideMonitorInfoList(DeviceListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.provideMonitorInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
