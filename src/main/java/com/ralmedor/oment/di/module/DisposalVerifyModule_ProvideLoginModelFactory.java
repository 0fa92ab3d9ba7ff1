/*
 * Supplies the contract's Model by passing a DisposalVerifyModel into
 * DisposalVerifyModule.provideLoginModel. On each get() the factory takes a model from the
 * injected provider, hands it to the module through the static proxy, and rejects a null result.
 * In the shown module that method returns its argument, so the Model seen by consumers is whatever
 * the provider produced.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.oment.mvp.model.DisposalVerifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideLoginModelFactory implements Factory<DisposalVerifyContract.Model> {
  private final DisposalVerifyModule module;

  // Supplies the concrete model, asked once per get() call.
  private final Provider<DisposalVerifyModel> modelProvider;

  public DisposalVerifyModule_ProvideLoginModelFactory(DisposalVerifyModule module,
      Provider<DisposalVerifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DisposalVerifyContract.Model get() {
    // The model is fetched before the module is called, so errors building it appear first.
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static DisposalVerifyModule_ProvideLoginModelFactory create(DisposalVerifyModule module,
      Provider<DisposalVerifyModel> modelProvider) {
    return new DisposalVerifyModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static DisposalVerifyContract.Model proxyProvideLoginModel(DisposalVerifyModule instance,
      DisposalVerifyModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
