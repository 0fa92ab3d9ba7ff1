/*
 * Assigns the four injected fields of an existing HistoryOrderListPresenter, including the orders
 * list it fills. injectMembers() resolves each stored provider once and passes the value to a
 * static setter that writes the field directly. The presenter's factory calls the same setters
 * after construction, so there is one place where these fields get their values.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryOrderListPresenter_MembersInjector implements MembersInjector<HistoryOrderListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<InvoiceOrder.DataBean>> ordersProvider;

  public HistoryOrderListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<InvoiceOrder.DataBean>> ordersProvider){
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.ordersProvider = ordersProvider;
  }

  @Override
  public void injectMembers(HistoryOrderListPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectOrders(instance, ordersProvider.get());
  }

  /**
   * Returns the injector through the MembersInjector interface.
   */
  public static MembersInjector<HistoryOrderListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<InvoiceOrder.DataBean>> ordersProvider) {
    return new HistoryOrderListPresenter_MembersInjector(applicationProvider, errorHandlerProvider, appManagerProvider, ordersProvider);
  }

  public static void injectApplication(HistoryOrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(
      HistoryOrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(HistoryOrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the given list object itself, so the presenter appends into that very list rather than
   * into a copy made here.
   */
  public static void injectOrders(
      HistoryOrderListPresenter instance, List<InvoiceOrder.DataBean> orders) {
    instance.orders = orders;
  }
}
