/*
 * Supplies the history order list contract Model. get() takes a HistoryOrderListModel from
 * modelProvider and passes it to the module's provideModel, which returns the model it is given,
 * and checkNotNull checks that return. The factory and its static method say LoginModel, but the
 * call goes to HistoryOrderListModule.provideModel. Each get() runs the full chain again; nothing
 * is kept here.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;
import com.ralmedor.oment.mvp.model.HistoryOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryOrderListModule_ProvideLoginModelFactory implements Factory<HistoryOrderListContract.Model> {
  private final HistoryOrderListModule module;

  private final Provider<HistoryOrderListModel> modelProvider;

  public HistoryOrderListModule_ProvideLoginModelFactory(HistoryOrderListModule module,
      Provider<HistoryOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryOrderListContract.Model get() {
    return provideLoginModel(module, modelProvider.get());
  }

  public static HistoryOrderListModule_ProvideLoginModelFactory create(HistoryOrderListModule module,
      Provider<HistoryOrderListModel> modelProvider) {
    return new HistoryOrderListModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static HistoryOrderListContract.Model provideLoginModel(HistoryOrderListModule instance,
      HistoryOrderListModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
