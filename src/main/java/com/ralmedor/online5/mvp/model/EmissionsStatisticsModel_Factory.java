/*
 * Assembles an EmissionsStatisticsModel from three providers: the constructor takes the repository
 * manager, and the model's members injector then fills gson and application. create and the
 * constructor only store the providers; nothing is resolved until get().
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmissionsStatisticsModel_Factory implements Factory<EmissionsStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmissionsStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: each call builds a distinct model and reads all three providers.
   */
  @Override
  public EmissionsStatisticsModel get() {
    // Construction must come first, because the setters below need an instance to write into.
    EmissionsStatisticsModel instance = newInstance(repositoryManagerProvider.get());
    EmissionsStatisticsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EmissionsStatisticsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EmissionsStatisticsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EmissionsStatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path: gson and application stay unset until
   * EmissionsStatisticsModel_MembersInjector writes them.
   */
  public static EmissionsStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new EmissionsStatisticsModel(repositoryManager);
  }
}
