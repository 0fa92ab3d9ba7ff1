/*
 * Creates OpenInfoUrlModel instances. get builds the model from the repository-manager provider
 * through newInstance, then sets gson and application through the static setters of
 * OpenInfoUrlModel_MembersInjector. No instance is cached here, so every get call returns a new
 * model and queries each provider again.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenInfoUrlModel_Factory implements Factory<OpenInfoUrlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OpenInfoUrlModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenInfoUrlModel get() {
    // Both injected fields are null until the next two lines run.
    OpenInfoUrlModel instance = newInstance(repositoryManagerProvider.get());
    OpenInfoUrlModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OpenInfoUrlModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OpenInfoUrlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OpenInfoUrlModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OpenInfoUrlModel newInstance(IRepositoryManager repositoryManager) {
    return new OpenInfoUrlModel(repositoryManager);
  }
}
