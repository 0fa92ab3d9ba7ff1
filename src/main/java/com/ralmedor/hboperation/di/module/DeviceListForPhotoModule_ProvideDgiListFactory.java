/*
 * Yields the list of Dgi.EmbeddedBean.DgisBean by calling the module, which creates a new empty
 * ArrayList on every call. This factory alone therefore never shares one list between two get
 * calls.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceListForPhotoModule_ProvideDgiListFactory implements Factory<List<Dgi.EmbeddedBean.DgisBean>> {
  private final DeviceListForPhotoModule module;

  public DeviceListForPhotoModule_ProvideDgiListFactory(DeviceListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public List<Dgi.EmbeddedBean.DgisBean> get() {
    return provideDgiList(module);
  }

  public static DeviceListForPhotoModule_ProvideDgiListFactory create(DeviceListForPhotoModule module) {
    return new DeviceListForPhotoModule_ProvideDgiListFactory(module);
  }

  /**
   * Keeps the binding's non-null rule: a null result would throw a NullPointerException carrying
   * this message.
   */
  public static List<Dgi.EmbeddedBean.DgisBean> provideDgiList(DeviceListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.provideDgiList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
