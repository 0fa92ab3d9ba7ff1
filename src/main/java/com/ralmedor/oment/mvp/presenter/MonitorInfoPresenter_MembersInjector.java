/*
 * Sets the four field dependencies of an already constructed MonitorInfoPresenter. An instance
 * holds one provider per field; injectMembers() reads each provider once and forwards the value to
 * the matching static setter. MonitorInfoPresenter_Factory.get() calls the same static setters
 * directly with values from its own providers. Each setter assigns directly into a non-private
 * field of the presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorInfoPresenter_MembersInjector implements MembersInjector<MonitorInfoPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<DictionaryBean>> dictionaryListProvider;

  public MonitorInfoPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<DictionaryBean>> dictionaryListProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.dictionaryListProvider = dictionaryListProvider;
  }

  public static MembersInjector<MonitorInfoPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<DictionaryBean>> dictionaryListProvider) {
    return new MonitorInfoPresenter_MembersInjector(
        applicationProvider, errorHandlerProvider, appManagerProvider, dictionaryListProvider);
  }

  @Override
  public void injectMembers(MonitorInfoPresenter instance) {
    // Injecting the same presenter again overwrites all four fields with whatever the providers
    // return this time.
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectDictionaryList(instance, dictionaryListProvider.get());
  }

  public static void injectApplication(MonitorInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MonitorInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(MonitorInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Only the reference is stored, so the presenter later clears and refills the very list object
   * passed here.
   */
  public static void injectDictionaryList(MonitorInfoPresenter instance,
      List<DictionaryBean> dictionaryList) {
    instance.dictionaryList = dictionaryList;
  }
}
