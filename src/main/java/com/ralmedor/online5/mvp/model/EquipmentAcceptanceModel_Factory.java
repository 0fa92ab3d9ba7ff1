/*
 * Builds an EquipmentAcceptanceModel from the repository manager its provider yields. get makes a
 * new model on every call, and newInstance builds one from a manager the caller already has.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentAcceptanceModel_Factory
  implements Factory<EquipmentAcceptanceModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public EquipmentAcceptanceModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public EquipmentAcceptanceModel get() {
    // The manager is fetched on each get rather than stored, so every model receives whatever the
    // provider returns at that moment.
    return newInstance(managerProvider.get());
  }

  public static EquipmentAcceptanceModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new EquipmentAcceptanceModel_Factory(managerProvider);
  }

  public static EquipmentAcceptanceModel newInstance(IRepositoryManager manager) {
    return new EquipmentAcceptanceModel(manager);
  }
}
