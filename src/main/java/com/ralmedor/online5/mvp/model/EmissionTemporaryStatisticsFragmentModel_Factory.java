/*
 * Produces EmissionTemporaryStatisticsFragmentModel instances: the repository manager goes to the
 * constructor, and then gson and application are set through the model's members injector, in that
 * order. Each get() builds a fresh model and pulls from every provider again.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmissionTemporaryStatisticsFragmentModel_Factory implements Factory<EmissionTemporaryStatisticsFragmentModel> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionTemporaryStatisticsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmissionTemporaryStatisticsFragmentModel get() {
    // Until the two setters below run, gson and application on the new instance are null.
    EmissionTemporaryStatisticsFragmentModel instance = newInstance(repositoryManagerProvider.get());
    EmissionTemporaryStatisticsFragmentModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EmissionTemporaryStatisticsFragmentModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EmissionTemporaryStatisticsFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EmissionTemporaryStatisticsFragmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection: a model built here keeps null gson and application until something
   * sets them.
   */
  public static EmissionTemporaryStatisticsFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new EmissionTemporaryStatisticsFragmentModel(repositoryManager);
  }
}
