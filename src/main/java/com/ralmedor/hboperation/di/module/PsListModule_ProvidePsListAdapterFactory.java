/*
 * Builds a PsListAdapter by fetching the nested PsInfoListVoesBean list from its provider and
 * passing it to PsListModule.providePsListAdapter. get and the static providePsListAdapter share
 * one route, so the non-null check applies whichever is called.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsListAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsListModule_ProvidePsListAdapterFactory implements Factory<PsListAdapter> {
  private final PsListModule module;

  /**
   * Read again on every get call, so an unscoped provider could give each adapter its own list.
   */
  private final Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> listProvider;

  public PsListModule_ProvidePsListAdapterFactory(PsListModule module, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PsListAdapter get() {
    return providePsListAdapter(module, listProvider.get());
  }

  public static PsListModule_ProvidePsListAdapterFactory create(PsListModule module, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> listProvider) {
    return new PsListModule_ProvidePsListAdapterFactory(module, listProvider);
  }

  public static PsListAdapter providePsListAdapter(PsListModule instance, List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> list) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
