/*
 * Fills a PortListFragment's dependencies from three javax.inject Providers captured at
 * construction. injectMembers takes one value from each provider with get(): the presenter through
 * BaseFragment_MembersInjector, then the port list, then the list adapter. The static inject
 * methods are direct field writes that can be called on their own.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.presenter.PortListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortListFragment_MembersInjector implements MembersInjector<PortListFragment> {
  private final Provider<PortListPresenter> presenterProvider;

  private final Provider<List<PortVo>> portsProvider;

  private final Provider<PortListAdapter> adapterProvider;

  public PortListFragment_MembersInjector(Provider<PortListPresenter> presenterProvider, Provider<List<PortVo>> portsProvider, Provider<PortListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.portsProvider = portsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PortListFragment> create(Provider<PortListPresenter> presenterProvider, Provider<List<PortVo>> portsProvider, Provider<PortListAdapter> adapterProvider) {
    return new PortListFragment_MembersInjector(presenterProvider, portsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PortListFragment instance) {
    // The presenter is set through the base fragment's injector because the field it fills belongs
    // to the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The ports list is injected before the adapter, and each is a separate get() on its own
    // provider; whether they refer to each other depends on how the providers are bound.
    injectPorts(instance, portsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPorts(PortListFragment instance, List<PortVo> ports) {
    instance.ports = ports;
  }

  public static void injectAdapter(PortListFragment instance, PortListAdapter adapter) {
    instance.adapter = adapter;
  }
}
