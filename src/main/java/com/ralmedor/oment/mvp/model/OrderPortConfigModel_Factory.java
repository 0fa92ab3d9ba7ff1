/*
 * Builds OrderPortConfigModel for Dagger: get() calls the constructor with the repository manager
 * and then sets the gson and application fields. Each call therefore yields a new, fully injected
 * instance and pulls a fresh value from each provider.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPortConfigModel_Factory implements Factory<OrderPortConfigModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderPortConfigModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderPortConfigModel get() {
    OrderPortConfigModel instance =
        new OrderPortConfigModel(repositoryManagerProvider.get());
    // Field injection must follow construction because these fields are not constructor
    // parameters.
    OrderPortConfigModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderPortConfigModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderPortConfigModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderPortConfigModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only runs the constructor; the gson and application fields stay null unless a members injector
   * fills them afterwards.
   */
  public static OrderPortConfigModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderPortConfigModel(repositoryManager);
  }
}
