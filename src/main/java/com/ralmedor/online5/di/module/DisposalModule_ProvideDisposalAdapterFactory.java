/*
 * Creates a DisposalListAdapter on each get. It first asks listProvider for the list and then
 * calls DisposalModule's static method. Any scoping, and with it sharing of the list, comes from
 * the provider passed to create.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DisposalModule_ProvideDisposalAdapterFactory implements Factory<DisposalListAdapter> {
  private final Provider<List<DisposalInfoVO>> listProvider;

  public DisposalModule_ProvideDisposalAdapterFactory(Provider<List<DisposalInfoVO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DisposalListAdapter get() {
    // Resolves the list first, so the adapter is built around whatever list the provider currently
    // returns.
    return provideDisposalAdapter(listProvider.get());
  }

  public static DisposalModule_ProvideDisposalAdapterFactory create(Provider<List<DisposalInfoVO>> listProvider) {
    return new DisposalModule_ProvideDisposalAdapterFactory(listProvider);
  }

  public static DisposalListAdapter provideDisposalAdapter(List<DisposalInfoVO> list) {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(DisposalModule.provideDisposalAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
