/*
 * Supplies a DevUserSearchAdapter by calling the module's provideAdapter with a list taken from
 * dataListProvider. A null result is rejected with a NullPointerException carrying the message
 * shown. Nothing is cached in this class: each get() fetches the list again and calls the module
 * again, so any reuse depends on what the provider and module return.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DevUserSearchModule_ProvideAdapterFactory implements Factory<DevUserSearchAdapter> {
  private final DevUserSearchModule module;

  /**
   * Source of the list handed to provideAdapter; it is read once on every get() call.
   */
  private final Provider<List<SystemUserVO.DataBean>> dataListProvider;

  public DevUserSearchModule_ProvideAdapterFactory(DevUserSearchModule module,
      Provider<List<SystemUserVO.DataBean>> dataListProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public DevUserSearchAdapter get() {
    return provideAdapter(module, dataListProvider.get());
  }

  public static DevUserSearchModule_ProvideAdapterFactory create(DevUserSearchModule module,
      Provider<List<SystemUserVO.DataBean>> dataListProvider) {
    return new DevUserSearchModule_ProvideAdapterFactory(module, dataListProvider);
  }

  public static DevUserSearchAdapter provideAdapter(DevUserSearchModule instance,
      List<SystemUserVO.DataBean> dataList) {
    return Preconditions.checkNotNull(instance.provideAdapter(dataList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
