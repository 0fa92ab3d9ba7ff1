/*
 * Supplies the List<PsInfo> produced by PsPhotoInfoModule.provideInfoList, calling that method
 * afresh on each get and keeping no copy.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsPhotoInfoModule_ProvideInfoListFactory implements Factory<List<PsInfo>> {
  private final PsPhotoInfoModule module;

  public PsPhotoInfoModule_ProvideInfoListFactory(PsPhotoInfoModule module) {
    this.module = module;
  }

  @Override
  public List<PsInfo> get() {
    // get and provideInfoList behave the same; get only supplies the stored module.
    return provideInfoList(module);
  }

  public static PsPhotoInfoModule_ProvideInfoListFactory create(PsPhotoInfoModule module) {
    return new PsPhotoInfoModule_ProvideInfoListFactory(module);
  }

  public static List<PsInfo> provideInfoList(PsPhotoInfoModule instance) {
    // The module result must be non-null; otherwise a NullPointerException carries this message to
    // the caller.
    return Preconditions.checkNotNull(instance.provideInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
