/*
 * Dagger factory for HiddenChickAlarmInfoListModel: get() calls newInstance with the repository
 * manager and then sets gson and application through the members injector's static methods. Every
 * get() produces a new model and pulls fresh values from all three providers, which are fixed at
 * construction.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoListModel_Factory implements Factory<HiddenChickAlarmInfoListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HiddenChickAlarmInfoListModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HiddenChickAlarmInfoListModel get() {
    // The model exists before its fields are injected, so its constructor cannot rely on gson or
    // application.
    HiddenChickAlarmInfoListModel instance = newInstance(managerProvider.get());
    HiddenChickAlarmInfoListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HiddenChickAlarmInfoListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HiddenChickAlarmInfoListModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HiddenChickAlarmInfoListModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with only its constructor argument; gson stays null until injectGson is
   * called on it.
   */
  public static HiddenChickAlarmInfoListModel newInstance(IRepositoryManager repositoryManager) {
    return new HiddenChickAlarmInfoListModel(repositoryManager);
  }
}
