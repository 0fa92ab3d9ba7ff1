/*
 * Fills the five @Inject fields of an EquipmentAcceptancePresenter that already exists.
 * injectMembers reads each provider once and hands the value to a static setter, and the factory
 * calls the same setters right after construction. The setters assign the fields by direct field
 * access. This works only because the presenter leaves those fields package-private and both
 * classes share one package.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentAcceptancePresenter_MembersInjector implements MembersInjector<EquipmentAcceptancePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider;

  private final Provider<Integer> pageSizeProvider;

  public EquipmentAcceptancePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider,
      Provider<Integer> pageSizeProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public void injectMembers(EquipmentAcceptancePresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectItems(instance, listProvider.get());
    // Unboxing the Integer means a null page size from the provider throws here, as it does in the
    // factory.
    injectPageSize(instance, pageSizeProvider.get().intValue());
  }

  public static MembersInjector<EquipmentAcceptancePresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider,
      Provider<Integer> pageSizeProvider) {
    return new EquipmentAcceptancePresenter_MembersInjector(applicationProvider, errorHandlerProvider, appManagerProvider, listProvider, pageSizeProvider);
  }

  public static void injectApplication(EquipmentAcceptancePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(EquipmentAcceptancePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(EquipmentAcceptancePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectItems(EquipmentAcceptancePresenter instance, List<EquipmentAcceptanceVO.DataBean> items) {
    // The presenter keeps this exact list object, and its loadData clears and refills it rather
    // than building a new one.
    instance.items = items;
  }

  public static void injectPageSize(EquipmentAcceptancePresenter instance, int pageSize) {
    instance.pageSize = pageSize;
  }
}
