/*
 * Turns the PsListModel from its provider into the PsListContract.Model binding via
 * PsListModule.providePsListModel, which returns the argument itself. get and the static method
 * run the same non-null check.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.PsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsListModule_ProvidePsListModelFactory implements Factory<PsListContract.Model> {
  private final PsListModule module;

  /**
   * PsListModel, with its own dependencies, is constructed inside this provider at each get.
   */
  private final Provider<PsListModel> modelProvider;

  public PsListModule_ProvidePsListModelFactory(PsListModule module, Provider<PsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PsListContract.Model get() {
    return providePsListModel(module, modelProvider.get());
  }

  public static PsListModule_ProvidePsListModelFactory create(PsListModule module, Provider<PsListModel> modelProvider) {
    return new PsListModule_ProvidePsListModelFactory(module, modelProvider);
  }

  public static PsListContract.Model providePsListModel(PsListModule instance, PsListModel model) {
    // A null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePsListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
