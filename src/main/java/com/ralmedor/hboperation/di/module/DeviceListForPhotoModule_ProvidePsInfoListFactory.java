/*
 * Yields the PsInfo list by calling the module each time get runs, and each call gives a new empty
 * ArrayList. Only the fragment-scoped caching around this factory makes the adapter and other
 * users share one list instance.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListForPhotoModule_ProvidePsInfoListFactory implements Factory<List<PsInfo>> {
  private final DeviceListForPhotoModule module;

  public DeviceListForPhotoModule_ProvidePsInfoListFactory(DeviceListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public List<PsInfo> get() {
    return providePsInfoList(module);
  }

  public static DeviceListForPhotoModule_ProvidePsInfoListFactory create(DeviceListForPhotoModule module) {
    return new DeviceListForPhotoModule_ProvidePsInfoListFactory(module);
  }

  /**
   * A null list would throw a NullPointerException with this message instead of being injected.
   */
  public static List<PsInfo> providePsInfoList(DeviceListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.providePsInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
