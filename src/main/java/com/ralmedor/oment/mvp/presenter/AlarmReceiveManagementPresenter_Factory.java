/*
 * Builds AlarmReceiveManagementPresenter through Dagger's Factory interface. It holds one Provider
 * for the model, one for the view and one for each of the eight injected fields. Each get() call
 * constructs a new presenter from the current model and view and then writes every field through
 * the members injector. Because values are pulled from the providers on every get(), each
 * presenter can receive fresh values.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlarmReceiveManagementPresenter_Factory implements Factory<AlarmReceiveManagementPresenter> {
  private final Provider<AlarmReceiveManagementContract.Model> modelProvider;

  private final Provider<AlarmReceiveManagementContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<List<AlertReceiverSimple>> alertReceiverListProvider;

  /**
   * Provides a boxed Boolean that is unboxed when passed to the boolean field, so a null value
   * from this provider would throw a NullPointerException in get().
   */
  private final Provider<Boolean> haveBindMonitorProvider;

  private final Provider<Boolean> haveBindPowerProvider;

  public AlarmReceiveManagementPresenter_Factory(
      Provider<AlarmReceiveManagementContract.Model> modelProvider,
      Provider<AlarmReceiveManagementContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.alertReceiverListProvider = alertReceiverListProvider;
    this.haveBindMonitorProvider = haveBindMonitorProvider;
    this.haveBindPowerProvider = haveBindPowerProvider;
  }

  @Override
  public AlarmReceiveManagementPresenter get() {
    AlarmReceiveManagementPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectMGson(instance, gsonProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectAlertReceiverList(instance, alertReceiverListProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectHaveBindMonitor(instance, haveBindMonitorProvider.get());
    AlarmReceiveManagementPresenter_MembersInjector.injectHaveBindPower(instance, haveBindPowerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the ten providers. Nothing is pulled from them until get()
   * is called.
   */
  public static AlarmReceiveManagementPresenter_Factory create(
      Provider<AlarmReceiveManagementContract.Model> modelProvider,
      Provider<AlarmReceiveManagementContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider) {
    return new AlarmReceiveManagementPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, alertReceiverListProvider, haveBindMonitorProvider, haveBindPowerProvider);
  }

  /**
   * Builds the presenter with only model and view. A caller using this directly must inject the
   * fields itself, or they stay null or false.
   */
  public static AlarmReceiveManagementPresenter newInstance(AlarmReceiveManagementContract.Model model, AlarmReceiveManagementContract.View rootView) {
    return new AlarmReceiveManagementPresenter(model, rootView);
  }
}
