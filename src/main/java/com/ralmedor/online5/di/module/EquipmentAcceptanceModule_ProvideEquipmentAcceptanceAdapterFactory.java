/*
 * Supplies the list adapter: get pulls the row list from its provider and passes it to the
 * module's provideAdapter, which wraps the list and wires the row-click navigation. The adapter
 * shows whatever list the provider returns. Loaded rows appear only if the code that fills the
 * rows receives that same instance.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.mvp.ui.adapter.EquipmentAcceptanceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory
  implements Factory<EquipmentAcceptanceAdapter> {
  private final EquipmentAcceptanceModule module;

  /**
   * Stored as a provider and resolved only inside get, so the list is requested only when an
   * adapter is requested.
   */
  private final Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider;

  public EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory(
      EquipmentAcceptanceModule module,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public EquipmentAcceptanceAdapter get() {
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory create(
      EquipmentAcceptanceModule module,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider) {
    return new EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory(
        module, listProvider);
  }

  public static EquipmentAcceptanceAdapter proxyProvideAdapter(
      EquipmentAcceptanceModule instance, List<EquipmentAcceptanceVO.DataBean> list) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
