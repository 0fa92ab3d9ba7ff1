/*
 * Injects every field of an existing AlarmReceiveManagementModel, including those declared in
 * DataQueryModel and MonitorDetailModel. It delegates to the parents' injectors before setting
 * this class's own gson and application. The static setters here touch only the two fields this
 * class declares.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.model.DataQueryModel_MembersInjector;
import com.ralmedor.online5.mvp.model.MonitorDetailModel_MembersInjector;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class AlarmReceiveManagementModel_MembersInjector implements MembersInjector<AlarmReceiveManagementModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Map<String, String>> mapProvider;

  private final Provider<Application> applicationProvider;

  public AlarmReceiveManagementModel_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.mapProvider = mapProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AlarmReceiveManagementModel> create(
      Provider<Gson> gsonProvider,
      Provider<Map<String, String>> mapProvider,
      Provider<Application> applicationProvider) {
    return new AlarmReceiveManagementModel_MembersInjector(
        gsonProvider, mapProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AlarmReceiveManagementModel instance) {
    // Follows the same order as the factory's get(): superclass fields first, then subclass
    // fields. Each provider get() is a separate call, so the two gson slots and the two paramMap
    // slots may receive different objects if a provider returns new ones.
    DataQueryModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DataQueryModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    MonitorDetailModel_MembersInjector.injectParamMap(instance, mapProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Sets only the gson field this class declares, not the one in DataQueryModel.
   */
  public static void injectGson(AlarmReceiveManagementModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AlarmReceiveManagementModel instance,
      Application application) {
    instance.application = application;
  }
}
