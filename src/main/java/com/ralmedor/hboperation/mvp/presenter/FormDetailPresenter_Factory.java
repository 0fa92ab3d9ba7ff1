/*
 * Builds FormDetailPresenter for Dagger. The presenter needs no field injection, so get() is just
 * the constructor call with a fresh value from each provider.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.FormDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormDetailPresenter_Factory implements Factory<FormDetailPresenter> {
  private final Provider<FormDetailContract.Model> contractModelProvider;

  private final Provider<FormDetailContract.View> viewProvider;

  public FormDetailPresenter_Factory(Provider<FormDetailContract.Model> contractModelProvider, Provider<FormDetailContract.View> viewProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FormDetailPresenter get() {
    return newInstance(contractModelProvider.get(), viewProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static FormDetailPresenter_Factory create(Provider<FormDetailContract.Model> contractModelProvider, Provider<FormDetailContract.View> viewProvider) {
    return new FormDetailPresenter_Factory(contractModelProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold a model and view; it is the same constructor call
   * get() makes.
   */
  public static FormDetailPresenter newInstance(FormDetailContract.Model contractModel, FormDetailContract.View view) {
    return new FormDetailPresenter(contractModel, view);
  }
}
