/*
 * Builds a DeviceListForPhotoPresenter each time get() is called. The constructor keeps one
 * Provider per dependency. get() takes a fresh value from every provider, builds the presenter
 * from the model and the view, then sets its error handler and three lists through the static
 * setters of DeviceListForPhotoPresenter_MembersInjector. The static create builds the factory
 * from providers, and newInstance builds a presenter from values the caller already has. The four
 * fields are set only after construction, so the presenter's constructor cannot read them.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListForPhotoPresenter_Factory implements Factory<DeviceListForPhotoPresenter> {
  private final Provider<DeviceListForPhotoContract.Model> modelProvider;

  private final Provider<DeviceListForPhotoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * get() asks each list provider again on every call, so whether two presenters share one list
   * depends on how the provider is scoped, not on this class.
   */
  private final Provider<List<PsInfo>> psInfosProvider;

  private final Provider<List<MonitorInfoVo>> monitorInfosProvider;

  private final Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider;

  public DeviceListForPhotoPresenter_Factory(Provider<DeviceListForPhotoContract.Model> modelProvider, Provider<DeviceListForPhotoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.psInfosProvider = psInfosProvider;
    this.monitorInfosProvider = monitorInfosProvider;
    this.dgisProvider = dgisProvider;
  }

  @Override
  public DeviceListForPhotoPresenter get() {
    // Only the model and the view go through the constructor; errorHandler and the three lists are
    // still null when this line returns.
    DeviceListForPhotoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in this order: error handler, psInfos, monitorInfos, dgis. This is the
    // same order injectMembers uses.
    DeviceListForPhotoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeviceListForPhotoPresenter_MembersInjector.injectPsInfos(instance, psInfosProvider.get());
    DeviceListForPhotoPresenter_MembersInjector.injectMonitorInfos(instance, monitorInfosProvider.get());
    DeviceListForPhotoPresenter_MembersInjector.injectDgis(instance, dgisProvider.get());
    return instance;
  }

  public static DeviceListForPhotoPresenter_Factory create(Provider<DeviceListForPhotoContract.Model> modelProvider, Provider<DeviceListForPhotoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider) {
    return new DeviceListForPhotoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, psInfosProvider, monitorInfosProvider, dgisProvider);
  }

  /**
   * No fields are set here, so a presenter built only through newInstance keeps a null
   * errorHandler and null lists until something sets them.
   */
  public static DeviceListForPhotoPresenter newInstance(DeviceListForPhotoContract.Model model, DeviceListForPhotoContract.View rootView) {
    return new DeviceListForPhotoPresenter(model, rootView);
  }
}
