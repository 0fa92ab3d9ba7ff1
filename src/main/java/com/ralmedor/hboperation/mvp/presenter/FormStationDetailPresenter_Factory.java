/*
 * Builds FormStationDetailPresenter for Dagger by calling its constructor with values from the
 * model and view providers; no fields are set after construction. Each get() call asks both
 * providers again, so whether the same model or view comes back depends on how they are bound.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormStationDetailPresenter_Factory implements Factory<FormStationDetailPresenter> {
  private final Provider<FormStationDetailContract.Model> contractModelProvider;

  private final Provider<FormStationDetailContract.View> viewProvider;

  public FormStationDetailPresenter_Factory(Provider<FormStationDetailContract.Model> contractModelProvider, Provider<FormStationDetailContract.View> viewProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FormStationDetailPresenter get() {
    return newInstance(contractModelProvider.get(), viewProvider.get());
  }

  /**
   * Wraps the providers only; nothing is built here.
   */
  public static FormStationDetailPresenter_Factory create(Provider<FormStationDetailContract.Model> contractModelProvider, Provider<FormStationDetailContract.View> viewProvider) {
    return new FormStationDetailPresenter_Factory(contractModelProvider, viewProvider);
  }

  public static FormStationDetailPresenter newInstance(FormStationDetailContract.Model contractModel, FormStationDetailContract.View view) {
    return new FormStationDetailPresenter(contractModel, view);
  }
}
