/*
 * Builds EquipmentAcceptancePresenter instances for Dagger. get() calls the constructor with the
 * model and view, then writes the five injected fields through the static setters of
 * EquipmentAcceptancePresenter_MembersInjector. Every provider is read again on each get() call,
 * so the factory keeps no instance and each call returns a new presenter. create only wraps the
 * seven providers. newEquipmentAcceptancePresenter runs the constructor alone and leaves all field
 * injection to the caller.
 */
package com.ralmedor.online5.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentAcceptancePresenter_Factory implements Factory<EquipmentAcceptancePresenter> {
  private final Provider<EquipmentAcceptanceContract.Model> modelProvider;

  private final Provider<EquipmentAcceptanceContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider;

  private final Provider<Integer> pageSizeProvider;

  public EquipmentAcceptancePresenter_Factory(
      Provider<EquipmentAcceptanceContract.Model> modelProvider,
      Provider<EquipmentAcceptanceContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider,
      Provider<Integer> pageSizeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public EquipmentAcceptancePresenter get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write into.
    EquipmentAcceptancePresenter instance = new EquipmentAcceptancePresenter(modelProvider.get(), viewProvider.get());
    EquipmentAcceptancePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EquipmentAcceptancePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EquipmentAcceptancePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    EquipmentAcceptancePresenter_MembersInjector.injectItems(instance, listProvider.get());
    // The Integer from pageSizeProvider is unboxed here, so a provider returning null throws a
    // NullPointerException before any presenter is returned.
    EquipmentAcceptancePresenter_MembersInjector.injectPageSize(instance, pageSizeProvider.get().intValue());
    return instance;
  }

  public static EquipmentAcceptancePresenter_Factory create(
      Provider<EquipmentAcceptanceContract.Model> modelProvider,
      Provider<EquipmentAcceptanceContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<EquipmentAcceptanceVO.DataBean>> listProvider,
      Provider<Integer> pageSizeProvider) {
    return new EquipmentAcceptancePresenter_Factory(modelProvider, viewProvider, applicationProvider, errorHandlerProvider, appManagerProvider, listProvider, pageSizeProvider);
  }

  public static EquipmentAcceptancePresenter newEquipmentAcceptancePresenter(EquipmentAcceptanceContract.Model model, EquipmentAcceptanceContract.View rootView) {
    // Until injectMembers or the individual setters run, the presenter returned here has null
    // fields and a pageSize of 0. loadData must not be called on it before then.
    return new EquipmentAcceptancePresenter(model, rootView);
  }
}
