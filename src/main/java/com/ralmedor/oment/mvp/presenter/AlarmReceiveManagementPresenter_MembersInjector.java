/*
 * Writes the eight field-injected values into an AlarmReceiveManagementPresenter, as Dagger's
 * MembersInjector interface defines. injectMembers pulls one value from each provider and writes
 * it through a static method per field, in declaration order. Those static methods assign the
 * fields directly, which works because they are package-private and this class is in the same
 * package. The presenter factory calls these static methods itself after constructing the
 * presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlarmReceiveManagementPresenter_MembersInjector implements MembersInjector<AlarmReceiveManagementPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<List<AlertReceiverSimple>> alertReceiverListProvider;

  private final Provider<Boolean> haveBindMonitorProvider;

  private final Provider<Boolean> haveBindPowerProvider;

  /**
   * Holds only the providers; injectMembers later pulls their values, so each injection can
   * receive fresh ones.
   */
  public AlarmReceiveManagementPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.alertReceiverListProvider = alertReceiverListProvider;
    this.haveBindMonitorProvider = haveBindMonitorProvider;
    this.haveBindPowerProvider = haveBindPowerProvider;
  }

  public static MembersInjector<AlarmReceiveManagementPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider) {
    return new AlarmReceiveManagementPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, alertReceiverListProvider, haveBindMonitorProvider, haveBindPowerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiveManagementPresenter instance) {
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
    injectMGson(instance, gsonProvider.get());
    injectAlertReceiverList(instance, alertReceiverListProvider.get());
    injectHaveBindMonitor(instance, haveBindMonitorProvider.get());
    injectHaveBindPower(instance, haveBindPowerProvider.get());
  }

  public static void injectMErrorHandler(AlarmReceiveManagementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AlarmReceiveManagementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AlarmReceiveManagementPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AlarmReceiveManagementPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMGson(AlarmReceiveManagementPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The list reference is stored as it is, so the presenter and any other holder of this same list
   * share one instance.
   */
  public static void injectAlertReceiverList(AlarmReceiveManagementPresenter instance,
      List<AlertReceiverSimple> alertReceiverList) {
    instance.alertReceiverList = alertReceiverList;
  }

  /**
   * A Boolean from the provider is unboxed at the call site in injectMembers, so a null value
   * throws there before this assignment runs.
   */
  public static void injectHaveBindMonitor(AlarmReceiveManagementPresenter instance,
      boolean haveBindMonitor) {
    instance.haveBindMonitor = haveBindMonitor;
  }

  public static void injectHaveBindPower(AlarmReceiveManagementPresenter instance,
      boolean haveBindPower) {
    instance.haveBindPower = haveBindPower;
  }
}
