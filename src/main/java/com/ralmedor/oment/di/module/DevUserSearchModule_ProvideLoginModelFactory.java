/*
 * Supplies the search screen's contract Model. get() takes a DevUserSearchModel from modelProvider
 * and passes it to the module's provideModel, and checkNotNull rejects a null result. The class
 * name speaks of a login model, but the call goes to provideModel. The static create and
 * provideLoginModel let callers build the factory or run the provision without holding an
 * instance.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.DevUserSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevUserSearchModule_ProvideLoginModelFactory implements Factory<DevUserSearchContract.Model> {
  private final DevUserSearchModule module;

  private final Provider<DevUserSearchModel> modelProvider;

  public DevUserSearchModule_ProvideLoginModelFactory(DevUserSearchModule module,
      Provider<DevUserSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DevUserSearchContract.Model get() {
    return provideLoginModel(module, modelProvider.get());
  }

  public static DevUserSearchModule_ProvideLoginModelFactory create(DevUserSearchModule module,
      Provider<DevUserSearchModel> modelProvider) {
    return new DevUserSearchModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static DevUserSearchContract.Model provideLoginModel(DevUserSearchModule instance,
      DevUserSearchModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
