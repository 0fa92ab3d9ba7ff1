/*
 * Yields the port-list Model by taking a PortListModel from its provider and passing it through
 * PortListModule.providePortListModel, which returns it unchanged as the contract type. The static
 * method applies the non-null check for both get and direct callers.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.model.PortListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortListModule_ProvidePortListModelFactory implements Factory<PortListContract.Model> {
  private final PortListModule module;

  /**
   * Supplies the concrete model; PortListModel is constructed inside this provider, not here.
   */
  private final Provider<PortListModel> modelProvider;

  public PortListModule_ProvidePortListModelFactory(PortListModule module, Provider<PortListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PortListContract.Model get() {
    return providePortListModel(module, modelProvider.get());
  }

  public static PortListModule_ProvidePortListModelFactory create(PortListModule module, Provider<PortListModel> modelProvider) {
    return new PortListModule_ProvidePortListModelFactory(module, modelProvider);
  }

  public static PortListContract.Model providePortListModel(PortListModule instance, PortListModel model) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePortListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
