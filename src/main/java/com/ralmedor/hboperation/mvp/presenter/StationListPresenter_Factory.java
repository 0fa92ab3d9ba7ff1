/*
 * Builds a StationListPresenter in two steps. get() calls the constructor with the contract model
 * and view, then writes six more dependencies into its fields through the static methods of
 * StationListPresenter_MembersInjector. create() wraps eight providers into a factory, and
 * newInstance() builds a presenter from ready objects with no field injection. Because the fields
 * are written after the constructor returns, the constructor cannot use errorHandler, application,
 * imageLoader, appManager, gson or stationList.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationListPresenter_Factory implements Factory<StationListPresenter> {
  private final Provider<StationListContract.Model> contractModelProvider;

  private final Provider<StationListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The Gson from this provider reaches the presenter's gson field unchanged; which instance that
   * is depends on how the provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The list from this provider becomes the presenter's stationList field by reference.
   */
  private final Provider<List<StationBuildingListVo>> stationListProvider;

  public StationListPresenter_Factory(Provider<StationListContract.Model> contractModelProvider, Provider<StationListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<List<StationBuildingListVo>> stationListProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.stationListProvider = stationListProvider;
  }

  /**
   * Each call asks all eight providers again. The constructor runs first, and then the six field
   * writes follow in a fixed order; none of them depends on another.
   */
  @Override
  public StationListPresenter get() {
    StationListPresenter instance = newInstance(contractModelProvider.get(), viewProvider.get());
    StationListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StationListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    StationListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StationListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    StationListPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    StationListPresenter_MembersInjector.injectStationList(instance, stationListProvider.get());
    return instance;
  }

  public static StationListPresenter_Factory create(Provider<StationListContract.Model> contractModelProvider, Provider<StationListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<List<StationBuildingListVo>> stationListProvider) {
    return new StationListPresenter_Factory(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, stationListProvider);
  }

  /**
   * Leaves all six fields unset, so use it only when the caller injects them afterwards.
   */
  public static StationListPresenter newInstance(StationListContract.Model contractModel, StationListContract.View view) {
    return new StationListPresenter(contractModel, view);
  }
}
