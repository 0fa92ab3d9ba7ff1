/*
 * Assigns the injected RxErrorHandler to a DisposalVerifiedPresenter. This happens either from the
 * stored provider in injectMembers or directly through the static injectMErrorHandler, which the
 * factory uses.
 */
package com.ralmedor.oment.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DisposalVerifiedPresenter_MembersInjector implements MembersInjector<DisposalVerifiedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DisposalVerifiedPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DisposalVerifiedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DisposalVerifiedPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DisposalVerifiedPresenter instance) {
    // A value is fetched from the provider on every call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(DisposalVerifiedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
