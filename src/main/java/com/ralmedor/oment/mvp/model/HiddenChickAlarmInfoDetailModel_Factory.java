/*
 * Dagger factory that builds HiddenChickAlarmInfoDetailModel: get() constructs it through
 * newInstance with the repository manager, then fills its gson and application fields through the
 * members injector's static setters. The three providers are stored once at construction and asked
 * again on every get() call.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoDetailModel_Factory implements Factory<HiddenChickAlarmInfoDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HiddenChickAlarmInfoDetailModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HiddenChickAlarmInfoDetailModel get() {
    // Construction has to come first because the field setters need an existing instance; each
    // get() returns a fresh object.
    HiddenChickAlarmInfoDetailModel instance =
        newInstance(managerProvider.get());
    HiddenChickAlarmInfoDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HiddenChickAlarmInfoDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HiddenChickAlarmInfoDetailModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HiddenChickAlarmInfoDetailModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so a caller can build the model without providers; the returned object has no gson or
   * application set yet.
   */
  public static HiddenChickAlarmInfoDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new HiddenChickAlarmInfoDetailModel(repositoryManager);
  }
}
