/*
 * Creates AboutUsModel by passing the repository manager to its constructor and then setting Gson
 * and Application through AboutUsModel_MembersInjector's static setters. Each get() resolves all
 * three providers again and returns a new instance.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AboutUsModel get() {
    // The inject calls must follow construction; without them both fields would remain null, since
    // the constructor receives only the repository manager.
    AboutUsModel instance = newInstance(repositoryManagerProvider.get());
    AboutUsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AboutUsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Wraps the providers without calling them, so nothing is resolved until get().
    return new AboutUsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AboutUsModel newInstance(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
