/*
 * Builds NoticeListPresenter for Dagger with its model and view. get() fetches both from their
 * providers on every call and calls the constructor, with no fields set afterwards.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.NoticeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final Provider<NoticeListContract.Model> contractModelProvider;

  private final Provider<NoticeListContract.View> viewProvider;

  public NoticeListPresenter_Factory(Provider<NoticeListContract.Model> contractModelProvider, Provider<NoticeListContract.View> viewProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeListPresenter get() {
    return newInstance(contractModelProvider.get(), viewProvider.get());
  }

  /**
   * Keeps the providers for later get() calls.
   */
  public static NoticeListPresenter_Factory create(Provider<NoticeListContract.Model> contractModelProvider, Provider<NoticeListContract.View> viewProvider) {
    return new NoticeListPresenter_Factory(contractModelProvider, viewProvider);
  }

  /**
   * Builds a presenter directly from the given values, skipping the providers.
   */
  public static NoticeListPresenter newInstance(NoticeListContract.Model contractModel, NoticeListContract.View view) {
    return new NoticeListPresenter(contractModel, view);
  }
}
