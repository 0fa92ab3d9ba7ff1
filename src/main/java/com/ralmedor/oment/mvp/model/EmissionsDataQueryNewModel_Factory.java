/*
 * Dagger factory that builds EmissionsDataQueryNewModel: the repository manager is passed to the
 * constructor, then gson and application are set through
 * EmissionsDataQueryNewModel_MembersInjector's static setters. The providers are read again on
 * every get, so each call yields a separate model with freshly assigned fields.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmissionsDataQueryNewModel_Factory implements Factory<EmissionsDataQueryNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionsDataQueryNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmissionsDataQueryNewModel get() {
    // The new model has null gson and application until the two setter calls below run.
    EmissionsDataQueryNewModel instance = newInstance(repositoryManagerProvider.get());
    EmissionsDataQueryNewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EmissionsDataQueryNewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EmissionsDataQueryNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EmissionsDataQueryNewModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only; neither injected field is set.
   */
  public static EmissionsDataQueryNewModel newInstance(IRepositoryManager repositoryManager) {
    return new EmissionsDataQueryNewModel(repositoryManager);
  }
}
