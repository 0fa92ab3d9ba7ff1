/*
 * Dagger factory for PsHomePresenter. get() builds the presenter from the model and view
 * providers, then fills in its two field dependencies, the RxErrorHandler and the Gson, through
 * PsHomePresenter_MembersInjector. Each get() call asks every provider again, so whether instances
 * are shared depends on how those providers are scoped, not on this class.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.contract.PsHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PsHomePresenter_Factory implements Factory<PsHomePresenter> {
  private final Provider<PsHomeContract.Model> modelProvider;

  private final Provider<PsHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public PsHomePresenter_Factory(Provider<PsHomeContract.Model> modelProvider,
      Provider<PsHomeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public PsHomePresenter get() {
    // Calls the constructor directly, as newInstance does, but only get() goes on to fill the two
    // injected fields.
    PsHomePresenter instance = new PsHomePresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are set only after the constructor returns, so the constructor cannot use
    // mErrorHandler or mGson.
    PsHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PsHomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static PsHomePresenter_Factory create(Provider<PsHomeContract.Model> modelProvider,
      Provider<PsHomeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    return new PsHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider);
  }

  public static PsHomePresenter newInstance(PsHomeContract.Model model, PsHomeContract.View rootView) {
    return new PsHomePresenter(model, rootView);
  }
}
