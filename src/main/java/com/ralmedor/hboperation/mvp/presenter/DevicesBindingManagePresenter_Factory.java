/*
 * Builds a DevicesBindingManagePresenter each time get() is called, taking a model and a view from
 * the two stored providers. The constructor needs nothing more, so there is no field-setting step.
 * create wraps the two providers in a new factory, and newInstance builds a presenter directly
 * from values the caller already has.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesBindingManagePresenter_Factory implements Factory<DevicesBindingManagePresenter> {
  private final Provider<DevicesBindingManageContract.Model> contractModelProvider;

  private final Provider<DevicesBindingManageContract.View> viewProvider;

  public DevicesBindingManagePresenter_Factory(Provider<DevicesBindingManageContract.Model> contractModelProvider, Provider<DevicesBindingManageContract.View> viewProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DevicesBindingManagePresenter get() {
    // Each call builds a new presenter; this class keeps no instance between calls.
    return newInstance(contractModelProvider.get(), viewProvider.get());
  }

  public static DevicesBindingManagePresenter_Factory create(Provider<DevicesBindingManageContract.Model> contractModelProvider, Provider<DevicesBindingManageContract.View> viewProvider) {
    return new DevicesBindingManagePresenter_Factory(contractModelProvider, viewProvider);
  }

  public static DevicesBindingManagePresenter newInstance(DevicesBindingManageContract.Model contractModel, DevicesBindingManageContract.View view) {
    return new DevicesBindingManagePresenter(contractModel, view);
  }
}
