/*
 * Hands out the List<PortVo> that PortListModule.providePortList creates, which is a new empty
 * ArrayList on each module call. It fails with NullPointerException if the module ever returns
 * null.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.operate.model.port.PortVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortListModule_ProvidePortListFactory implements Factory<List<PortVo>> {
  private final PortListModule module;

  public PortListModule_ProvidePortListFactory(PortListModule module) {
    this.module = module;
  }

  @Override
  public List<PortVo> get() {
    // This class caches nothing: each get calls the module method again, which returns a new list.
    return providePortList(module);
  }

  public static PortListModule_ProvidePortListFactory create(PortListModule module) {
    return new PortListModule_ProvidePortListFactory(module);
  }

  public static List<PortVo> providePortList(PortListModule instance) {
    return Preconditions.checkNotNull(instance.providePortList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
