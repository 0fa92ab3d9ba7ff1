/*
 * Gives out the PsPhotoInfoContract.Model by pulling a PsPhotoInfoModel from its provider and
 * handing it to PsPhotoInfoModule.provideModel. That result is returned only when it is non-null.
 * Callers may use get, or call the static provideModel directly with their own module and model.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;
import com.ralmedor.hboperation.mvp.model.PsPhotoInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsPhotoInfoModule_ProvideModelFactory implements Factory<PsPhotoInfoContract.Model> {
  private final PsPhotoInfoModule module;

  /**
   * Consulted on every get; the factory itself keeps no model.
   */
  private final Provider<PsPhotoInfoModel> modelProvider;

  public PsPhotoInfoModule_ProvideModelFactory(PsPhotoInfoModule module, Provider<PsPhotoInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PsPhotoInfoContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static PsPhotoInfoModule_ProvideModelFactory create(PsPhotoInfoModule module, Provider<PsPhotoInfoModel> modelProvider) {
    return new PsPhotoInfoModule_ProvideModelFactory(module, modelProvider);
  }

  public static PsPhotoInfoContract.Model provideModel(PsPhotoInfoModule instance, PsPhotoInfoModel model) {
    // NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
