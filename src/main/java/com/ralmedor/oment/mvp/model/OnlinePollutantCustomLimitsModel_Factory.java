/*
 * Builds OnlinePollutantCustomLimitsModel instances. get creates the model from the
 * repository-manager provider, then assigns gson and application through the static setters of
 * OnlinePollutantCustomLimitsModel_MembersInjector. Each get call asks all three providers again
 * and returns a new object, and create is a static shortcut for the constructor.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePollutantCustomLimitsModel_Factory implements Factory<OnlinePollutantCustomLimitsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnlinePollutantCustomLimitsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnlinePollutantCustomLimitsModel get() {
    // The constructor takes only the repository manager, so both injected fields are null until
    // the next two lines run.
    OnlinePollutantCustomLimitsModel instance = newInstance(repositoryManagerProvider.get());
    OnlinePollutantCustomLimitsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OnlinePollutantCustomLimitsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OnlinePollutantCustomLimitsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnlinePollutantCustomLimitsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This skips field injection, so a caller using it alone must set gson and application itself.
   */
  public static OnlinePollutantCustomLimitsModel newInstance(IRepositoryManager repositoryManager) {
    return new OnlinePollutantCustomLimitsModel(repositoryManager);
  }
}
