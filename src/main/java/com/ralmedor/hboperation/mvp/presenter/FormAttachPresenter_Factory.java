/*
 * Builds FormAttachPresenter objects for Dagger from three providers. get() calls the constructor
 * with the current model and view, then assigns the error handler through
 * FormAttachPresenter_MembersInjector. A presenter from get() therefore has all three dependencies
 * set, while one from newInstance has only the model and view.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormAttachPresenter_Factory implements Factory<FormAttachPresenter> {
  private final Provider<FormAttachContract.Model> modelProvider;

  private final Provider<FormAttachContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FormAttachPresenter_Factory(Provider<FormAttachContract.Model> modelProvider, Provider<FormAttachContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FormAttachPresenter get() {
    FormAttachPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned only after the constructor returns, so the presenter's constructor
    // cannot use errorHandler.
    FormAttachPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static FormAttachPresenter_Factory create(Provider<FormAttachContract.Model> modelProvider, Provider<FormAttachContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new FormAttachPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static FormAttachPresenter newInstance(FormAttachContract.Model model, FormAttachContract.View rootView) {
    return new FormAttachPresenter(model, rootView);
  }
}
