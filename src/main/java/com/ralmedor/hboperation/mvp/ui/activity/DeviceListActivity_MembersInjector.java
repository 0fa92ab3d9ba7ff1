/*
 * Sets three dependencies on a DeviceListActivity. The presenter goes through
 * BaseActivity_MembersInjector.injectMPresenter, while the monitor list and the adapter are
 * assigned straight to the activity's fields. The providers are stored once and asked again on
 * every injectMembers call.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.DeviceListAdapter;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  private final Provider<DeviceListPresenter> presenterProvider;

  private final Provider<List<MonitorInfoWithSignVo>> monitorInfoListProvider;

  private final Provider<DeviceListAdapter> deviceListAdapterProvider;

  public DeviceListActivity_MembersInjector(Provider<DeviceListPresenter> presenterProvider, Provider<List<MonitorInfoWithSignVo>> monitorInfoListProvider, Provider<DeviceListAdapter> deviceListAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.monitorInfoListProvider = monitorInfoListProvider;
    this.deviceListAdapterProvider = deviceListAdapterProvider;
  }

  public static MembersInjector<DeviceListActivity> create(Provider<DeviceListPresenter> presenterProvider, Provider<List<MonitorInfoWithSignVo>> monitorInfoListProvider, Provider<DeviceListAdapter> deviceListAdapterProvider) {
    return new DeviceListActivity_MembersInjector(presenterProvider, monitorInfoListProvider, deviceListAdapterProvider);
  }

  /**
   * The presenter is set first, then the list and the adapter, each from its own provider. Any
   * link between the adapter and the list comes from the providers, not from this method.
   */
  @Override
  public void injectMembers(DeviceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMonitorInfoList(instance, monitorInfoListProvider.get());
    injectDeviceListAdapter(instance, deviceListAdapterProvider.get());
  }

  /**
   * A plain field write from this package; null values are stored without any check.
   */
  public static void injectMonitorInfoList(DeviceListActivity instance, List<MonitorInfoWithSignVo> monitorInfoList) {
    instance.monitorInfoList = monitorInfoList;
  }

  public static void injectDeviceListAdapter(DeviceListActivity instance, DeviceListAdapter deviceListAdapter) {
    instance.deviceListAdapter = deviceListAdapter;
  }
}
