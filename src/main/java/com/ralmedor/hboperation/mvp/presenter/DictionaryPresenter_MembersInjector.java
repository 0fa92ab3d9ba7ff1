/*
 * Sets the two field-injected dependencies of a DictionaryPresenter that has already been
 * constructed. injectMembers takes one error handler and one Gson from the stored providers and
 * writes them through the static setters. DictionaryPresenter_Factory calls the same setters right
 * after construction.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.google.gson.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionaryPresenter_MembersInjector implements MembersInjector<DictionaryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public DictionaryPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DictionaryPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new DictionaryPresenter_MembersInjector(errorHandlerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DictionaryPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; a second call replaces the
   * earlier value.
   */
  public static void injectErrorHandler(DictionaryPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectGson(DictionaryPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
