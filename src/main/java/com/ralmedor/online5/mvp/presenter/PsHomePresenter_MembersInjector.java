/*
 * Sets PsHomePresenter's two injected fields, mErrorHandler and mGson, on an existing instance.
 * injectMembers takes one value from each provider per call, and the factory uses the same two
 * static setters.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PsHomePresenter_MembersInjector implements MembersInjector<PsHomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public PsHomePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PsHomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new PsHomePresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(PsHomePresenter instance) {
    // The order of the two writes does not matter, because each sets a separate field and neither
    // reads the other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMErrorHandler(PsHomePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, so mErrorHandler and mGson must not be private and must be visible
    // within this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMGson(PsHomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
