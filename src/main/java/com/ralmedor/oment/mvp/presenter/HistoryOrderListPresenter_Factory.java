/*
 * Builds HistoryOrderListPresenter objects for Dagger. The constructor stores six providers. On
 * each get() call, the model and view construct the presenter, and then the application, error
 * handler, app manager and orders list are written into its fields through the members injector's
 * static setters. The orders list arrives through injection like the other fields, so the
 * presenter never creates it. create() only wraps the providers, and newInstance() skips all field
 * assignment.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryOrderListPresenter_Factory
    implements Factory<HistoryOrderListPresenter> {
  private final Provider<HistoryOrderListContract.Model> modelProvider;

  private final Provider<HistoryOrderListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter appends orders into. Whether one list is shared between
   * presenters depends on this provider's binding.
   */
  private final Provider<List<InvoiceOrder.DataBean>> ordersProvider;

  public HistoryOrderListPresenter_Factory(
      Provider<HistoryOrderListContract.Model> modelProvider,
      Provider<HistoryOrderListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<InvoiceOrder.DataBean>> ordersProvider){
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public HistoryOrderListPresenter get() {
    // Fields are assigned in order: application, error handler, app manager and orders. Each
    // provider is resolved once per get() call.
    HistoryOrderListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HistoryOrderListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HistoryOrderListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HistoryOrderListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    HistoryOrderListPresenter_MembersInjector.injectOrders(instance, ordersProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static HistoryOrderListPresenter_Factory create(
      Provider<HistoryOrderListContract.Model> modelProvider,
      Provider<HistoryOrderListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<InvoiceOrder.DataBean>> ordersProvider) {
    return new HistoryOrderListPresenter_Factory(modelProvider, viewProvider, applicationProvider, errorHandlerProvider, appManagerProvider, ordersProvider);
  }

  /**
   * Constructs the presenter with its model and view but leaves the orders list and other injected
   * fields unassigned.
   */
  public static HistoryOrderListPresenter newInstance(
      HistoryOrderListContract.Model model, HistoryOrderListContract.View rootView) {
    return new HistoryOrderListPresenter(model, rootView);
  }
}
