/*
 * Supplies the List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> from PsListModule.providePsList,
 * which makes a new empty ArrayList on every call. This class stores nothing, and a null from the
 * module ends in NullPointerException.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsListModule_ProvidePsListFactory implements Factory<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> {
  private final PsListModule module;

  public PsListModule_ProvidePsListFactory(PsListModule module) {
    this.module = module;
  }

  @Override
  public List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> get() {
    // Two get calls on this factory alone return two distinct lists.
    return providePsList(module);
  }

  public static PsListModule_ProvidePsListFactory create(PsListModule module) {
    return new PsListModule_ProvidePsListFactory(module);
  }

  public static List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> providePsList(PsListModule instance) {
    return Preconditions.checkNotNull(instance.providePsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
