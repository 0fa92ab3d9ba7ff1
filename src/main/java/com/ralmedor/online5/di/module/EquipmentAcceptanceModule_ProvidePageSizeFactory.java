/*
 * Supplies the module's page size as an Integer: get boxes the int from proxyProvidePageSize. That
 * method has no null check, because a primitive int cannot be null.
 */
package com.ralmedor.online5.di.module;

import dagger.internal.Factory;

public final class EquipmentAcceptanceModule_ProvidePageSizeFactory
  implements Factory<Integer> {
  private final EquipmentAcceptanceModule module;

  public EquipmentAcceptanceModule_ProvidePageSizeFactory(EquipmentAcceptanceModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return proxyProvidePageSize(module);
  }

  public static EquipmentAcceptanceModule_ProvidePageSizeFactory create(
      EquipmentAcceptanceModule module) {
    return new EquipmentAcceptanceModule_ProvidePageSizeFactory(module);
  }

  public static int proxyProvidePageSize(EquipmentAcceptanceModule instance) {
    return instance.providePageSize();
  }
}
