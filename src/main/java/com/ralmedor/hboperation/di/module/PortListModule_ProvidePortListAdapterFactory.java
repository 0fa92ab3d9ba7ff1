/*
 * Creates a PortListAdapter by passing the List<PortVo> from its provider to
 * PortListModule.providePortListAdapter, which wraps it in a new adapter. create and the
 * constructor are equivalent, and get delegates to the static method, so its null check covers
 * both paths.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortListModule_ProvidePortListAdapterFactory implements Factory<PortListAdapter> {
  private final PortListModule module;

  private final Provider<List<PortVo>> listProvider;

  public PortListModule_ProvidePortListAdapterFactory(PortListModule module, Provider<List<PortVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PortListAdapter get() {
    // listProvider.get() runs first; if that provider throws, no adapter is built.
    return providePortListAdapter(module, listProvider.get());
  }

  public static PortListModule_ProvidePortListAdapterFactory create(PortListModule module, Provider<List<PortVo>> listProvider) {
    return new PortListModule_ProvidePortListAdapterFactory(module, listProvider);
  }

  public static PortListAdapter providePortListAdapter(PortListModule instance, List<PortVo> list) {
    // A null adapter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePortListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
