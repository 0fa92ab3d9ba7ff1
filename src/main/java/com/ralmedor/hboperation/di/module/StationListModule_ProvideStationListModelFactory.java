/*
 * Produces the StationListContract.Model binding by taking a StationListModel from its provider
 * and returning what StationListModule.provideStationListModel gives back, which is that same
 * object. The static method enforces non-null for both get and direct callers.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.hboperation.mvp.model.StationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationListModule_ProvideStationListModelFactory implements Factory<StationListContract.Model> {
  private final StationListModule module;

  /**
   * Supplies the concrete model on each get; this factory holds no model of its own.
   */
  private final Provider<StationListModel> modelProvider;

  public StationListModule_ProvideStationListModelFactory(StationListModule module, Provider<StationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationListContract.Model get() {
    return provideStationListModel(module, modelProvider.get());
  }

  public static StationListModule_ProvideStationListModelFactory create(StationListModule module, Provider<StationListModel> modelProvider) {
    return new StationListModule_ProvideStationListModelFactory(module, modelProvider);
  }

  public static StationListContract.Model provideStationListModel(StationListModule instance, StationListModel model) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideStationListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
