/*
 * Builds AbnormalFactorWarningModel for Dagger in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through the members injector's
 * static setters. Providers are stored rather than resolved, so every get() pulls values from them
 * again and returns a new model instance.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbnormalFactorWarningModel_Factory implements Factory<AbnormalFactorWarningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AbnormalFactorWarningModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AbnormalFactorWarningModel get() {
    // Fields can be set only once the object exists, so construction comes first; gson and
    // application stay null until the two inject calls below run.
    AbnormalFactorWarningModel instance = newInstance(repositoryManagerProvider.get());
    AbnormalFactorWarningModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AbnormalFactorWarningModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AbnormalFactorWarningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AbnormalFactorWarningModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager goes through the constructor; the other two providers are used
   * solely by get().
   */
  public static AbnormalFactorWarningModel newInstance(IRepositoryManager repositoryManager) {
    return new AbnormalFactorWarningModel(repositoryManager);
  }
}
