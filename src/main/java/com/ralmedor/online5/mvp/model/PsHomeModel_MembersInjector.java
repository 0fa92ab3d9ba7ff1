/*
 * Sets the mGson field of an existing PsHomeModel, from its provider in injectMembers or from a
 * given Gson in injectMGson, which the factory uses.
 */
package com.ralmedor.online5.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsHomeModel_MembersInjector implements MembersInjector<PsHomeModel> {
  private final Provider<Gson> mGsonProvider;

  public PsHomeModel_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PsHomeModel> create(Provider<Gson> mGsonProvider) {
    return new PsHomeModel_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(PsHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * A direct field write, so mGson must be visible within this package.
   */
  public static void injectMGson(PsHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
