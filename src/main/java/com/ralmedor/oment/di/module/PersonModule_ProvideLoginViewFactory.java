/*
 * Dagger factory that supplies the PersonContract.View held by a PersonModule: get() delegates to
 * the static proxy, which calls the module's provideView() and rejects a null result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PersonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvideLoginViewFactory implements Factory<PersonContract.View> {
  private final PersonModule module;

  public PersonModule_ProvideLoginViewFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonContract.View get() {
    return proxyProvideLoginView(module);
  }

  public static PersonModule_ProvideLoginViewFactory create(PersonModule module) {
    return new PersonModule_ProvideLoginViewFactory(module);
  }

  public static PersonContract.View proxyProvideLoginView(PersonModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message whenever
    // provideView() returns null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
