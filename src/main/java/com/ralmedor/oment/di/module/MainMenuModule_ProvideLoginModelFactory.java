/*
 * Supplies MainMenuContract.Model: get() obtains a MainMenuModel from the held provider and passes
 * it to MainMenuModule.provideModel, which returns it typed as the contract. The static
 * provideLoginModel performs that step directly for a given module and model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.MainMenuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainMenuModule_ProvideLoginModelFactory implements Factory<MainMenuContract.Model> {
  private final MainMenuModule module;

  private final Provider<MainMenuModel> modelProvider;

  public MainMenuModule_ProvideLoginModelFactory(MainMenuModule module,
      Provider<MainMenuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainMenuContract.Model get() {
    // The provider is called on every get(); this class keeps no instance of its own.
    return provideLoginModel(module, modelProvider.get());
  }

  public static MainMenuModule_ProvideLoginModelFactory create(MainMenuModule module,
      Provider<MainMenuModel> modelProvider) {
    return new MainMenuModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static MainMenuContract.Model provideLoginModel(MainMenuModule instance,
      MainMenuModel model) {
    // Null results fail here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
