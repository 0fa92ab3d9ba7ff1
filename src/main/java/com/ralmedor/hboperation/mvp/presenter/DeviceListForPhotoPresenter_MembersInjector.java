/*
 * Sets the four field-injected dependencies of a DeviceListForPhotoPresenter that has already been
 * constructed. injectMembers takes one value from each stored provider and writes it through the
 * matching static setter. DeviceListForPhotoPresenter_Factory calls the same static setters right
 * after construction, so both paths set the same fields in the same order. The setters write the
 * presenter's package-visible fields directly, which needs this class to be in the presenter's
 * package.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListForPhotoPresenter_MembersInjector implements MembersInjector<DeviceListForPhotoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<List<PsInfo>> psInfosProvider;

  private final Provider<List<MonitorInfoVo>> monitorInfosProvider;

  private final Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider;

  public DeviceListForPhotoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.psInfosProvider = psInfosProvider;
    this.monitorInfosProvider = monitorInfosProvider;
    this.dgisProvider = dgisProvider;
  }

  /**
   * Only stores the four providers; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<DeviceListForPhotoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider) {
    return new DeviceListForPhotoPresenter_MembersInjector(errorHandlerProvider, psInfosProvider, monitorInfosProvider, dgisProvider);
  }

  /**
   * The providers are asked again on each call, so injecting the same presenter twice can replace
   * its lists with different objects if the providers hand out new ones.
   */
  @Override
  public void injectMembers(DeviceListForPhotoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPsInfos(instance, psInfosProvider.get());
    injectMonitorInfos(instance, monitorInfosProvider.get());
    injectDgis(instance, dgisProvider.get());
  }

  /**
   * A plain assignment with no null check; passing null leaves the field null and replaces any
   * earlier value.
   */
  public static void injectErrorHandler(DeviceListForPhotoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPsInfos(DeviceListForPhotoPresenter instance, List<PsInfo> psInfos) {
    instance.psInfos = psInfos;
  }

  public static void injectMonitorInfos(DeviceListForPhotoPresenter instance, List<MonitorInfoVo> monitorInfos) {
    instance.monitorInfos = monitorInfos;
  }

  public static void injectDgis(DeviceListForPhotoPresenter instance, List<Dgi.EmbeddedBean.DgisBean> dgis) {
    instance.dgis = dgis;
  }
}
