/*
 * Builds MonitorDetailModel in the order the class hierarchy needs: first the constructor, then
 * the DataQueryModel fields gson and paramMap through that class's injector, and last the paramMap
 * declared in MonitorDetailModel itself.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MonitorDetailModel_Factory implements Factory<MonitorDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> paramMapProvider;

  public MonitorDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Map<String, String>> paramMapProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.paramMapProvider = paramMapProvider;
  }

  @Override
  public MonitorDetailModel get() {
    MonitorDetailModel instance = newInstance(repositoryManagerProvider.get());
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // This call fills the superclass field, which is the map the inherited queryDataResponseBody
    // sends as headers.
    DataQueryModel_MembersInjector.injectParamMap(instance, paramMapProvider.get());
    // The provider is called again here, so both fields get the same map only if the binding
    // returns one shared instance.
    MonitorDetailModel_MembersInjector.injectParamMap(instance, paramMapProvider.get());
    return instance;
  }

  public static MonitorDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Map<String, String>> paramMapProvider) {
    return new MonitorDetailModel_Factory(repositoryManagerProvider, gsonProvider, paramMapProvider);
  }

  /**
   * Constructor only; all three injected fields stay null until they are set.
   */
  public static MonitorDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MonitorDetailModel(repositoryManager);
  }
}
