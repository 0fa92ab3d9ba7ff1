/*
 * Fills a fragment's injected members from two providers. The presenter goes through the base
 * fragment's injector, and the adapter is written straight into the package-private field. create
 * wraps the providers, and injectMembers calls get on each provider once per injection.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.online5.mvp.presenter.EquipmentAcceptancePresenter;
import com.ralmedor.online5.mvp.ui.adapter.EquipmentAcceptanceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentAcceptanceFragment_MembersInjector implements MembersInjector<EquipmentAcceptanceFragment> {
  private final Provider<EquipmentAcceptancePresenter> presenterProvider;

  private final Provider<EquipmentAcceptanceAdapter> adapterProvider;

  public EquipmentAcceptanceFragment_MembersInjector(
      Provider<EquipmentAcceptancePresenter> presenterProvider,
      Provider<EquipmentAcceptanceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EquipmentAcceptanceFragment> create(
      Provider<EquipmentAcceptancePresenter> presenterProvider,
      Provider<EquipmentAcceptanceAdapter> adapterProvider) {
    return new EquipmentAcceptanceFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EquipmentAcceptanceFragment instance) {
    // The presenter is set first, then the adapter. Each value comes from its provider at
    // injection time, so the provider's scope decides whether fragments share one instance.
    BaseFragment_MembersInjector.injectMPresenter(instance,presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(EquipmentAcceptanceFragment instance,
      EquipmentAcceptanceAdapter adapter) {
    instance.adapter = adapter;
  }
}
