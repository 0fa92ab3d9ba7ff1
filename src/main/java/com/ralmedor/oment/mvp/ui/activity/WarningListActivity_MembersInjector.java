/*
 * Dagger members injector for WarningListActivity that sets the presenter through
 * BaseActivity_MembersInjector and then sets errorHandler. Each injectMembers call takes a fresh
 * value from both providers, and create is the static factory used to build it.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.WarningListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WarningListActivity_MembersInjector implements MembersInjector<WarningListActivity> {
  private final Provider<WarningListPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WarningListActivity_MembersInjector(Provider<WarningListPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WarningListActivity> create(
      Provider<WarningListPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WarningListActivity_MembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(WarningListActivity instance) {
    // The presenter is set before errorHandler, each through its own provider's get().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(WarningListActivity instance, RxErrorHandler errorHandler) {
    // Writes the package-private field directly, so errorHandler must stay non-private in the
    // activity.
    instance.errorHandler = errorHandler;
  }
}
