/*
 * Creates a PsPhotoAdapter from the DeviceListForPhotoModule, fetching the PsInfo list from its
 * provider at the moment get runs. Each get builds a new adapter; in a fragment-scoped component,
 * the list passed in is that component's single cached PsInfo list.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory implements Factory<PsPhotoAdapter> {
  private final DeviceListForPhotoModule module;

  private final Provider<List<PsInfo>> psInfosProvider;

  public DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory(DeviceListForPhotoModule module, Provider<List<PsInfo>> psInfosProvider) {
    this.module = module;
    this.psInfosProvider = psInfosProvider;
  }

  @Override
  public PsPhotoAdapter get() {
    // The list is resolved before the module is called, so a failure in the list provider means no
    // adapter is built.
    return providePsPhotoAdapter(module, psInfosProvider.get());
  }

  public static DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory create(DeviceListForPhotoModule module, Provider<List<PsInfo>> psInfosProvider) {
    return new DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory(module, psInfosProvider);
  }

  public static PsPhotoAdapter providePsPhotoAdapter(DeviceListForPhotoModule instance, List<PsInfo> psInfos) {
    return Preconditions.checkNotNull(instance.providePsPhotoAdapter(psInfos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
