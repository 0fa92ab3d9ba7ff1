/*
 * Sets the gson field of an existing MainMenuModel. injectMembers takes the value from the stored
 * provider, while the static injectGson takes a given value and is also what the factory calls.
 */
package com.ralmedor.oment.mvp.model;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuModel_MembersInjector implements MembersInjector<MainMenuModel> {
  private final Provider<Gson> gsonProvider;

  public MainMenuModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainMenuModel> create(Provider<Gson> gsonProvider) {
    return new MainMenuModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MainMenuModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MainMenuModel instance, Gson gson) {
    // The field has no access modifier, so this direct write only works from inside the same
    // package.
    instance.gson = gson;
  }
}
