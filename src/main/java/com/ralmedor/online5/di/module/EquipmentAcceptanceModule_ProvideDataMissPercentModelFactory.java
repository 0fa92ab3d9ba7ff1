/*
 * Supplies the contract's Model by taking a concrete EquipmentAcceptanceModel from its provider
 * and passing it through the module's provideModel, which returns it unchanged. The module and
 * provider are fixed at construction, and get asks the provider again each time.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.EquipmentAcceptanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory
  implements Factory<EquipmentAcceptanceContract.Model> {
  private final EquipmentAcceptanceModule module;

  /**
   * Source of the concrete model. Whether each call yields a new instance depends on the provider
   * that was passed in.
   */
  private final Provider<EquipmentAcceptanceModel> modelProvider;

  public EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory(
      EquipmentAcceptanceModule module,
      Provider<EquipmentAcceptanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EquipmentAcceptanceContract.Model get() {
    // The provider is called before the module method, so any failure while building the model
    // surfaces here.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory create(
      EquipmentAcceptanceModule module,
      Provider<EquipmentAcceptanceModel> modelProvider) {
    return new EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory(module, modelProvider);
  }

  public static EquipmentAcceptanceContract.Model proxyProvideModel(
      EquipmentAcceptanceModule instance, EquipmentAcceptanceModel model) {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
