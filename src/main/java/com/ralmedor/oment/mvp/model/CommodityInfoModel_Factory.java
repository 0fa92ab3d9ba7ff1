/*
 * Builds CommodityInfoModel for Dagger in two steps: the repository manager goes into the
 * constructor, then Gson, the string map and the Application are written into fields. The field
 * writes follow the same order as CommodityInfoModel_MembersInjector: the injectors of
 * DataQueryModel and MonitorDetailModel run first, and this class's own setters run last. The four
 * providers are held for the factory's life and queried again on every get, so each call returns a
 * new model.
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

public final class CommodityInfoModel_Factory implements Factory<CommodityInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<Application> applicationProvider;

  public CommodityInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Map<String, String>> mapProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.mapProvider = mapProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommodityInfoModel get() {
    // newInstance only runs the constructor, so until the injector calls below finish, gson, the
    // param maps and application are still unset.
    CommodityInfoModel instance = newInstance(repositoryManagerProvider.get());
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataQueryModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    // mapProvider.get() is called again here rather than reusing the value from the line above, so
    // if the provider is unscoped each param map receives its own map instance.
    MonitorDetailModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    // gson was already written once above through DataQueryModel's injector; this second write
    // goes through CommodityInfoModel's own setter.
    CommodityInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CommodityInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommodityInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider, Provider<Application> applicationProvider) {
    return new CommodityInfoModel_Factory(repositoryManagerProvider, gsonProvider, mapProvider, applicationProvider);
  }

  /**
   * Runs the constructor only; the returned model has none of its injected fields set.
   */
  public static CommodityInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CommodityInfoModel(repositoryManager);
  }
}
