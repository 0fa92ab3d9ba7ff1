/*
 * Fills the six field dependencies of a StationListPresenter that already exists. injectMembers()
 * takes one value from each stored provider and passes it to the matching static inject method,
 * which assigns the field directly. StationListPresenter_Factory calls those same static methods
 * after construction. Because these are direct assignments, the target fields must be reachable
 * from this package, and no value is checked for null.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationListPresenter_MembersInjector implements MembersInjector<StationListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<List<StationBuildingListVo>> stationListProvider;

  public StationListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<List<StationBuildingListVo>> stationListProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.stationListProvider = stationListProvider;
  }

  public static MembersInjector<StationListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<List<StationBuildingListVo>> stationListProvider) {
    return new StationListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, stationListProvider);
  }

  /**
   * Calling this again on the same presenter overwrites every field with a new get() result,
   * whether or not the providers return the same objects as before.
   */
  @Override
  public void injectMembers(StationListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectStationList(instance, stationListProvider.get());
  }

  public static void injectErrorHandler(StationListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(StationListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(StationListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(StationListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the given Gson reference; no copy or configuration happens here.
   */
  public static void injectGson(StationListPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the list reference itself, so the presenter shares the list object supplied by the
   * provider, and a change made through either one is visible to both.
   */
  public static void injectStationList(StationListPresenter instance, List<StationBuildingListVo> stationList) {
    instance.stationList = stationList;
  }
}
