/*
 * Creates MappingMonitorUserModel instances. get constructs the model from the repository-manager
 * provider, then sets gson and then application through the static setters of
 * MappingMonitorUserModel_MembersInjector. Each get call asks all three providers again and
 * returns a new object, and create is a static shortcut for the constructor.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MappingMonitorUserModel_Factory implements Factory<MappingMonitorUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MappingMonitorUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MappingMonitorUserModel get() {
    // newInstance leaves gson and application null, so the two following lines must run before the
    // model is handed out.
    MappingMonitorUserModel instance = newInstance(repositoryManagerProvider.get());
    MappingMonitorUserModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MappingMonitorUserModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MappingMonitorUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MappingMonitorUserModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable on its own only when field injection is done separately, for example through the
   * members injector's injectMembers.
   */
  public static MappingMonitorUserModel newInstance(IRepositoryManager repositoryManager) {
    return new MappingMonitorUserModel(repositoryManager);
  }
}
