/*
 * Builds a DeviceListPresenter each time get() is called, taking one value from each of the four
 * providers and passing all four to the presenter's constructor. There is no field-setting step,
 * because the error handler and the row list are constructor parameters. create builds the factory
 * from providers, and newInstance builds a presenter from values the caller already has.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListPresenter_Factory implements Factory<DeviceListPresenter> {
  private final Provider<DeviceListContract.Model> contractModelProvider;

  private final Provider<DeviceListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * get() asks this provider each time, so whether presenters share one row list depends on how
   * the provider is scoped.
   */
  private final Provider<List<MonitorInfoWithSignVo>> listProvider;

  public DeviceListPresenter_Factory(Provider<DeviceListContract.Model> contractModelProvider, Provider<DeviceListContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<MonitorInfoWithSignVo>> listProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked first, then the view,
    // error handler and list providers.
    return newInstance(contractModelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), listProvider.get());
  }

  public static DeviceListPresenter_Factory create(Provider<DeviceListContract.Model> contractModelProvider, Provider<DeviceListContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<List<MonitorInfoWithSignVo>> listProvider) {
    return new DeviceListPresenter_Factory(contractModelProvider, viewProvider, rxErrorHandlerProvider, listProvider);
  }

  public static DeviceListPresenter newInstance(DeviceListContract.Model contractModel, DeviceListContract.View view, RxErrorHandler rxErrorHandler, List<MonitorInfoWithSignVo> list) {
    return new DeviceListPresenter(contractModel, view, rxErrorHandler, list);
  }
}
