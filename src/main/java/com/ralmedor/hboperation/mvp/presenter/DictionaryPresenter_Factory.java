/*
 * Builds a DictionaryPresenter each time get() is called. It constructs the presenter from a model
 * and a view, then sets its error handler and Gson through the static setters of
 * DictionaryPresenter_MembersInjector, in that order. create wraps four providers in a factory.
 * newInstance only constructs the presenter, leaving both field-injected values null.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.google.gson.Gson;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryPresenter_Factory implements Factory<DictionaryPresenter> {
  private final Provider<DictionaryContract.Model> modelProvider;

  private final Provider<DictionaryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> gsonProvider;

  public DictionaryPresenter_Factory(Provider<DictionaryContract.Model> modelProvider, Provider<DictionaryContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DictionaryPresenter get() {
    // Both fields are set after the constructor returns, so the constructor cannot use
    // errorHandler or gson.
    DictionaryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DictionaryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DictionaryPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static DictionaryPresenter_Factory create(Provider<DictionaryContract.Model> modelProvider, Provider<DictionaryContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> gsonProvider) {
    return new DictionaryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, gsonProvider);
  }

  public static DictionaryPresenter newInstance(DictionaryContract.Model model, DictionaryContract.View rootView) {
    return new DictionaryPresenter(model, rootView);
  }
}
