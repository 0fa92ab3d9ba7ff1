/*
 * Yields the PsInfo list for the port photo screen by calling the module, which makes a new empty
 * ArrayList each time. The adapter and other users share one list only through scoped caching
 * around this factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortListForPhotoModule_ProvidePsInfoListFactory implements Factory<List<PsInfo>> {
  private final PortListForPhotoModule module;

  public PortListForPhotoModule_ProvidePsInfoListFactory(PortListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public List<PsInfo> get() {
    return providePsInfoList(module);
  }

  public static PortListForPhotoModule_ProvidePsInfoListFactory create(PortListForPhotoModule module) {
    return new PortListForPhotoModule_ProvidePsInfoListFactory(module);
  }

  /**
   * A null list would raise a NullPointerException with this message instead of being injected.
   */
  public static List<PsInfo> providePsInfoList(PortListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.providePsInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
