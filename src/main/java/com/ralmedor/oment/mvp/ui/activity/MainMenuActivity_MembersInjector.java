/*
 * Fills a MainMenuActivity with a presenter and an RxErrorHandler, each taken from its Provider.
 * injectMembers sets the presenter through BaseActivity_MembersInjector first, then the error
 * handler through injectErrorHandler.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  /**
   * Both Providers are queried once for each injectMembers call.
   */
  private final Provider<MainMenuPresenter> presenterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainMenuActivity_MembersInjector(Provider<MainMenuPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory that wraps the same constructor.
   */
  public static MembersInjector<MainMenuActivity> create(Provider<MainMenuPresenter> presenterProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainMenuActivity_MembersInjector(presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    // The presenter is set before the error handler.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so rxErrorHandler must stay non-private and in this package.
   */
  public static void injectErrorHandler(MainMenuActivity instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
