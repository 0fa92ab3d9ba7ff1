/*
 * Creates PaymentStatusModel for Dagger: get() constructs it with the repository manager and then
 * sets gson and application through the members injector's static setters. Each call gives a new
 * instance, with values taken from the providers at that moment.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStatusModel_Factory implements Factory<PaymentStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PaymentStatusModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentStatusModel get() {
    PaymentStatusModel instance = new PaymentStatusModel(repositoryManagerProvider.get());
    // The fields are written after the constructor returns, so code in the constructor cannot see
    // them.
    PaymentStatusModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PaymentStatusModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PaymentStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaymentStatusModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without field injection, leaving gson and application null until they are injected
   * separately.
   */
  public static PaymentStatusModel newInstance(IRepositoryManager repositoryManager) {
    return new PaymentStatusModel(repositoryManager);
  }
}
