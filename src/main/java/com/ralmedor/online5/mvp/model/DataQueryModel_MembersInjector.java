/*
 * Fills the gson and paramMap fields of a DataQueryModel after construction, from the providers or
 * through the static setters; MonitorDetailModel's factory and injector call these setters for the
 * fields it inherits.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DataQueryModel_MembersInjector implements MembersInjector<DataQueryModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> paramMapProvider;

  public DataQueryModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> paramMapProvider) {
    this.gsonProvider = gsonProvider;
    this.paramMapProvider = paramMapProvider;
  }

  public static MembersInjector<DataQueryModel> create(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> paramMapProvider) {
    return new DataQueryModel_MembersInjector(gsonProvider, paramMapProvider);
  }

  @Override
  public void injectMembers(DataQueryModel instance) {
    injectGson(instance, gsonProvider.get());
    injectParamMap(instance, paramMapProvider.get());
  }

  public static void injectGson(DataQueryModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * paramMap is the map that DataQueryModel.queryDataResponseBody sends as request headers, so the
   * map given here decides the headers of that query.
   */
  public static void injectParamMap(DataQueryModel instance, Map<String, String> paramMap) {
    instance.paramMap = paramMap;
  }
}
