/*
 * Provides MonitorDetailContract.Model by resolving a MonitorDetailModel on each get and passing
 * it to the module's instance provideModel. The module instance is captured at create time. A null
 * result is rejected with NullPointerException.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.model.MonitorDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorDetailModule_ProvideModelFactory implements Factory<MonitorDetailContract.Model> {
  private final MonitorDetailModule module;

  private final Provider<MonitorDetailModel> modelProvider;

  public MonitorDetailModule_ProvideModelFactory(MonitorDetailModule module,
      Provider<MonitorDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonitorDetailContract.Model get() {
    // The model provider is asked on every call. Any reuse of the model depends on the provider
    // passed to create.
    return provideModel(module, modelProvider.get());
  }

  public static MonitorDetailModule_ProvideModelFactory create(MonitorDetailModule module,
      Provider<MonitorDetailModel> modelProvider) {
    return new MonitorDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static MonitorDetailContract.Model provideModel(MonitorDetailModule instance,
      MonitorDetailModel model) {
    // Calls the captured module instance rather than a static method, because provideModel is an
    // instance method of MonitorDetailModule.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
