/*
 * Yields the PortVo list by calling PortListForPhotoModule, which returns a new empty ArrayList
 * per call. This factory by itself therefore never hands the same list out twice.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.operate.model.port.PortVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortListForPhotoModule_ProvidePortListFactory implements Factory<List<PortVo>> {
  private final PortListForPhotoModule module;

  public PortListForPhotoModule_ProvidePortListFactory(PortListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public List<PortVo> get() {
    return providePortList(module);
  }

  public static PortListForPhotoModule_ProvidePortListFactory create(PortListForPhotoModule module) {
    return new PortListForPhotoModule_ProvidePortListFactory(module);
  }

  /**
   * A null list fails here with a NullPointerException carrying this message.
   */
  public static List<PortVo> providePortList(PortListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.providePortList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
