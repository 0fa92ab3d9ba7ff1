/*
 * Builds a PsPhotoAdapter by reading the List<PsInfo> from its provider and passing it to
 * PsPhotoInfoModule.providePsPhotoAdapter. The static method carries the non-null check shared by
 * get and direct callers.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PsPhotoInfoModule_ProvidePsPhotoAdapterFactory implements Factory<PsPhotoAdapter> {
  private final PsPhotoInfoModule module;

  /**
   * Read on each get before the module is called; if the provider fails, the module is never
   * reached.
   */
  private final Provider<List<PsInfo>> infoListProvider;

  public PsPhotoInfoModule_ProvidePsPhotoAdapterFactory(PsPhotoInfoModule module, Provider<List<PsInfo>> infoListProvider) {
    this.module = module;
    this.infoListProvider = infoListProvider;
  }

  @Override
  public PsPhotoAdapter get() {
    return providePsPhotoAdapter(module, infoListProvider.get());
  }

  public static PsPhotoInfoModule_ProvidePsPhotoAdapterFactory create(PsPhotoInfoModule module, Provider<List<PsInfo>> infoListProvider) {
    return new PsPhotoInfoModule_ProvidePsPhotoAdapterFactory(module, infoListProvider);
  }

  public static PsPhotoAdapter providePsPhotoAdapter(PsPhotoInfoModule instance, List<PsInfo> infoList) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePsPhotoAdapter(infoList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
