/*
 * Builds a MonitorInfoPresenter for the dependency graph from six javax.inject providers. The
 * constructor and create() only store them. get() builds the presenter from the model and view
 * providers, then sets application, errorHandler, appManager and dictionaryList through the static
 * setters of MonitorInfoPresenter_MembersInjector. newInstance() runs only the constructor, so
 * those four fields stay unset there.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MonitorInfoPresenter_Factory implements Factory<MonitorInfoPresenter> {
  private final Provider<MonitorInfoContract.Model> modelProvider;

  private final Provider<MonitorInfoContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list for the presenter's dictionaryList field; MonitorInfoPresenter clears and
   * refills whatever object this returns, so the provider's list is changed by every load.
   */
  private final Provider<List<DictionaryBean>> dictionaryListProvider;

  public MonitorInfoPresenter_Factory(
      Provider<MonitorInfoContract.Model> modelProvider,
      Provider<MonitorInfoContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<DictionaryBean>> dictionaryListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.dictionaryListProvider = dictionaryListProvider;
  }

  public static MonitorInfoPresenter_Factory create(
      Provider<MonitorInfoContract.Model> modelProvider,
      Provider<MonitorInfoContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<DictionaryBean>> dictionaryListProvider) {
    return new MonitorInfoPresenter_Factory(
        modelProvider,
        viewProvider,
        applicationProvider,
        errorHandlerProvider,
        appManagerProvider,
        dictionaryListProvider);
  }

  /**
   * A presenter made here has null application, errorHandler, appManager and dictionaryList until
   * they are injected, and loadDictionaries() uses errorHandler and dictionaryList.
   */
  public static MonitorInfoPresenter newInstance(
      MonitorInfoContract.Model model, MonitorInfoContract.View rootView) {
    return new MonitorInfoPresenter(model, rootView);
  }

  @Override
  public MonitorInfoPresenter get() {
    // The constructor has to run before any field setter can receive the instance, so the
    // presenter's constructor cannot use the four injected fields.
    MonitorInfoPresenter instance =
        new MonitorInfoPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is queried once per get(), so separate calls can produce presenters that share
    // or differ in these values depending on what the providers return.
    MonitorInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MonitorInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MonitorInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MonitorInfoPresenter_MembersInjector.injectDictionaryList(instance, dictionaryListProvider.get());
    return instance;
  }
}
