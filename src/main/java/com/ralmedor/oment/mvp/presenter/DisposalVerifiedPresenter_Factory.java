/*
 * Creates a DisposalVerifiedPresenter by passing the values from the model and view providers to
 * its constructor. It then sets mErrorHandler through DisposalVerifiedPresenter_MembersInjector
 * before returning the instance.
 */
package com.ralmedor.oment.mvp.presenter;

import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DisposalVerifiedPresenter_Factory implements Factory<DisposalVerifiedPresenter> {
  private final Provider<DisposalVerifiedContract.Model> modelProvider;

  private final Provider<DisposalVerifiedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DisposalVerifiedPresenter_Factory(Provider<DisposalVerifiedContract.Model> modelProvider,
      Provider<DisposalVerifiedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DisposalVerifiedPresenter get() {
    // mErrorHandler is still null while the constructor runs and is assigned right after it.
    DisposalVerifiedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DisposalVerifiedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; their values are requested on each get.
   */
  public static DisposalVerifiedPresenter_Factory create(
      Provider<DisposalVerifiedContract.Model> modelProvider,
      Provider<DisposalVerifiedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DisposalVerifiedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler stays null unless it is set separately.
   */
  public static DisposalVerifiedPresenter newInstance(DisposalVerifiedContract.Model model,
      DisposalVerifiedContract.View rootView) {
    return new DisposalVerifiedPresenter(model, rootView);
  }
}
