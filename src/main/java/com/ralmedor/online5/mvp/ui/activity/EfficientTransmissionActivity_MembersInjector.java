/*
 * Dagger members injector for EfficientTransmissionActivity. injectMembers gets one presenter and
 * one header map from the two providers and writes them into the activity: the presenter through
 * the base activity's injector and the map through injectMap.
 */
package com.ralmedor.online5.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionPresenter;

import dagger.MembersInjector;

import java.util.HashMap;

import javax.inject.Provider;

public final class EfficientTransmissionActivity_MembersInjector
    implements MembersInjector<EfficientTransmissionActivity> {
  private final Provider<EfficientTransmissionPresenter> presenterProvider;
  private final Provider<HashMap<String, String>> mapProvider;

  public EfficientTransmissionActivity_MembersInjector(
      Provider<EfficientTransmissionPresenter> presenterProvider,
      Provider<HashMap<String, String>> mapProvider) {
    this.presenterProvider = presenterProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Static factory that does the same as the constructor: it only stores both providers.
   */
  public static MembersInjector<EfficientTransmissionActivity> create(
      Provider<EfficientTransmissionPresenter> presenterProvider,
      Provider<HashMap<String, String>> mapProvider) {
    return new EfficientTransmissionActivity_MembersInjector(presenterProvider, mapProvider);
  }

  @Override
  public void injectMembers(EfficientTransmissionActivity instance) {
    // Each call asks the providers for instances, so the providers' scoping decides whether the
    // same presenter and map are reused across activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMap(instance, mapProvider.get());
  }

  /**
   * Assigns the field directly, so requestHeaders must stay non-private.
   */
  public static void injectMap(
      EfficientTransmissionActivity instance, HashMap<String, String> map) {
    instance.requestHeaders = map;
  }
}
