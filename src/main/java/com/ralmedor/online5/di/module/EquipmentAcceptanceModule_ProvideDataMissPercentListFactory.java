/*
 * Supplies the row list by calling the module's provideDataList. Taken alone, each get therefore
 * yields a new empty ArrayList, because that method builds a new one per call.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EquipmentAcceptanceModule_ProvideDataMissPercentListFactory
  implements Factory<List<EquipmentAcceptanceVO.DataBean>> {
  private final EquipmentAcceptanceModule module;

  public EquipmentAcceptanceModule_ProvideDataMissPercentListFactory(
      EquipmentAcceptanceModule module) {
    this.module = module;
  }

  @Override
  public List<EquipmentAcceptanceVO.DataBean> get() {
    return proxyProvideDataList(module);
  }

  public static EquipmentAcceptanceModule_ProvideDataMissPercentListFactory create(
      EquipmentAcceptanceModule module) {
    return new EquipmentAcceptanceModule_ProvideDataMissPercentListFactory(module);
  }

  public static List<EquipmentAcceptanceVO.DataBean> proxyProvideDataList(EquipmentAcceptanceModule instance) {
    // If provideDataList returns null, this throws a NullPointerException with the given message
    // instead of handing null to the adapter or other consumers.
    return Preconditions.checkNotNull(
        instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
