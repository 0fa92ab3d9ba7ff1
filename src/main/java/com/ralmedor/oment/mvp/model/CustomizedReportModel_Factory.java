/*
 * Dagger factory that constructs CustomizedReportModel with the repository manager and then sets
 * its gson and application fields through CustomizedReportModel_MembersInjector's static setters.
 * create only wraps the three providers. get reads all three again on every call, so each call
 * builds a separate model.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizedReportModel_Factory implements Factory<CustomizedReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomizedReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomizedReportModel get() {
    // newInstance leaves both injected fields null; the two setter calls below must run before the
    // model is handed out.
    CustomizedReportModel instance = newInstance(repositoryManagerProvider.get());
    CustomizedReportModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CustomizedReportModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CustomizedReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomizedReportModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor only; gson and application stay unset.
   */
  public static CustomizedReportModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomizedReportModel(repositoryManager);
  }
}
