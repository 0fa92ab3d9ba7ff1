/*
 * Supplies a PsPhotoAdapter by asking a PortListForPhotoModule to build one from the List<PsInfo>
 * its provider yields. get and the static providePsPhotoAdapter share one path, so every caller
 * gets the same null check.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PortListForPhotoModule_ProvidePsPhotoAdapterFactory implements Factory<PsPhotoAdapter> {
  private final PortListForPhotoModule module;

  /**
   * Queried anew on each get call; whether that returns one shared list or a fresh one depends on
   * the provider's own binding.
   */
  private final Provider<List<PsInfo>> psInfosProvider;

  public PortListForPhotoModule_ProvidePsPhotoAdapterFactory(PortListForPhotoModule module, Provider<List<PsInfo>> psInfosProvider) {
    this.module = module;
    this.psInfosProvider = psInfosProvider;
  }

  @Override
  public PsPhotoAdapter get() {
    return providePsPhotoAdapter(module, psInfosProvider.get());
  }

  public static PortListForPhotoModule_ProvidePsPhotoAdapterFactory create(PortListForPhotoModule module, Provider<List<PsInfo>> psInfosProvider) {
    return new PortListForPhotoModule_ProvidePsPhotoAdapterFactory(module, psInfosProvider);
  }

  public static PsPhotoAdapter providePsPhotoAdapter(PortListForPhotoModule instance, List<PsInfo> psInfos) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providePsPhotoAdapter(psInfos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
