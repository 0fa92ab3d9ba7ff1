/*
 * Supplies an EfficientTransmissionMultiActivity with its dependencies from two Dagger providers.
 * The presenter is set through the base activity's injector, and a String-to-String map is stored
 * as the activity's headers. Dagger builds this through create and calls injectMembers once the
 * activity exists.
 */
package com.ralmedor.online5.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionMultiPresenter;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionMultiActivity_MembersInjector implements MembersInjector<EfficientTransmissionMultiActivity> {
  private final Provider<EfficientTransmissionMultiPresenter> presenterProvider;

  private final Provider<HashMap<String, String>> mapProvider;

  public EfficientTransmissionMultiActivity_MembersInjector(
      Provider<EfficientTransmissionMultiPresenter> presenterProvider,
      Provider<HashMap<String, String>> mapProvider) {
    this.presenterProvider = presenterProvider;
    this.mapProvider = mapProvider;
  }

  public static MembersInjector<EfficientTransmissionMultiActivity> create(
      Provider<EfficientTransmissionMultiPresenter> presenterProvider,
      Provider<HashMap<String, String>> mapProvider) {
    return new EfficientTransmissionMultiActivity_MembersInjector(presenterProvider, mapProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionMultiActivity instance) {
    // Each value is read from its provider at injection time. The presenter goes in first, then
    // the headers map, as two independent assignments.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMap(instance, mapProvider.get());
  }

  public static void injectMap(EfficientTransmissionMultiActivity instance,
      HashMap<String, String> map) {
    instance.headers = map;
  }
}
