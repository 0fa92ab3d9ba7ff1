/*
 * Produces PortListForPhotoContract.Model by taking a PortListForPhotoModel from its provider and
 * passing it through the module, which returns it unchanged as the interface. No instance is kept,
 * so every get reaches the provider, and fragment-scoped reuse depends on whatever caches this
 * factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.PortListForPhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortListForPhotoModule_ProvidePortListForPhotoModelFactory implements Factory<PortListForPhotoContract.Model> {
  private final PortListForPhotoModule module;

  private final Provider<PortListForPhotoModel> modelProvider;

  public PortListForPhotoModule_ProvidePortListForPhotoModelFactory(PortListForPhotoModule module, Provider<PortListForPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PortListForPhotoContract.Model get() {
    return providePortListForPhotoModel(module, modelProvider.get());
  }

  public static PortListForPhotoModule_ProvidePortListForPhotoModelFactory create(PortListForPhotoModule module, Provider<PortListForPhotoModel> modelProvider) {
    return new PortListForPhotoModule_ProvidePortListForPhotoModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module method returns null, since the
   * binding is not declared nullable.
   */
  public static PortListForPhotoContract.Model providePortListForPhotoModel(PortListForPhotoModule instance, PortListForPhotoModel model) {
    return Preconditions.checkNotNull(instance.providePortListForPhotoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
