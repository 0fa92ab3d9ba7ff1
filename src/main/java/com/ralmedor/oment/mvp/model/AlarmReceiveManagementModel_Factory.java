/*
 * Constructs AlarmReceiveManagementModel and then fills fields declared at three levels of its
 * class chain: DataQueryModel's gson and paramMap, MonitorDetailModel's paramMap, and this class's
 * own gson and application. Each get() resolves the providers again and returns a new instance.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.model.DataQueryModel_MembersInjector;
import com.ralmedor.online5.mvp.model.MonitorDetailModel_MembersInjector;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AlarmReceiveManagementModel_Factory implements Factory<AlarmReceiveManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<Application> applicationProvider;

  public AlarmReceiveManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mapProvider = mapProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmReceiveManagementModel get() {
    AlarmReceiveManagementModel instance = newInstance(repositoryManagerProvider.get());
    // Parent fields are set before this class's own. mapProvider.get() is called twice, so the two
    // paramMap fields hold the same map only if the provider returns the same object each time.
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataQueryModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    MonitorDetailModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    // gsonProvider is also read twice: once for the DataQueryModel field and once for the field
    // this class declares and its methods use.
    AlarmReceiveManagementModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AlarmReceiveManagementModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlarmReceiveManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider,
      Provider<Application> applicationProvider) {
    return new AlarmReceiveManagementModel_Factory(
        repositoryManagerProvider, gsonProvider, mapProvider, applicationProvider);
  }

  public static AlarmReceiveManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmReceiveManagementModel(repositoryManager);
  }
}
