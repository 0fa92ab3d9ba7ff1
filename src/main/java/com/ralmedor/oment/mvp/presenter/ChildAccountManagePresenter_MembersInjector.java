/*
 * Sets the six injected fields of an already constructed ChildAccountManagePresenter from
 * providers. injectMembers pulls one value from each provider per call and assigns it through
 * static helpers that write the fields directly. ChildAccountManagePresenter_Factory reuses those
 * same helpers after it constructs a presenter. Because the helpers assign the fields from another
 * class in the same package, the presenter's injected fields cannot be private.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildAccountManagePresenter_MembersInjector implements MembersInjector<ChildAccountManagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<ChildAccountDetailVO.DataBean>> childListProvider;

  private final Provider<ChildAccountItemAdapter> adapterProvider;

  private final Provider<String> titleProvider;

  /**
   * Parameters come in the order application, error handler, app manager, list, adapter, title,
   * and create passes them in that same order.
   */
  public ChildAccountManagePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> childListProvider,
      Provider<ChildAccountItemAdapter> adapterProvider,
      Provider<String> titleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.childListProvider = childListProvider;
    this.adapterProvider = adapterProvider;
    this.titleProvider = titleProvider;
  }

  public static MembersInjector<ChildAccountManagePresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> childListProvider,
      Provider<ChildAccountItemAdapter> adapterProvider,
      Provider<String> titleProvider) {
    return new ChildAccountManagePresenter_MembersInjector(applicationProvider, errorHandlerProvider, appManagerProvider, childListProvider, adapterProvider, titleProvider);
  }

  /**
   * Each call fetches values from the providers again. Injecting the same presenter twice can
   * therefore replace its list or adapter with different objects when the providers are unscoped.
   */
  @Override
  public void injectMembers(ChildAccountManagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectChildList(instance, childListProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTitle(instance, titleProvider.get());
  }

  /**
   * Assigns the field with no null check, so a null from the provider is stored as is.
   */
  public static void injectErrorHandler(ChildAccountManagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChildAccountManagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ChildAccountManagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectChildList(ChildAccountManagePresenter instance,
      List<ChildAccountDetailVO.DataBean> childList) {
    instance.childList = childList;
  }

  public static void injectAdapter(ChildAccountManagePresenter instance,
      ChildAccountItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTitle(ChildAccountManagePresenter instance, String title) {
    instance.title = title;
  }
}
