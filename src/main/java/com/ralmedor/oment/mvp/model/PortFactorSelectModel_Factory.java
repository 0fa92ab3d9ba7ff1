/*
 * Creates PortFactorSelectModel for Dagger: get() runs the constructor with the repository
 * manager, then assigns gson and application via the members injector. Each call returns a new,
 * fully injected instance with values read from the providers at that time.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFactorSelectModel_Factory implements Factory<PortFactorSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PortFactorSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PortFactorSelectModel get() {
    PortFactorSelectModel instance =
        new PortFactorSelectModel(repositoryManagerProvider.get());
    // Field assignment has to follow construction because these fields are not constructor
    // parameters.
    PortFactorSelectModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PortFactorSelectModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PortFactorSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PortFactorSelectModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor; gson and application stay null until a members injector fills them.
   */
  public static PortFactorSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new PortFactorSelectModel(repositoryManager);
  }
}
