/*
 * Fills the injected fields of a CommodityInfoModel that already exists. injectMembers first lets
 * DataQueryModel's and then MonitorDetailModel's injectors write the fields they cover, and then
 * sets this class's gson and application. The factory calls these same static setters right after
 * construction. Each provider is read once for every field it feeds.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.model.DataQueryModel_MembersInjector;
import com.ralmedor.online5.mvp.model.MonitorDetailModel_MembersInjector;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class CommodityInfoModel_MembersInjector implements MembersInjector<CommodityInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<Application> applicationProvider;

  public CommodityInfoModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.mapProvider = mapProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommodityInfoModel> create(Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider, Provider<Application> applicationProvider) {
    return new CommodityInfoModel_MembersInjector(gsonProvider, mapProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommodityInfoModel instance) {
    // gson is written here through the ancestor injector and again below through this class's
    // setter, each time with a fresh provider read.
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataQueryModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    MonitorDetailModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectGson(CommodityInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommodityInfoModel instance, Application application) {
    instance.application = application;
  }
}
