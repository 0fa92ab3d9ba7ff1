/*
 * Builds DataFlagListModel in two steps: the constructor receives the repository manager, then
 * gson and application are written into its fields through DataFlagListModel_MembersInjector.
 * Every get() creates a new model and asks each provider again.
 */
package com.ralmedor.online5.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFlagListModel_Factory implements Factory<DataFlagListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataFlagListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataFlagListModel get() {
    // The fields are set only after the constructor returns, so the constructor must not read gson
    // or application; both are still null at that point.
    DataFlagListModel instance = newInstance(repositoryManagerProvider.get());
    DataFlagListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataFlagListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DataFlagListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataFlagListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection; a caller that uses this alone has to set gson and
   * application itself.
   */
  public static DataFlagListModel newInstance(IRepositoryManager repositoryManager) {
    return new DataFlagListModel(repositoryManager);
  }
}
