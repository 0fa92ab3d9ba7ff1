/*
 * Injects a MonitorDetailModel built elsewhere: the inherited gson and paramMap are set through
 * DataQueryModel_MembersInjector, and the hiding paramMap through this class's own setter.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MonitorDetailModel_MembersInjector implements MembersInjector<MonitorDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> paramMapProvider;

  public MonitorDetailModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> paramMapProvider) {
    this.gsonProvider = gsonProvider;
    this.paramMapProvider = paramMapProvider;
  }

  public static MembersInjector<MonitorDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> paramMapProvider) {
    return new MonitorDetailModel_MembersInjector(gsonProvider, paramMapProvider);
  }

  /**
   * The superclass fields go first and the subclass field last; the provider is called separately
   * for each of the two paramMap fields.
   */
  @Override
  public void injectMembers(MonitorDetailModel instance) {
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataQueryModel_MembersInjector.injectParamMap(instance, paramMapProvider.get());
    injectParamMap(instance, paramMapProvider.get());
  }

  /**
   * Writes only the field declared in MonitorDetailModel and leaves the superclass field of the
   * same name untouched.
   */
  public static void injectParamMap(MonitorDetailModel instance, Map<String, String> paramMap) {
    instance.paramMap = paramMap;
  }
}
