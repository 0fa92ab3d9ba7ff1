/*
 * Supplies the equipment acceptance view by calling the module's provideView on each get, keeping
 * no state but the module.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory
  implements Factory<EquipmentAcceptanceContract.View> {
  private final EquipmentAcceptanceModule module;

  public EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory(
      EquipmentAcceptanceModule module) {
    this.module = module;
  }

  @Override
  public EquipmentAcceptanceContract.View get() {
    return proxyProvideView(module);
  }

  public static EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory create(
      EquipmentAcceptanceModule module) {
    return new EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory(module);
  }

  public static EquipmentAcceptanceContract.View proxyProvideView(EquipmentAcceptanceModule instance) {
    // A null from provideView throws a NullPointerException with this message, so a null view
    // never reaches anything that depends on it.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
