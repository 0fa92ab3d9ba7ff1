/*
 * Supplies ChildAccountManageContract.Model. get() obtains a ChildAccountManageModel from
 * modelProvider and passes it through the module's provideLoginModel. That method returns the
 * model unchanged, so the interface is backed by that concrete model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.ChildAccountManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildAccountManageModule_ProvideLoginModelFactory implements Factory<ChildAccountManageContract.Model> {
  private final ChildAccountManageModule module;

  /**
   * Creates or fetches the concrete model and is invoked on every get().
   */
  private final Provider<ChildAccountManageModel> modelProvider;

  public ChildAccountManageModule_ProvideLoginModelFactory(ChildAccountManageModule module,
      Provider<ChildAccountManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChildAccountManageModule_ProvideLoginModelFactory create(
      ChildAccountManageModule module, Provider<ChildAccountManageModel> modelProvider) {
    return new ChildAccountManageModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static ChildAccountManageContract.Model proxyProvideLoginModel(
      ChildAccountManageModule instance, ChildAccountManageModel model) {
    // provideLoginModel returns its argument, so a null model from the provider makes this throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChildAccountManageContract.Model get() {
    return proxyProvideLoginModel(module, modelProvider.get());
  }
}
