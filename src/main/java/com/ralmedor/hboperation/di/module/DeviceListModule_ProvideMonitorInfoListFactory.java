/*
 * Yields the MonitorInfoWithSignVo list by calling DeviceListModule, which builds a new empty
 * ArrayList each time. Two get calls on this factory alone therefore return two separate lists.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListModule_ProvideMonitorInfoListFactory implements Factory<List<MonitorInfoWithSignVo>> {
  private final DeviceListModule module;

  public DeviceListModule_ProvideMonitorInfoListFactory(DeviceListModule module) {
    this.module = module;
  }

  @Override
  public List<MonitorInfoWithSignVo> get() {
    return provideMonitorInfoList(module);
  }

  public static DeviceListModule_ProvideMonitorInfoListFactory create(DeviceListModule module) {
    return new DeviceListModule_ProvideMonitorInfoListFactory(module);
  }

  /**
   * Applies the binding's non-null rule: a null list turns into a NullPointerException with this
   * message.
   */
  public static List<MonitorInfoWithSignVo> provideMonitorInfoList(DeviceListModule instance) {
    return Preconditions.checkNotNull(instance.provideMonitorInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
