/*
 * Assigns the error handler of a FormAttachPresenter that already exists. injectMembers takes a
 * value from the provider, while the static injectErrorHandler takes one directly and is the
 * method FormAttachPresenter_Factory.get() calls.
 */
package com.ralmedor.hboperation.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormAttachPresenter_MembersInjector implements MembersInjector<FormAttachPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FormAttachPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FormAttachPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FormAttachPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FormAttachPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(FormAttachPresenter instance, RxErrorHandler errorHandler) {
    // This is a direct field write, so errorHandler must stay visible to this package.
    instance.errorHandler = errorHandler;
  }
}
